/*
 * When the user setting enables it, adds the project's node_modules/.bin directory to the terminal
 * shell's PATH. Because the entry is appended, commands already reachable through earlier PATH
 * entries still take precedence.
 */
package com.intellij.javascript.terminal.backend

import com.intellij.javascript.terminal.shared.NodeModulesTerminalSettings
import com.intellij.lang.javascript.buildTools.npm.PackageJsonUtil
import com.intellij.lang.javascript.modules.NodeModuleUtil
import com.intellij.openapi.diagnostic.fileLogger
import com.intellij.openapi.project.Project
import com.intellij.openapi.project.ProjectUtil
import com.intellij.openapi.vfs.VirtualFile
import org.jetbrains.plugins.terminal.startup.MutableShellExecOptions
import org.jetbrains.plugins.terminal.startup.ShellExecOptionsCustomizer
import java.nio.file.Path

internal class NodeModulesEnvTerminalCustomizer : ShellExecOptionsCustomizer {
  override fun customizeExecOptions(project: Project, shellExecOptions: MutableShellExecOptions) {
    if (project.isDisposed) {
      return
    }
    val settings = NodeModulesTerminalSettings.getInstance()
    if (settings.isNodeModulesBinAdded) {
      val binDir = findBinDirPath(project) ?: return
      shellExecOptions.appendEntryToPATH(binDir)
    }
  }

  private fun findBinDirPath(project: Project): Path? {
    val root = guessNodeModulesRoot(project) ?: return null
    // The root may have been accepted only for its package.json. In that case, or whenever .bin is
    // absent, PATH stays unchanged.
    val binDir = root.findFileByRelativePath("node_modules/.bin") ?: return null
    try {
      return binDir.toNioPath() // `toNioPath` may fail
    }
    catch (e: Exception) {
      fileLogger().warn("Cannot find Path for ${binDir.path}", e)
      return null
    }
  }
}

/**
 * Shared with the remote detection API. Returns the guessed project directory only if it directly
 * contains node_modules or package.json, and otherwise returns null.
 */
internal fun guessNodeModulesRoot(project: Project): VirtualFile? =
  ProjectUtil.guessProjectDir(project)
    ?.takeIf {
      NodeModuleUtil.findChildNodeModulesDir(it) != null || PackageJsonUtil.findChildPackageJsonFile(it) != null
    }
