/*
 * Describes a quoted payment discount, decoded with kotlinx.serialization.
 */
package com.norvilor.photobooth.data.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an empty JSON object decodes as invalid with all amounts zero.
 */
@Serializable
data class PaymentDiscountQuoteResponse(
    val valid: Boolean = false,
    val code: String? = null,
    val message: String? = null,
    val promoCode: String? = null,
    val discountType: String? = null,
    val discountValue: Int? = null,
    val baseAmount: Int = 0,
    val discountAmount: Int = 0,
    val finalAmount: Int = 0
)
