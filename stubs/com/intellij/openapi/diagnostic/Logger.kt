// Stand-in for the IDE's logger.
package com.intellij.openapi.diagnostic

/**
 * Prints warnings to standard error here instead of the IDE log.
 */
object Logger { fun warn(message: String, t: Throwable) = System.err.println("$message: $t") }

fun fileLogger() = Logger
