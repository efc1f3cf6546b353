// Stand-in for the IDE terminal's start-up API.
package org.jetbrains.plugins.terminal.startup

import com.intellij.openapi.project.Project
import java.io.File.pathSeparator
import java.nio.file.Path

interface ShellExecOptionsCustomizer { fun customizeExecOptions(project: Project, shellExecOptions: MutableShellExecOptions) }

class MutableShellExecOptions(val envs: MutableMap<String, String>) {
  fun prependEntryToPATH(entry: Path) = setPATH(entry, envs["PATH"])
  fun appendEntryToPATH(entry: Path) = setPATH(envs["PATH"], entry)
  private fun setPATH(vararg entries: Any?) { envs["PATH"] = listOfNotNull(*entries).joinToString(pathSeparator) }
}
