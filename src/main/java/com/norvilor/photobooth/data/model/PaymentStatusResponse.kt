package com.norvilor.photobooth.data.model

import kotlinx.serialization.Serializable

// Model untuk Response (paymentStatus)
@Serializable
data class PaymentStatusResponse(
    val orderId: String,
    val status: String,
    val amount: Int,
    val paidAt: String? = null,
    val expiredAt: String? = null,
    val paymentType: String? = null,
    val acquirer: String? = null,
    val issuer: String? = null,
    val source: String? = null,
    val inquiryError: String? = null,
    val inquiryErrorCode: String? = null,
    val reviewReason: String? = null
)
