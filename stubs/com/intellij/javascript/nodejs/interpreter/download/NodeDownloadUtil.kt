// Stand-in for the IDE's Node.js downloads, kept under node.download.dir.
package com.intellij.javascript.nodejs.interpreter.download

import com.intellij.javascript.nodejs.interpreter.NodeJsInterpreter
import com.intellij.javascript.nodejs.interpreter.local.NodeJsLocalInterpreter
import java.io.File

object NodeDownloadUtil {
  fun isDownloaded(interpreter: NodeJsInterpreter) = interpreter is NodeJsLocalInterpreter && System.getProperty("node.download.dir")
    ?.let { File(interpreter.getInterpreterSystemIndependentPath()).canonicalFile.startsWith(File(it).canonicalFile) } == true
}
