package com.norvilor.photobooth.utils.photocard

import kotlinx.serialization.Serializable

/**
 * Defaults fill fields missing from decoded data, so an absent createdAtMillis becomes the decode
 * time.
 */
@Serializable
data class PhotocardPendingGeneration(
    val sessionUuid: String,
    val themeId: String,
    val carrierRequestId: String,
    val jobs: List<PhotocardPendingJob>,
    val createdAtMillis: Long = System.currentTimeMillis(),
    val ownerUserId: String? = null,
    val photoSource: String = "CAPTURE",
    val brandName: String? = null,
) {
    /** When the round was first stored (ms); callers order rounds by it. */
    val createdAt: Long get() = createdAtMillis

    fun isStale(nowMs: Long = System.currentTimeMillis()): Boolean = false
}
