/*
 * Serializable frame catalog response; every field has a default, so a payload missing any key
 * still decodes.
 */
package com.norvilor.photobooth.data.model

import kotlinx.serialization.Serializable

@Serializable
data class FrameCatalogResponse(
    val revision: String = "empty",
    val generatedAt: String? = null,
    val nextCursor: String? = null,
    val items: List<FrameCatalogItem> = emptyList(),
)
