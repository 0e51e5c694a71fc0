package com.norvilor.photobooth.domain.printer

/** Print request data class encapsulating all print job parameters. */
data class PrintRequest(
    val imagePath: String,
    val copies: Int,
    val paperSize: String?,
    val outputIntent: PrintOutputIntent?,
    val paidSession: Boolean,
    val exactSize: Boolean = false, // If true, print to exact paper size
    val lockPortrait: Boolean = false, // If true, keep portrait orientation
)
