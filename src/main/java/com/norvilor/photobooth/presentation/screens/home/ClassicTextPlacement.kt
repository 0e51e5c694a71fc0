/*
 * Holds a serializable position and size scale, defaulting to posX 0.5, posY 0.28 and scale 1.
 */
package com.norvilor.photobooth.presentation.screens.home

import kotlinx.serialization.Serializable

@Serializable
data class ClassicTextPlacement(
    val posX: Float = 0.5f,
    val posY: Float = 0.28f,
    val sizeScale: Float = 1f
)
