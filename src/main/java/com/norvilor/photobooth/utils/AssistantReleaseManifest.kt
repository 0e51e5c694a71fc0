/*
 * Serializable release record whose page URL and Windows and macOS assets default to null when
 * absent.
 */
package com.norvilor.photobooth.utils

import kotlinx.serialization.Serializable

@Serializable
data class AssistantReleaseManifest(
    val version: String,
    val releasedAt: String,
    val pageUrl: String? = null,
    val windows: AssistantReleaseAsset? = null,
    val macosAppleSilicon: AssistantReleaseAsset? = null,
)
