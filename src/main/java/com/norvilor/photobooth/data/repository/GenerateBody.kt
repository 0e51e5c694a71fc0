/*
 * Serializable request body naming the theme, card slot and image; charge id and brand default to
 * null.
 */
package com.norvilor.photobooth.data.repository

import kotlinx.serialization.Serializable

@Serializable
data class GenerateBody(
    val clientRequestId: String,
    val themeId: String,
    val cardSlot: String,
    val imageRef: String,
    val sessionChargeRequestId: String? = null,
    val brandName: String? = null,
)
