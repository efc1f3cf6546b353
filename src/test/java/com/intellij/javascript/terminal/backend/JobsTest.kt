/*
 * Checks through the host example how the plugin edits the terminal PATH and answers the
 * node-modules query; each test gets its own temporary folder.
 */
package com.intellij.javascript.terminal.backend

import com.intellij.javascript.terminal.shared.NodeModulesTerminalSettings
import org.jetbrains.plugins.terminal.startup.*
import org.junit.Assert.*
import org.junit.Test
import kotlin.io.path.createTempDirectory

class JobsTest {
  private val dir = createTempDirectory().toFile()
  /**
   * Starts a terminal for the folder from PATH /bin, optionally with a Node.js interpreter path,
   * and returns the resulting PATH.
   */
  private fun path(node: String? = null) = startTerminal(openProject("$dir", node), mapOf("PATH" to "/bin"))["PATH"]

  @Test fun nodeModulesBinIsAppended() {
    dir.resolve("node_modules/.bin").mkdirs()
    assertEquals("/bin:$dir/node_modules/.bin", path())
    NodeModulesTerminalSettings.isNodeModulesBinAdded = false
    assertEquals("/bin", path())
    // Restores the shared switch for later tests.
    NodeModulesTerminalSettings.isNodeModulesBinAdded = true
  }

  @Test fun downloadedNodeBinIsPrepended() {
    System.setProperty("node.download.dir", "$dir")
    assertEquals("$dir/bin:/bin", path("$dir/bin/node"))
    assertEquals("/bin", path("/node"))
  }

  @Test fun remoteApiSeesPackageJson() {
    assertFalse(isNodeModulesAvailable(openProject("$dir")))
    dir.resolve("package.json").createNewFile()
    assertTrue(isNodeModulesAvailable(openProject("$dir")))
  }
}
