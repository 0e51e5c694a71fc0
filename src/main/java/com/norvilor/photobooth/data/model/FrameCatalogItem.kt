/*
 * Describes one catalog entry as a kotlinx.serialization data class. The slotDefinitions and
 * metadata fields keep their JSON as raw JsonElement trees. Missing nested original and assets
 * objects become empty default instances.
 */
package com.norvilor.photobooth.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Any field with a default may be absent from the JSON. The id, slug and title fields have no
 * default, so decoding fails without them.
 */
@Serializable
data class FrameCatalogItem(
    val id: String,
    val slug: String,
    val title: String,
    val description: String? = null,
    val category: String = "General",
    val tags: List<String> = emptyList(),
    val paperSize: String = "4R",
    val outputLayout: String? = null,
    val slotDefinitions: JsonElement? = null,
    val version: Int = 1,
    val sortOrder: Int = 0,
    val updatedAt: String? = null,
    val publishedAt: String? = null,
    val metadata: JsonElement? = null,
    val original: FrameCatalogOriginal = FrameCatalogOriginal(),
    val assets: FrameCatalogAssets = FrameCatalogAssets(),
)
