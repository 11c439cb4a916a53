/*
 * Boots an IDE as a light remote-controller frontend that opens a single path given on the command
 * line. start sets two system properties and hands the arguments to Restarter before running the
 * base startup. openProjectIfNeeded later checks the arguments, tags the application as a remote
 * controller, and builds a project id from the path. It then opens a fresh project whose init hook
 * marks it as light and stores the path, and keeps it out of recents.
 */
package com.intellij.platform.frontend.split.base.light

import com.intellij.frontend.FrontendApplicationInfo
import com.intellij.frontend.FrontendType
import com.intellij.ide.AppLifecycleListener
import com.intellij.ide.RecentProjectsManagerBase
import com.intellij.ide.impl.OpenProjectTask
import com.intellij.idea.IdeStarter
import com.intellij.openapi.application.Application
import com.intellij.openapi.application.Key
import com.intellij.openapi.diagnostic.logger
import com.intellij.openapi.project.ex.Project
import com.intellij.openapi.project.ex.ProjectManagerEx
import com.intellij.openapi.wm.impl.CloseProjectWindowHelper
import com.intellij.platform.frontend.split.base.core.ThinClientProjectUtil
import com.intellij.util.Restarter
import com.intellij.util.SystemProperties
import com.jetbrains.rd.ide.model.RdProjectId
import com.jetbrains.rd.platform.setRdProjectId
import java.nio.file.Path
import kotlin.io.path.isDirectory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class IjLightStarter(): IdeStarter() {
  override val isHeadless: Boolean get() = false

  override val shouldRunFusStartUpMeasurer: Boolean
    get() = true

  override suspend fun start(args: List<String>) {
    SystemProperties.setProperty("projectView.use.simplified.state", "true")
    SystemProperties.setProperty("idea.plugins.skip.dynamic.plugin.reconfiguration.validation", "true")
    // Restarter keeps the arguments, so a restart reuses the same launch arguments.
    Restarter.setMainAppArgs(args)
    return super.start(args)
  }

  override suspend fun openProjectIfNeeded(args: List<String>, app: Application, coroutineScope: CoroutineScope, publisher: AppLifecycleListener) {
    publisher.appFrameCreated(args)
    coroutineScope.launch {
    }

    // The first argument is not counted, so ["cmd", "/work/app"] passes and a bare ["cmd"] logs
    // "got 0".
    if (args.size != 2) {
      logger<IjLightStarter>().warn("Expected exactly one argument, but got ${args.size - 1}")
      return
    }

    app.putUserData(FrontendApplicationInfo.getFrontendTypeDataKey(), FrontendType.Remote(FrontendType.RemoteFrontendType.Controller))
    val projectPath = Path.of(args[1])

    // The id is derived only from the path: "/work/app" becomes "remote:/work/app", so the same
    // path always gives the same id.
    val rdProjectId = RdProjectId("remote:" + projectPath)
    logger<IjLightStarter>().info("Using rdProjectId: $rdProjectId")
    val projectFile = ThinClientProjectUtil.createProjectDir(rdProjectId)

    val options = OpenProjectTask {
      isNewProject = true
      // For a file such as "/work/app/Main.kt" the root becomes "/work/app".
      projectRootDir = if (projectPath.isDirectory()) projectPath else projectPath.parent
      createModule = false
      runConfigurators = false
      useDefaultProjectAsTemplate = false
      preventIprLookup = true
      forceOpenInNewFrame = true
      // This hook receives the project before the open completes and attaches the light flag, the
      // id and the original path.
      beforeInit = { project ->
        setIsRdLightFrontend(project, true)
        project.setRdProjectId(rdProjectId)
        project.putUserData(LightProjectUtil.rdLightProjectPathKey, projectPath)
      }
    }

    // A null result means the open failed, and only a warning is logged.
    ProjectManagerEx.getInstanceEx().openProjectAsync(projectFile, options)?.let { project ->
      // Keep this project out of the recent projects list
      RecentProjectsManagerBase.getInstanceEx().setProjectHidden(project, true)

      // Closing this project's window will not bring up the welcome frame.
      CloseProjectWindowHelper.SHOW_WELCOME_FRAME_FOR_PROJECT[project] = false
    } ?: run {
      logger<IjLightStarter>().warn("Could not open project at $projectPath")
    }
  }
}

object LightProjectUtil {
  val rdLightProjectPathKey = Key<Path>("RdLightProjectPath")
}

fun setIsRdLightFrontend(project: Project, value: Boolean) = project.putUserData(Key("IsRdLightFrontend"), value)
