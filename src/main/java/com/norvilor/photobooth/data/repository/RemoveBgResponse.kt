/*
 * Serializable response in which every field is nullable and defaults to null, so any subset may
 * arrive, including the token status and the count of remaining studio uses.
 */
package com.norvilor.photobooth.data.repository

import com.norvilor.photobooth.domain.frameeditor.locked.AiFrameTokenStatus
import kotlinx.serialization.Serializable

@Serializable
data class RemoveBgResponse(
    val imageUrl: String? = null,
    val status: String? = null,
    val clientRequestId: String? = null,
    val tokens: AiFrameTokenStatus? = null,
    val studioUsesRemaining: Int? = null
)
