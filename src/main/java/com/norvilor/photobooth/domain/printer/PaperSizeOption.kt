package com.norvilor.photobooth.domain.printer

/**
 * Sebuah ukuran kertas printer.
 */
data class PaperSizeOption(
    val id: String,
    val displayName: String,
    val widthMm: Float,
    val heightMm: Float,
    val jpegWidth: Int = 0,
    val jpegHeight: Int = 0,
    val isCurrentlyLoaded: Boolean = false
)
