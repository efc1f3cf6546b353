// Stand-in for the IDE's package.json look-up.
package com.intellij.lang.javascript.buildTools.npm

import com.intellij.openapi.vfs.VirtualFile

object PackageJsonUtil { fun findChildPackageJsonFile(dir: VirtualFile) = dir.findFileByRelativePath("package.json")?.takeUnless { it.isDirectory } }
