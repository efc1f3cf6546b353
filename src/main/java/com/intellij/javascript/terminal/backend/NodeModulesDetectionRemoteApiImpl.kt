/*
 * Answers remote queries on whether a project looks like a Node.js project, using the same root
 * check as the terminal PATH customizer.
 */
package com.intellij.javascript.terminal.backend

import com.intellij.javascript.terminal.shared.NodeModulesDetectionRemoteApi
import com.intellij.platform.project.ProjectId
import com.intellij.platform.project.findProject

internal class NodeModulesDetectionRemoteApiImpl : NodeModulesDetectionRemoteApi {
  override suspend fun isNodeModulesAvailable(projectId: ProjectId): Boolean {
    val project = projectId.findProject()
    val nodeModulesRoot = guessNodeModulesRoot(project)
    // True only when the guessed project directory directly holds node_modules or package.json.
    return nodeModulesRoot != null
  }
}
