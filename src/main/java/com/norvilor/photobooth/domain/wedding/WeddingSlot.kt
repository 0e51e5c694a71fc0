/*
 * Serializable record of five Int fields, none with a default, so decoding needs all five.
 */
package com.norvilor.photobooth.domain.wedding

import kotlinx.serialization.Serializable

@Serializable data class WeddingSlot(
    val x: Int, val y: Int, val w: Int, val h: Int, val order: Int,
)
