/*
 * Models one page of transaction history with paging fields and revenue summaries for
 * kotlinx.serialization.
 */
package com.norvilor.photobooth.data.model

import kotlinx.serialization.Serializable

/**
 * Missing fields take these defaults, so limit becomes 20.
 */
@Serializable
data class TransactionHistoryResponse(
    val transactions: List<TransactionItem> = emptyList(),
    val offset: Int = 0,
    val limit: Int = 20,
    val totalCount: Int = 0,
    val hasMore: Boolean = false,
    val revenueSummary: List<RevenueSummaryItem> = emptyList(),
    val error: String? = null,
)
