/*
 * Carries a bitmap decode's source size, sample size, EXIF orientation and final size as plain
 * values.
 */
package com.norvilor.photobooth.data.printer

data class PrintableBitmapDecodeMetadata(
    val sourceWidthPx: Int,
    val sourceHeightPx: Int,
    val sampleSize: Int,
    val exifOrientation: Int,
    val finalWidthPx: Int,
    val finalHeightPx: Int,
)
