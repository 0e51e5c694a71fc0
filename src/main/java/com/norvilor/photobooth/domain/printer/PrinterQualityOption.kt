package com.norvilor.photobooth.domain.printer

/** Minimal dynamic capability for a printer; no brand assumptions. */
data class PrinterQualityOption(
	val id: String,
	val displayName: String,
	val ippPrintQuality: Int,
	val description: String? = null,
)
