/*
 * Serializable record with a required ok flag; event_id, updated_at, frame_id and upload fall back
 * to null when absent from the input.
 */
package com.norvilor.photobooth.data.repository

import kotlinx.serialization.Serializable

@Serializable
data class WeddingNativeMutation(
    val ok: Boolean,
    val event_id: String? = null,
    val updated_at: String? = null,
    val frame_id: String? = null,
    val upload: WeddingNativeUpload? = null,
)
