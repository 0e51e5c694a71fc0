package com.norvilor.photobooth.domain.printer

/** An image source given as a content URI. */
data class ContentUri(val uri: String) : PrintableImageSource {
    /**
     * Always CONTENT_URI; the uri is stored as an unparsed String.
     */
    override val type: PrintableImageSourceType = PrintableImageSourceType.CONTENT_URI
}
