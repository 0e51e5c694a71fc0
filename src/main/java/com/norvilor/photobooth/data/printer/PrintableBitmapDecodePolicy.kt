/*
 * Pairs a target print size in pixels with a cap on decoded pixels, which defaults to twelve
 * million.
 */
package com.norvilor.photobooth.data.printer

data class PrintableBitmapDecodePolicy(
    val targetWidthPx: Int,
    val targetHeightPx: Int,
    val maxDecodedPixels: Long = 12_000_000L,
) {
    /**
     * require throws IllegalArgumentException, so no constructed policy holds a zero or negative
     * value.
     */
    init {
        require(targetWidthPx > 0) { "targetWidthPx must be positive" }
        require(targetHeightPx > 0) { "targetHeightPx must be positive" }
        require(maxDecodedPixels > 0L) { "maxDecodedPixels must be positive" }
    }
}
