/*
 * Holds one colour mode choice: an id, a display name and a keyword, all strings.
 */
package com.norvilor.photobooth.domain.printer

data class PrinterColorModeOption(
    val id: String,
    val displayName: String,
    val ippKeyword: String,
)
