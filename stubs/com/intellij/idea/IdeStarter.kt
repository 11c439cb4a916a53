// Stand-in: start-up.
package com.intellij.idea

import com.intellij.ide.AppLifecycleListener
import com.intellij.openapi.application.Application
import com.intellij.platform.frontend.split.base.light.IjLightStarter
import kotlinx.coroutines.*

open class IdeStarter {
  val app = Application()
  open val isHeadless = true
  open val shouldRunFusStartUpMeasurer = false
  open suspend fun start(args: List<String>) = coroutineScope { openProjectIfNeeded(args, app, this, AppLifecycleListener()) }
  // Empty here; IntelliJ's IdeStarter opens projects from the args here.
  open suspend fun openProjectIfNeeded(args: List<String>, app: Application, coroutineScope: CoroutineScope, publisher: AppLifecycleListener) {}
}

fun main(args: Array<String>) = runBlocking { IjLightStarter().start(args.toList()) }
