/*
 * Serializable frame entry that needs id, name and paper_size; if thumb_url or wedding_only are
 * absent, they fall back to null and false.
 */
package com.norvilor.photobooth.data.repository

import kotlinx.serialization.Serializable

@Serializable
data class WeddingNativeFrame(
    val id: String,
    val name: String,
    val thumb_url: String? = null,
    val paper_size: String,
    val wedding_only: Boolean = false,
)
