/*
 * Carries a voucher check request where code, orgId and deviceFingerprint must be supplied, while
 * session, event and purpose may stay null.
 */
package com.norvilor.photobooth.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ValidateVoucherRequest(
    val code: String,
    val orgId: String,
    val deviceFingerprint: String,
    val sessionId: String? = null,
    val eventId: String? = null,
    val purpose: String? = null,
)
