package com.norvilor.photobooth.data.model

import kotlinx.serialization.Serializable

/**
 * Data sub-account.
 */
@Serializable
data class SubAccountInfo(
    val status: String = "PENDING",
    val bankCode: String? = null,
    val destinationType: String = "BANK",
    val bankAccountNumberMasked: String? = null,
    val bankAccountHolder: String? = null,
    val platformFeeBps: Int = 200
)
