/*
 * Holds per-session metadata as a kotlinx.serialization record; only sessionUuid and mode must be
 * supplied, while totalPhotos defaults to zero and every other field defaults to null.
 */
package com.norvilor.photobooth.data.upload

import kotlinx.serialization.Serializable

@Serializable
data class SessionSyncMeta(
    val sessionUuid: String,
    val mode: String,
    val totalPhotos: Int = 0,
    val paymentMode: String? = null,
    val amount: Long? = null,
    val transactionStatus: String? = null,
    val eventName: String? = null,
    val eventUuid: String? = null,
    val frameName: String? = null,
)
