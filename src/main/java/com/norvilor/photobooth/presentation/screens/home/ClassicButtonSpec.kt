package com.norvilor.photobooth.presentation.screens.home

import kotlinx.serialization.Serializable

// Style, content and placement settings of the Classic home screen button.
@Serializable
data class ClassicButtonSpec(
    val shape: String = "PILL",
    val colorMode: String = "M3",
    val color: Long? = null,
    val contentMode: String = "ICON_TEXT",
    val label: String = "",
    val labelPosition: String = "INSIDE",
    val icon: String = "",
    val size: Float = 1f,
    val posX: Float = 0.5f,
    val posY: Float = 0.86f,
)
