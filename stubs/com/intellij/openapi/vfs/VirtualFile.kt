// Stand-in for the IDE's files.
package com.intellij.openapi.vfs

import java.io.File

class VirtualFile(val path: String) {
  /**
   * Reads the disk on every call here, with no cached file tree as in the IDE.
   */
  val isDirectory get() = File(path).isDirectory
  fun findFileByRelativePath(relativePath: String) = VirtualFile(File(path, relativePath).path).takeIf { File(it.path).exists() }
  fun toNioPath() = File(path).toPath()
}
