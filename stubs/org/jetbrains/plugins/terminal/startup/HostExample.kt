// Stand-in for the IDE terminal's start-up API, and a host example doing the IDE's part.
package org.jetbrains.plugins.terminal.startup

import com.intellij.javascript.nodejs.interpreter.NodeJsInterpreterManager
import com.intellij.javascript.nodejs.interpreter.local.NodeJsLocalInterpreter
import com.intellij.javascript.terminal.shared.NodeModulesDetectionRemoteApi
import com.intellij.openapi.project.Project
import com.intellij.platform.project.projectId
import com.intellij.platform.rpc.backend.RemoteApiProvider
import fleet.rpc.remoteApiDescriptor
import java.io.File.pathSeparator
import java.nio.file.Path
import java.util.ServiceLoader
import kotlin.coroutines.*

interface ShellExecOptionsCustomizer { fun customizeExecOptions(project: Project, shellExecOptions: MutableShellExecOptions) }

class MutableShellExecOptions(val envs: MutableMap<String, String>) {
  fun prependEntryToPATH(entry: Path) = setPATH(entry, envs["PATH"])
  fun appendEntryToPATH(entry: Path) = setPATH(envs["PATH"], entry)
  private fun setPATH(vararg entries: Any?) { envs["PATH"] = listOfNotNull(*entries).joinToString(pathSeparator) }
}

fun openProject(folder: String, node: String? = null) = Project(folder).also { project ->
  node?.let { NodeJsInterpreterManager.getInstance(project).interpreter = NodeJsLocalInterpreter(it) }
}

fun startTerminal(project: Project, env: Map<String, String>) = MutableShellExecOptions(env.toMutableMap()).apply {
  // Customizers come from Java's ServiceLoader here, not the IDE's extension points, and each
  // edits the same options.
  ServiceLoader.load(ShellExecOptionsCustomizer::class.java).forEach { it.customizeExecOptions(project, this) }
}.envs

fun isNodeModulesAvailable(project: Project): Boolean {
  val sink = RemoteApiProvider.Sink()
  ServiceLoader.load(RemoteApiProvider::class.java).forEach { with(it) { sink.remoteApis() } }
  val api = sink.apis.getValue(remoteApiDescriptor<NodeModulesDetectionRemoteApi>())() as NodeModulesDetectionRemoteApi
  var answer = false
  // Runs the suspend call at once on this thread with an empty context, not over the IDE's RPC.
  suspend { api.isNodeModulesAvailable(project.projectId()) }.startCoroutine(Continuation(EmptyCoroutineContext) { answer = it.getOrThrow() })
  return answer
}

fun main(args: Array<String>) {
  val project = openProject(args[0], args.getOrNull(1))
  println("PATH=" + startTerminal(project, System.getenv())["PATH"])
  println("node_modules available: " + isNodeModulesAvailable(project))
}
