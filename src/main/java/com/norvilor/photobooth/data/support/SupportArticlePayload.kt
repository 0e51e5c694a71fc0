/*
 * Serializable record for one support article; every property has a default, so input lacking
 * fields still decodes.
 */
package com.norvilor.photobooth.data.support

import kotlinx.serialization.Serializable

/**
 * Absent nullable fields become null; contentType falls back to "article", readingMinutes to 1,
 * and featured and published to false.
 */
@Serializable
data class SupportArticlePayload(
    val id: String = "",
    val slug: String = "",
    val title: String = "",
    val summary: String = "",
    val categoryId: String? = null,
    val categorySlug: String? = null,
    val categoryTitle: String? = null,
    val thumbnailUrl: String? = null,
    val contentType: String = "article",
    val url: String = "",
    val order: Int = 0,
    val featured: Boolean = false,
    val published: Boolean = false,
    val readingMinutes: Int = 1,
    val publishedAt: String? = null,
    val updatedAt: String = ""
)
