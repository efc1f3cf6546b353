@file:JvmName("NodeModulesEnvTerminalCustomizerKt")

package com.intellij.javascript.terminal.backend

import com.intellij.lang.javascript.buildTools.npm.PackageJsonUtil
import com.intellij.lang.javascript.modules.NodeModuleUtil
import com.intellij.openapi.project.Project
import com.intellij.openapi.project.ProjectUtil
import com.intellij.openapi.vfs.VirtualFile

/**
 * Returns the project dir only when it directly contains node_modules or package.json, otherwise
 * null.
 */
internal fun guessNodeModulesRoot(project: Project): VirtualFile? =
  ProjectUtil.guessProjectDir(project)
    ?.takeIf {
      NodeModuleUtil.findChildNodeModulesDir(it) != null || PackageJsonUtil.findChildPackageJsonFile(it) != null
    }
