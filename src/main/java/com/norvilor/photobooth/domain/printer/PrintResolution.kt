package com.norvilor.photobooth.domain.printer

/**
 * Print resolution info for a paper size.
 */
data class PrintResolution(
    val paperSizeId: String,
    val jpegWidth: Int,           // Native pixel width of JPEG
    val jpegHeight: Int,          // Native pixel height of JPEG
    val printableAreaLeft: Int = 0,
    val printableAreaTop: Int = 0,
    val printableAreaRight: Int = 0,
    val printableAreaBottom: Int = 0,
)
