/*
 * Serializable voucher redemption request where code, orgId and sessionId must be given and the
 * other three fields default to null.
 */
package com.norvilor.photobooth.data.model

import kotlinx.serialization.Serializable

@Serializable
data class RedeemExtraPrintVoucherRequest(
    val code: String,
    val orgId: String,
    val sessionId: String,
    val deviceFingerprint: String? = null,
    val eventId: String? = null,
    val source: String? = null,
)
