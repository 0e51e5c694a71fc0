package com.norvilor.photobooth.data.printer.thermal

/** Debug diagnostics for endpoints and the selected roles. */
data class ThermalUsbEndpointDiagnostic(
    val addressHex: String,
    val direction: String,
    val transferType: String,
    val maxPacketSize: Int,
    val selectedAsOutput: Boolean = false,
    val selectedAsStatusInput: Boolean = false
)
