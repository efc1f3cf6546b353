// Stand-in for the IDE's projects.
package com.intellij.openapi.project

import com.intellij.openapi.vfs.VirtualFile

/**
 * Equal base paths make equal projects here, unlike distinct IDE project instances.
 */
data class Project(val basePath: String) { var isDisposed = false }

object ProjectUtil { fun guessProjectDir(project: Project) = VirtualFile(project.basePath).takeIf { it.isDirectory } }
