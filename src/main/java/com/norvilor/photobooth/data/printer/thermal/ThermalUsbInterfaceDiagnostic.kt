/*
 * Holds one USB interface's diagnostic details: index, id, hex class codes, endpoints, and whether
 * printing selected it.
 */
package com.norvilor.photobooth.data.printer.thermal

data class ThermalUsbInterfaceDiagnostic(
    val index: Int,
    val id: Int,
    val classCodeHex: String,
    val subclassCodeHex: String,
    val protocolCodeHex: String,
    val selectedForPrinting: Boolean,
    val endpoints: List<ThermalUsbEndpointDiagnostic>
)
