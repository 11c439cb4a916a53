// Stand-in: projects.
package com.intellij.openapi.project.ex

import com.intellij.ide.impl.OpenProjectTask
import com.intellij.openapi.application.UserDataHolder
import java.nio.file.Path

class Project(val storeDir: Path, val rootDir: Path?) : UserDataHolder()

object ProjectManagerEx {
  val openProjects = mutableListOf<Project>()
  fun getInstanceEx() = this
  /**
   * Never returns null here, unlike IntelliJ's suspending openProjectAsync.
   */
  fun openProjectAsync(storeDir: Path, options: OpenProjectTask): Project? = Project(storeDir, options.projectRootDir).also {
    options.beforeInit(it)
    openProjects += it
    println("Opened $storeDir at ${it.rootDir}: ${it.userData}")
  }
}
