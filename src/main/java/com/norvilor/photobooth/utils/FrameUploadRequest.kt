package com.norvilor.photobooth.utils

import kotlinx.serialization.Serializable

/**
 * Request body for uploading a frame.
 */
@Serializable
data class FrameUploadRequest(
    val syncId: String,
    val contentType: String,
    val fileSize: Long? = null,
)
