/*
 * Common supertype of printable image sources, each exposing its PrintableImageSourceType.
 */
package com.norvilor.photobooth.domain.printer

sealed interface PrintableImageSource {
    val type: PrintableImageSourceType
}
