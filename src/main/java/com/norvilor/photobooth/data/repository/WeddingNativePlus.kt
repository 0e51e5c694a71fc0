/*
 * Serializable state record; when absent, submissions_used becomes null, submissions_limit becomes
 * 2500 and event_limit becomes 1000.
 */
package com.norvilor.photobooth.data.repository

import kotlinx.serialization.Serializable

@Serializable
data class WeddingNativePlus(
    val state: String,
    val ready: Boolean,
    val submissions_used: Int? = null,
    val submissions_limit: Int = 2500,
    val event_limit: Int = 1000,
)
