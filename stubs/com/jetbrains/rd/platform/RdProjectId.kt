// Stand-in: remote ids.
package com.jetbrains.rd.platform

import com.intellij.openapi.application.Key
import com.intellij.openapi.project.ex.Project
import com.jetbrains.rd.ide.model.RdProjectId

fun Project.setRdProjectId(id: RdProjectId) = putUserData(Key("RdProjectId"), id)
