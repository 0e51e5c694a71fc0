/*
 * Describes one text item as a serializable value: its text, font, role, colour, position and
 * numeric style settings, each with a default so fields absent from decoded data are filled in.
 */
package com.norvilor.photobooth.presentation.screens.home

import kotlinx.serialization.Serializable

@Serializable
data class ClassicTextSpec(
    val id: String = "text_1",
    val enabled: Boolean = false,
    val text: String = "",
    val font: String = "GOOGLE_SANS_FLEX",
    val role: String = "HEADLINE",
    val sizeScale: Float = 1f,
    val colorMode: String = "AUTO",
    val color: Long? = null,
    val posX: Float = 0.50f,
    val posY: Float = 0.28f,
    val weight: Float = 400f,
    val width: Float = 100f,
    val grade: Float = 0f,
    val opticalSize: Float = 0f,
    val roundness: Float = 0f,
    val letterSpacing: Float = 0f
)
