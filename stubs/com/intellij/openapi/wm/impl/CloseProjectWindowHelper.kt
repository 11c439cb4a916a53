// Stand-in: windows.
package com.intellij.openapi.wm.impl

import com.intellij.openapi.application.Key

object CloseProjectWindowHelper {
  val SHOW_WELCOME_FRAME_FOR_PROJECT = Key<Boolean>("ShowWelcomeFrame")
}
