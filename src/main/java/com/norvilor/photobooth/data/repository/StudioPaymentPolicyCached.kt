package com.norvilor.photobooth.data.repository

import com.norvilor.photobooth.data.model.PaymentReadinessResponse
import kotlinx.serialization.Serializable

/**
 * Prices default to null, so entries saved without them still decode.
 */
@Serializable
private data class StudioPaymentPolicyCached(
    val user: String,
    val org: String,
    val device: String,
    val prices: PaymentReadinessResponse.ReadinessPrices? = null
)
