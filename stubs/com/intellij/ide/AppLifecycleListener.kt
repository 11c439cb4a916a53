// Stand-in: app events, recents.
package com.intellij.ide

import com.intellij.openapi.application.Key
import com.intellij.openapi.project.ex.Project

/**
 * A class here, unlike IntelliJ's interface.
 */
class AppLifecycleListener {
  fun appFrameCreated(args: List<String>) {}
}

object RecentProjectsManagerBase {
  fun getInstanceEx() = this
  fun setProjectHidden(project: Project, hidden: Boolean) = project.putUserData(Key("Hidden"), hidden)
}
