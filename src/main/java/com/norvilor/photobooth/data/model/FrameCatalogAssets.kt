/*
 * Serializable pair of optional thumbnail and preview URLs for a catalog frame.
 */
package com.norvilor.photobooth.data.model

import kotlinx.serialization.Serializable

@Serializable
data class FrameCatalogAssets(
    val thumbnailUrl: String? = null,
    val previewUrl: String? = null,
)
