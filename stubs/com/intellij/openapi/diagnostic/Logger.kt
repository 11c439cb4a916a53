// Stand-in: logger.
package com.intellij.openapi.diagnostic

object Logger {
  fun info(message: String) = System.err.println("INFO $message")
  fun warn(message: String) = System.err.println("WARN $message")
}

/**
 * Ignores T; IntelliJ's logger gives a logger per class.
 */
fun <T> logger() = Logger
