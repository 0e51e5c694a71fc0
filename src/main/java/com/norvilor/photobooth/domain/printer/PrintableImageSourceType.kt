/*
 * Enumerates the five kinds of printable image source.
 */
package com.norvilor.photobooth.domain.printer

enum class PrintableImageSourceType {
    LOCAL_FILE,
    CONTENT_URI,
    REMOTE_URL,
    BITMAP,
    BYTE_ARRAY,
}
