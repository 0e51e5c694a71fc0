/*
 * Serializable print-authorization payload in which orgId, sessionId, idempotencyKey and kind are
 * required.
 */
package com.norvilor.photobooth.data.model

import kotlinx.serialization.Serializable

/**
 * Copies defaults to one and every remaining field defaults to null, so callers may omit them.
 */
@Serializable
data class AuthorizePrintRequest(
    val orgId: String,
    val sessionId: String,
    val idempotencyKey: String,
    val kind: String,
    val copies: Int = 1,
    val source: String? = null,
    val deviceFingerprint: String? = null,
    val printerType: String? = null,
    val paperId: String? = null,
    val extraOrderId: String? = null,
    val failedJobId: String? = null
)
