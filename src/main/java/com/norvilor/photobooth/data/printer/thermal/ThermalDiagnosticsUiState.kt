/*
 * Diagnostics screen state: whether a run is in progress, the latest report, and any error text.
 */
package com.norvilor.photobooth.data.printer.thermal

data class ThermalDiagnosticsUiState(
    val isRunning: Boolean = false,
    val report: ThermalDiagnosticReport? = null,
    val error: String? = null
)
