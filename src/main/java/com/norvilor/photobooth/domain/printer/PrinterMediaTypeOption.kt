/*
 * Describes one selectable print media type, with optional per-protocol media strings and alias
 * names, defaulting to non-photo media without borderless support.
 */
package com.norvilor.photobooth.domain.printer

data class PrinterMediaTypeOption(
    val id: String,
    val displayName: String,
    val supportsBorderless: Boolean = false,
    val epsonEscprMediaType: String? = null,
    val ippMediaType: String? = null,
    val isPhotoMedia: Boolean = false,
    val aliases: List<String> = emptyList()
)
