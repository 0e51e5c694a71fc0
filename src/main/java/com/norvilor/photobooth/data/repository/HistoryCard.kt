/*
 * Serializable record of one past request; only clientRequestId is required, so entries missing
 * other fields still decode.
 */
package com.norvilor.photobooth.data.repository

import kotlinx.serialization.Serializable

@Serializable
data class HistoryCard(
    val clientRequestId: String,
    val themeId: String? = null,
    val createdAt: String? = null,
    val sessionChargeRequestId: String? = null,
    val predictionId: String? = null,
    val brandName: String? = null,
)
