package com.norvilor.photobooth.data.printer.thermal

/** Lightweight diagnostic metadata. Never stores raw image bytes. */
data class ThermalPrintDiagnostic(
    val connectionOpened: Boolean? = null,
    val interfaceClaimed: Boolean? = null,
    val endpointSelected: String? = null,
    val bytesPrepared: Long? = null,
    val bytesSent: Long? = null,
    val numberOfChunks: Int? = null,
    val partialWrites: Int? = null,
    val durationMs: Long? = null,
    val finalState: String = "not_run",
)
