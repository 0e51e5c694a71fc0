/*
 * Serializable bundle of optional URLs plus an album PIN; every field defaults to null when it is
 * absent.
 */
package com.norvilor.photobooth.data.repository

import kotlinx.serialization.Serializable

@Serializable
data class WeddingNativeLinks(
    val guest_url: String? = null,
    val album_url: String? = null,
    val album_pin: String? = null,
    val wall_url: String? = null,
    val export_url: String? = null,
)
