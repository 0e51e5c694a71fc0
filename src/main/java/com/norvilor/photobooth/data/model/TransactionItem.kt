/*
 * Holds one payment transaction record for serialization; every field has a default, so decoding
 * accepts missing keys, leaving strings empty, amount zero and optional fields null.
 */
package com.norvilor.photobooth.data.model

import kotlinx.serialization.Serializable

/**
 * Timestamps such as createdAt, paidAt and expiredAt stay raw strings and are not parsed here.
 */
@Serializable
data class TransactionItem(
    val orderId: String = "",
    val paymentMode: String = "",
    val purpose: String? = null,
    val status: String = "",
    val amount: Int = 0,
    val currency: String? = null,
    val voucherCode: String? = null,
    val paymentChannel: String? = null,
    val dokuReferenceNo: String? = null,
    val sessionId: String? = null,
    val eventId: String? = null,
    val createdAt: String? = null,
    val paidAt: String? = null,
    val expiredAt: String? = null,
    val extraPrintCopies: Int? = null,
)
