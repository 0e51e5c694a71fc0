/*
 * Holds optional job-template settings that printJob, printJobStreaming and validateJob pass to
 * writeJobTemplate. Every field except the last two defaults to null.
 */
package com.norvilor.photobooth.data.printer

data class EpsonIppJobAttributes(
    val media: String? = null,
    val mediaType: String? = null,
    val mediaSource: String? = null,
    val printQuality: Int? = null,
    val colorMode: String? = null,
    val printScaling: String? = null,
    val mediaColWidth: Int? = null,
    val mediaColHeight: Int? = null,
    val mediaColZeroMargins: Boolean = true,
    val borderlessStrategy: String = "unknown"
)
