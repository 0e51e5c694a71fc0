/*
 * Holds an error body from the AI frame service; each field defaults to null, so absent keys still
 * decode.
 */
package com.norvilor.photobooth.data.repository

import com.norvilor.photobooth.domain.frameeditor.locked.AiFrameTokenStatus
import kotlinx.serialization.Serializable

@Serializable
data class AiFrameRemoteError(
    val error: String? = null,
    val code: String? = null,
    val tokens: AiFrameTokenStatus? = null
)
