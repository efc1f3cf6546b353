// Stand-in for the IDE's local Node.js.
package com.intellij.javascript.nodejs.interpreter.local

import com.intellij.javascript.nodejs.interpreter.NodeJsInterpreter

class NodeJsLocalInterpreter(private val path: String) : NodeJsInterpreter { fun getInterpreterSystemIndependentPath() = path }
