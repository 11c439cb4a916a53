// Stand-in: open options.
package com.intellij.ide.impl

import com.intellij.openapi.project.ex.Project
import java.nio.file.Path

class OpenProjectTask(build: OpenProjectTask.() -> Unit) {
  var isNewProject = false
  var projectRootDir: Path? = null
  var createModule = true
  var runConfigurators = true
  var useDefaultProjectAsTemplate = true
  var preventIprLookup = false
  var forceOpenInNewFrame = false
  var beforeInit: (Project) -> Unit = {}
  init { build() }
}
