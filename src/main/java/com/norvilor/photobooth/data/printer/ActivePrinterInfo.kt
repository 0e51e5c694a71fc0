package com.norvilor.photobooth.data.printer

/**
 * Active printer info shown in the print status.
 *
 * [pluginId] is optional; the other fields are always present.
 */
data class ActivePrinterInfo(
    val printerName: String,
    val method: String,
    val pluginId: String?,
    val isAvailable: Boolean,
    val mode: String,
)
