/*
 * Serializable photo record; id, status and created_at must be present, while the URLs and guest
 * fields default to null when missing.
 */
package com.norvilor.photobooth.data.repository

import kotlinx.serialization.Serializable

@Serializable
data class WeddingNativePhoto(
    val id: String,
    val status: String,
    val thumb_url: String? = null,
    val photo_url: String? = null,
    val audio_url: String? = null,
    val guest_name: String? = null,
    val guest_message: String? = null,
    val created_at: String,
)
