/*
 * Global switch, on by default, for adding node_modules/.bin to the terminal PATH.
 */
package com.intellij.javascript.terminal.shared

object NodeModulesTerminalSettings {
  var isNodeModulesBinAdded = true
  fun getInstance() = this
}
