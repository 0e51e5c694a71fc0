package com.norvilor.photobooth.data.printer.thermal

/**
 * Result of one realtime status query.
 */
data class ThermalStatusProbe(val query: Int, val outcome: ThermalStatusProbeOutcome)
