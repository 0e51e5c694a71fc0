/*
 * Models how one realtime status query ends: a reply byte, a timeout, or a channel that cannot
 * open.
 */
package com.norvilor.photobooth.data.printer.thermal

sealed interface ThermalStatusProbeOutcome {
    /**
     * The byte is stored as received; nothing here checks it against the status-byte mask.
     */
    data class Response(val rawByte: Int) : ThermalStatusProbeOutcome

    data object Timeout : ThermalStatusProbeOutcome

    data class Unavailable(val reason: ThermalStatusUnavailableReason) : ThermalStatusProbeOutcome
}
