package com.norvilor.photobooth.utils

import kotlinx.serialization.Serializable

/**
 * Request body for downloading a frame.
 */
@Serializable
data class FrameDownloadRequest(
    val syncId: String,
    val ownerId: String? = null,
)
