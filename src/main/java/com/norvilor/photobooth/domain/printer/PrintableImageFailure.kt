/*
 * Describes why an image could not be made printable; the message defaults from its category, and
 * retryable defaults to false.
 */
package com.norvilor.photobooth.domain.printer

data class PrintableImageFailure(
    val category: PrintableImageFailureCategory,
    val safeSource: String,
    val userMessage: String = category.defaultUserMessage(),
    val diagnosticDetail: String? = null,
    val retryable: Boolean = false,
    val causeType: String? = null,
)
