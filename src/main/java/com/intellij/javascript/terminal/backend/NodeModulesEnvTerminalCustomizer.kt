package com.intellij.javascript.terminal.backend

import com.intellij.javascript.terminal.shared.NodeModulesTerminalSettings
import com.intellij.openapi.diagnostic.fileLogger
import com.intellij.openapi.project.Project
import org.jetbrains.plugins.terminal.startup.MutableShellExecOptions
import org.jetbrains.plugins.terminal.startup.ShellExecOptionsCustomizer
import java.nio.file.Path

internal class NodeModulesEnvTerminalCustomizer : ShellExecOptionsCustomizer {
  override fun customizeExecOptions(project: Project, shellExecOptions: MutableShellExecOptions) {
    // A disposed project has no settings or files to inspect.
    if (project.isDisposed) {
      return
    }
    val settings = NodeModulesTerminalSettings.getInstance()
    if (settings.isNodeModulesBinAdded) {
      val binDir = findBinDirPath(project) ?: return
      // Appended, so project-local binaries never shadow commands already on PATH.
      shellExecOptions.appendEntryToPATH(binDir)
    }
  }

  private fun findBinDirPath(project: Project): Path? {
    val root = guessNodeModulesRoot(project) ?: return null
    // The root may qualify through package.json alone, so .bin can be absent.
    val binDir = root.findFileByRelativePath("node_modules/.bin") ?: return null
    try {
      return binDir.toNioPath() // `toNioPath` may fail
    }
    catch (e: Exception) {
      // Log and return null so the terminal still starts.
      fileLogger().warn("Cannot find Path for ${binDir.path}", e)
      return null
    }
  }
}
