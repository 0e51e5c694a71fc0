package com.norvilor.photobooth.domain.printer

/** Encoded image bytes supplied by a caller. */
data class ByteArraySource(
    val bytes: ByteArray,
    val mimeType: String? = null,
    val label: String? = null,
) : PrintableImageSource {
    /**
     * Always BYTE_ARRAY for this class; it cannot be set through the constructor.
     */
    override val type: PrintableImageSourceType = PrintableImageSourceType.BYTE_ARRAY
}
