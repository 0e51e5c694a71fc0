/*
 * Request body for creating a QRIS payment of a given amount for an org.
 */
package com.norvilor.photobooth.data.model

import kotlinx.serialization.Serializable

/**
 * Nullable fields default to null, so callers may leave them out.
 */
@Serializable
data class CreateQrisRequest(
    val orgId: String,
    val amount: Int,
    val deviceFingerprint: String,
    val idempotencyKey: String,
    val eventId: String? = null,
    val sessionId: String? = null,
    val purpose: String? = null,
    val discountCode: String? = null,
    val policyVersion: String? = null,
)
