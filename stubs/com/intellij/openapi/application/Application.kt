// Stand-in: application.
package com.intellij.openapi.application

class Key<T>(val name: String) {
  operator fun set(holder: UserDataHolder, value: T) = holder.putUserData(this, value)
}

open class UserDataHolder {
  val userData = mutableMapOf<String, Any?>()
  /**
   * Entries here are keyed by the key's name; IntelliJ tells keys apart by instance.
   */
  fun <T> putUserData(key: Key<T>, value: T) { userData[key.name] = value }
}

class Application : UserDataHolder()
