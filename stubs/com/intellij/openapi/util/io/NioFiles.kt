// Stand-in for the IDE's file utilities.
package com.intellij.openapi.util.io

import java.nio.file.Path

object NioFiles { fun toPath(path: String) = runCatching { Path.of(path) }.getOrNull() }
