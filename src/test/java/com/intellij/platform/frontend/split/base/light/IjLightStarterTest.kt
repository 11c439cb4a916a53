/*
 * Tests IjLightStarter by diffing the shared open-project list around each start call. One test
 * checks the system properties, main args and user data set when a folder is opened. It also
 * checks that a file opens with its parent as root and reuses one store folder. The other test
 * checks that no path opens nothing.
 */
package com.intellij.platform.frontend.split.base.light

import com.intellij.openapi.project.ex.ProjectManagerEx.openProjects
import com.intellij.util.Restarter.mainArgs
import kotlin.io.path.*
import kotlin.test.*
import kotlinx.coroutines.runBlocking

class IjLightStarterTest {
  private val dir = createTempDirectory()
  private val starter = IjLightStarter()

  /**
   * Snapshots openProjects first and returns only the projects this call added, because the list
   * is a process-wide singleton that keeps projects from earlier calls and tests.
   */
  private fun start(vararg path: String) = openProjects.toSet().let {
    runBlocking { starter.start(listOf("light", *path)) }
    openProjects - it
  }

  @Test
  fun opensFolderOrFileAsHiddenLightProject() {
    val project = start("$dir").single()
    assertEquals("true", System.getProperty("projectView.use.simplified.state"))
    assertEquals("true", System.getProperty("idea.plugins.skip.dynamic.plugin.reconfiguration.validation"))
    assertEquals("[light, $dir] {FrontendType=Remote(type=Controller)}", "$mainArgs ${starter.app.userData}")
    val marks = "IsRdLightFrontend=true, RdProjectId=RdProjectId(value=remote:$dir), RdLightProjectPath=$dir"
    assertEquals("$dir {$marks, Hidden=true, ShowWelcomeFrame=false}", "${project.rootDir} ${project.userData}")
    // Each start returns a distinct Project object, so the union of the two one-element sets has
    // two entries to destructure, even for the same file.
    val (file, again) = start("$dir/a") + start("$dir/a")
    assertEquals(dir, file.rootDir)
    assertEquals(file.storeDir, again.storeDir)
  }

  @Test
  fun opensNothingWithoutPath() = assertEquals("[] {}", "${start()} ${starter.app.userData}")
}
