// Stand-in: frontends.
package com.intellij.frontend

import com.intellij.openapi.application.Key

sealed class FrontendType {
  data class Remote(val type: RemoteFrontendType) : FrontendType()
  enum class RemoteFrontendType { Controller }
}

object FrontendApplicationInfo {
  fun getFrontendTypeDataKey() = Key<FrontendType>("FrontendType")
}
