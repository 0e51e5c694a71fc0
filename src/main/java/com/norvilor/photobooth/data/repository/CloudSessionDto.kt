/*
 * Holds one session record from the cloud as decoded by kotlinx.serialization; only sessionUuid
 * and createdAt are required, and any other field missing from the input takes its null or zero
 * default.
 */
package com.norvilor.photobooth.data.repository

import java.util.Locale
import kotlinx.serialization.Serializable

/**
 * Example of the status mapping: "in_progress" becomes "IN_PROGRESS", while null or "failed"
 * becomes "COMPLETED"; Locale.ROOT keeps the uppercasing the same on every device locale.
 */
@Serializable
data class CloudSessionDto(
    val sessionUuid: String,
    val eventName: String? = null,
    val eventUuid: String? = null,
    val createdAt: String,
    val totalPhotos: Int = 0,
    val videoUrl: String? = null,
    val finalPhotoUrl: String? = null,
    val slideshowUrl: String? = null,
    val uploadStatus: String? = null,
    val sessionStatus: String? = null,
    val thumbUrl: String? = null
) {
    // Status sesi dalam huruf besar; nilai kosong atau tidak dikenal dianggap COMPLETED
    val localSessionStatus: String
        get() = when (val status = sessionStatus?.uppercase(Locale.ROOT)) {
            "CANCELLED", "IN_PROGRESS", "COMPLETED" -> status
            else -> "COMPLETED"
        }
}
