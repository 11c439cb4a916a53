/*
 * Makes or reuses a java.io.tmpdir folder named by the URL-encoded id, so any slashes in the id
 * stay inside one path segment.
 */
package com.intellij.platform.frontend.split.base.core

import com.jetbrains.rd.ide.model.RdProjectId
import java.net.URLEncoder
import kotlin.io.path.*

object ThinClientProjectUtil {
  fun createProjectDir(rdProjectId: RdProjectId) =
    Path(System.getProperty("java.io.tmpdir"), URLEncoder.encode(rdProjectId.value, Charsets.UTF_8))
      .createDirectories()
}
