/*
 * Serializable reply model in which every field has a default, so a body carrying any subset of
 * keys decodes; tokens nests an AiFrameTokenStatus.
 */
package com.norvilor.photobooth.data.repository

import com.norvilor.photobooth.domain.frameeditor.locked.AiFrameTokenStatus
import kotlinx.serialization.Serializable

@Serializable
data class WorkerResponse(
    val status: String? = null,
    val imageUrl: String? = null,
    val predictionId: String? = null,
    val model: String? = null,
    val clientRequestId: String? = null,
    val archived: Boolean? = null,
    val requiresSubmission: Boolean = false,
    val sessionCreditReturned: Boolean = false,
    val error: String? = null,
    val code: String? = null,
    val tokens: AiFrameTokenStatus? = null,
)
