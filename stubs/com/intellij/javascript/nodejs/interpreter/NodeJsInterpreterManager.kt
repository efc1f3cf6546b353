// Stand-in for the IDE's Node.js interpreters.
package com.intellij.javascript.nodejs.interpreter

import com.intellij.openapi.project.Project

interface NodeJsInterpreter

class NodeJsInterpreterManager {
  var interpreter: NodeJsInterpreter? = null

  companion object {
    private val managers = HashMap<Project, NodeJsInterpreterManager>()
    /**
     * Keyed by project equality here, so projects opened on the same folder share one manager.
     */
    fun getInstance(project: Project) = managers.getOrPut(project, ::NodeJsInterpreterManager)
  }
}
