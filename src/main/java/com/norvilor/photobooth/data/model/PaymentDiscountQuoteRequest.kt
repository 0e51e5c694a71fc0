/*
 * Serializable discount-quote request; orgId, the integer amount and promoCode are required, and
 * eventId, deviceFingerprint and purpose default to null.
 */
package com.norvilor.photobooth.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PaymentDiscountQuoteRequest(
    val orgId: String,
    val amount: Int,
    val promoCode: String,
    val eventId: String? = null,
    val deviceFingerprint: String? = null,
    val purpose: String? = null,
)
