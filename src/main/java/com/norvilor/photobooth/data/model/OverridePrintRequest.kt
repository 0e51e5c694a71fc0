/*
 * Serializable override-print request; orgId, sessionId, copies, pin and reason must be supplied,
 * while deviceFingerprint, idempotencyKey and printerType default to null.
 */
package com.norvilor.photobooth.data.model

import kotlinx.serialization.Serializable

@Serializable
data class OverridePrintRequest(
    val orgId: String,
    val sessionId: String,
    val copies: Int,
    val pin: String,
    val reason: String,
    val deviceFingerprint: String? = null,
    val idempotencyKey: String? = null,
    val printerType: String? = null,
)
