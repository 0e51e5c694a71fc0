@file:JvmName("CanonicalPaperSizeKt")

package com.norvilor.photobooth.domain.printer

// === Extension helpers ===

/**
 * Extension function to create a [PaperSizeOption] from this enum.
 */
fun CanonicalPaperSize.toOption(
    jpegWidth: Int = 0,
    jpegHeight: Int = 0,
    isCurrentlyLoaded: Boolean = false,
): PaperSizeOption = PaperSizeOption(
    id = this.name,
    displayName = this.displayName,
    widthMm = this.widthMm,
    heightMm = this.heightMm,
    jpegWidth = jpegWidth,
    jpegHeight = jpegHeight,
    isCurrentlyLoaded = isCurrentlyLoaded,
)
