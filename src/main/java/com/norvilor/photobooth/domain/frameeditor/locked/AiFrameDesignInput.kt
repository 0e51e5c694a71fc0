/*
 * Holds the serializable settings for an AI frame design, all as plain strings.
 */
package com.norvilor.photobooth.domain.frameeditor.locked

import kotlinx.serialization.Serializable

/**
 * When brand name, logo mode or logo size are missing, decoding uses their defaults.
 */
@Serializable
data class AiFrameDesignInput(
    val brief: String,
    val treatment: String,
    val density: String,
    val brandingPosition: String,
    val brandName: String = "",
    val logoMode: String = "adapt",
    val logoSize: String = "medium",
)
