/*
 * Wraps a project with a format version, defaulting to 1, and a SHA-256 string.
 */
package com.norvilor.photobooth.domain.frameeditor.manual

import kotlinx.serialization.Serializable

@Serializable
internal data class StoredProject(
    val version: Int = 1,
    val exportedSha256: String,
    val project: FrameDecorationProject,
)
