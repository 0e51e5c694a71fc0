/*
 * Wraps a File as a printable image source of LOCAL_FILE type.
 */
package com.norvilor.photobooth.domain.printer

import java.io.File

data class LocalFile(val file: File) : PrintableImageSource {
    override val type = PrintableImageSourceType.LOCAL_FILE
}
