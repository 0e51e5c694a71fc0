/*
 * Decodes the AI frame service's reply. Every field may be absent: imageUrl can be null, and
 * archived falls back to false.
 */
package com.norvilor.photobooth.data.repository

import com.norvilor.photobooth.domain.frameeditor.locked.AiFrameTokenStatus
import kotlinx.serialization.Serializable

@Serializable
data class AiFrameRemoteResponse(
    val imageUrl: String? = null,
    val status: String? = null,
    val archived: Boolean = false,
    val model: String? = null,
    val predictionId: String? = null,
    val clientRequestId: String? = null,
    val tokens: AiFrameTokenStatus? = null
)
