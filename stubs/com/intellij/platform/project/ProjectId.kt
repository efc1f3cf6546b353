// Stand-in for the IDE's project ids.
package com.intellij.platform.project

import com.intellij.openapi.project.Project

class ProjectId(val path: String)

fun Project.projectId() = ProjectId(basePath)
/**
 * Always builds a new project from the path here, instead of looking up an open one.
 */
fun ProjectId.findProject() = Project(path)
