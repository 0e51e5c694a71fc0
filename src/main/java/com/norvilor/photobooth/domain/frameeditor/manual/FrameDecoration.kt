/*
 * Serializable record of one decoration image, with integer placement fields and a rotation that
 * defaults to zero.
 */
package com.norvilor.photobooth.domain.frameeditor.manual

import kotlinx.serialization.Serializable

@Serializable
data class FrameDecoration(
    val id: String,
    val imagePath: String,
    val x: Int,
    val y: Int,
    val w: Int,
    val h: Int,
    val rotation: Float = 0f,
)
