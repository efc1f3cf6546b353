/*
 * When the project's Node.js interpreter was downloaded and is local, puts its directory at the
 * front of the terminal shell's PATH.
 */
package com.intellij.javascript.terminal.backend

import com.intellij.javascript.nodejs.interpreter.NodeJsInterpreterManager
import com.intellij.javascript.nodejs.interpreter.download.NodeDownloadUtil
import com.intellij.javascript.nodejs.interpreter.local.NodeJsLocalInterpreter
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.io.NioFiles
import org.jetbrains.plugins.terminal.startup.MutableShellExecOptions
import org.jetbrains.plugins.terminal.startup.ShellExecOptionsCustomizer

internal class DownloadedNodeInterpreterTerminalCustomizer : ShellExecOptionsCustomizer {
  override fun customizeExecOptions(project: Project, shellExecOptions: MutableShellExecOptions) {
    val interpreter = NodeJsInterpreterManager.getInstance(project).interpreter ?: return
    if (NodeDownloadUtil.isDownloaded(interpreter) && interpreter is NodeJsLocalInterpreter) {
      // The parent of the interpreter path is its directory. If NioFiles cannot convert the path,
      // or the path has no parent, PATH is left unchanged.
      val nodeBinDir = NioFiles.toPath(interpreter.getInterpreterSystemIndependentPath())?.parent ?: return
      shellExecOptions.prependEntryToPATH(nodeBinDir)
    }
  }
}
