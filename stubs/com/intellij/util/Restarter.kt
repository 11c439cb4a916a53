// Stand-in: restarter.
package com.intellij.util

object Restarter {
  var mainArgs = listOf<String>()
  fun setMainAppArgs(args: List<String>) { mainArgs = args }
}

object SystemProperties {
  fun setProperty(key: String, value: String) = System.setProperty(key, value)
}
