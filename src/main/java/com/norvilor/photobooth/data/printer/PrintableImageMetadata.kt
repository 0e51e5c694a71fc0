/*
 * Holds one print image's stored pixel size, optional MIME type and encoded byte size.
 */
package com.norvilor.photobooth.data.printer

data class PrintableImageMetadata(
    val widthPx: Int,
    val heightPx: Int,
    val mimeType: String?,
    val encodedSizeBytes: Long
)
