// Stand-in for the IDE's node_modules look-up.
package com.intellij.lang.javascript.modules

import com.intellij.openapi.vfs.VirtualFile

object NodeModuleUtil { fun findChildNodeModulesDir(dir: VirtualFile) = dir.findFileByRelativePath("node_modules")?.takeIf { it.isDirectory } }
