/*
 * Describes a serializable download link pair; sizeBytes falls back to 0 when omitted.
 */
package com.norvilor.photobooth.utils

import kotlinx.serialization.Serializable

@Serializable data class AssistantReleaseAsset(
    val url: String,
    val latestUrl: String,
    val sizeBytes: Long = 0,
)
