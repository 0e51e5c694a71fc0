/*
 * Models a serialized QRIS reply whose success, fallback and error fields share one flat shape, so
 * callers tell outcomes apart by fields such as error or fallback.
 */
package com.norvilor.photobooth.data.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a reply missing any key still decodes; baseAmount defaults to
 * amount, so a reply with amount 15000 and no baseAmount gives baseAmount 15000.
 */
@Serializable
data class CreateQrisResponse(
    val orderId: String        = "",
    val qrUrl: String          = "",
    val qrContent: String?     = null,
    val amount: Int            = 0,
    val baseAmount: Int        = amount,
    val discountAmount: Int    = 0,
    val promoCode: String?     = null,
    val expiresAt: String      = "",
    val dokuReferenceNo: String? = null,
    val fallback: Boolean      = false,
    val fallbackType: String?  = null,
    val staticQrisUrl: String? = null,
    val message: String?       = null,
    val error: String?         = null,
    val code: String?          = null,
    val missingLabels: List<String> = emptyList(),
    val dokuResponseCode: String? = null,
    val cached: Boolean         = false,
    val operatorMessage: String? = null,
    val reasonCode: String? = null,
    val reason: String? = null
)
