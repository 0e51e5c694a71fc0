/*
 * Serializable voucher-check result; only valid is required, and the other fields default to null
 * when absent.
 */
package com.norvilor.photobooth.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ValidateVoucherResponse(
    val valid: Boolean,
    val message: String? = null,
    val voucherId: String? = null,
    val orderId: String? = null,
    val amount: Int? = null
)
