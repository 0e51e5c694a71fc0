/*
 * Holds support documentation data that kotlinx.serialization can decode, with defaults so any
 * field may be absent: version 0, locale "en", no timestamp, empty lists.
 */
package com.norvilor.photobooth.data.support

import kotlinx.serialization.Serializable

@Serializable
data class SupportDocsPayload(
    val schemaVersion: Int = 0,
    val locale: String = "en",
    val contentUpdatedAt: String? = null,
    val categories: List<SupportCategoryPayload> = emptyList(),
    val articles: List<SupportArticlePayload> = emptyList(),
)
