/*
 * Serializable redemption result whose defaults make a reply with no fields read as invalid, not
 * rate limited, with zero copies and null amounts.
 */
package com.norvilor.photobooth.data.model

import kotlinx.serialization.Serializable

@Serializable
data class RedeemExtraPrintVoucherResponse(
    val valid: Boolean = false,
    val reason: String? = null,
    val orderId: String? = null,
    val copies: Int = 0,
    val amount: Int? = null,
    val unitPrice: Int? = null,
    val rateLimited: Boolean = false,
)
