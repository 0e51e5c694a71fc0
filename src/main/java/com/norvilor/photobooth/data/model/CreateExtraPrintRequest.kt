/*
 * Request body for creating extra prints; copies has no default, and only eventId and source may
 * be omitted.
 */
package com.norvilor.photobooth.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CreateExtraPrintRequest(
    val orgId: String,
    val sessionId: String,
    val copies: Int,
    val idempotencyKey: String,
    val deviceFingerprint: String,
    val eventId: String? = null,
    val source: String? = null,
)
