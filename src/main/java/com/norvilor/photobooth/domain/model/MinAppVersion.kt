/*
 * Serializable version requirements and update prompt text; every field has a default, so keys
 * missing from the input still decode.
 */
package com.norvilor.photobooth.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class MinAppVersion(
    val android: String = "1.0.0",
    val forceUpdate: Boolean = false,
    val updateUrl: String = "market://details?id=com.example.kiosk",
    val recommendedVersion: String = "0.0.0",
    val updateMessage: LocalizedText = LocalizedText(),
    val releaseHighlights: LocalizedList = LocalizedList()
)
