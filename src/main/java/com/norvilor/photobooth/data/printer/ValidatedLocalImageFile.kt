package com.norvilor.photobooth.data.printer

import com.norvilor.photobooth.domain.printer.LocalFile

/** A local image file together with its encoded size in bytes; the bytes are not stored here. */
data class ValidatedLocalImageFile(
    val source: LocalFile,
    val encodedSizeBytes: Long,
)
