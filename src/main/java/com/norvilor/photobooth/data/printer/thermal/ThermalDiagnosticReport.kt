/*
 * Holds one diagnostics snapshot for ThermalDiagnosticFormatter, with image and print sections
 * defaulting to empty diagnostics.
 */
package com.norvilor.photobooth.data.printer.thermal

data class ThermalDiagnosticReport(
    val device: ThermalDiagnosticDevice,
    val printerName: String,
    val endpoint: ThermalDiagnosticEndpoint,
    val statusProbes: List<ThermalStatusProbe>,
    val image: ThermalImageDiagnostic = ThermalImageDiagnostic(),
    val print: ThermalPrintDiagnostic = ThermalPrintDiagnostic(),
)
