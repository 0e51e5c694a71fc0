/*
 * Describes one selectable paper source, optionally carrying an IPP keyword.
 */
package com.norvilor.photobooth.domain.printer

data class PrinterPaperSourceOption(
    val id: String,
    val displayName: String,
    val ippKeyword: String? = null
)
