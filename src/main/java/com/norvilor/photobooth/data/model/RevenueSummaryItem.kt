/*
 * Serializable revenue row keyed by a purpose string; missing fields decode as empty or zero.
 */
package com.norvilor.photobooth.data.model

import kotlinx.serialization.Serializable

@Serializable
data class RevenueSummaryItem(
    val purpose: String = "",
    val paidCount: Int = 0,
    val grossAmount: Long = 0,
)
