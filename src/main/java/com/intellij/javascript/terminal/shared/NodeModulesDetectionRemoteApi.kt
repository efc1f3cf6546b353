/*
 * Suspending query, keyed by project id, of whether node modules are available.
 */
package com.intellij.javascript.terminal.shared

import com.intellij.platform.project.ProjectId

interface NodeModulesDetectionRemoteApi {
  suspend fun isNodeModulesAvailable(projectId: ProjectId): Boolean
}
