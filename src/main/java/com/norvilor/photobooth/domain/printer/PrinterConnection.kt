/*
 * Immutable record of a printer link, marked connected and without a native handle by default.
 */
package com.norvilor.photobooth.domain.printer

data class PrinterConnection(
    val printerId: String,
    val pluginId: String,
    val isConnected: Boolean = true,
    val nativeHandle: Any? = null
)
