/*
 * Decodes an absent requests key to an empty list and an absent nextBefore to null.
 */
package com.norvilor.photobooth.data.repository

import kotlinx.serialization.Serializable

@Serializable
data class HistoryResponse(
    val requests: List<HistoryCard> = emptyList(),
    val nextBefore: String? = null,
)
