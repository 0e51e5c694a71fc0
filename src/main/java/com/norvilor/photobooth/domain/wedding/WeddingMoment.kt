/*
 * Serializable moment record: decoding needs only id and status, and the media URLs, guest fields
 * and createdAt may be absent.
 */
package com.norvilor.photobooth.domain.wedding

import kotlinx.serialization.Serializable

@Serializable data class WeddingMoment(
    val id: String, val status: String,
    val thumbUrl: String? = null, val imageUrl: String? = null, val audioUrl: String? = null,
    val guestName: String? = null, val guestMessage: String? = null,
    val createdAt: String = "",
)
