/*
 * Serializable page of photos that carries its page number, the total count and a has_more flag
 * for paging.
 */
package com.norvilor.photobooth.data.repository

import kotlinx.serialization.Serializable

@Serializable
data class WeddingNativeGallery(
    val items: List<WeddingNativePhoto>,
    val page: Int,
    val total: Int,
    val has_more: Boolean,
)
