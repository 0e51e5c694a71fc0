package com.norvilor.photobooth.data.printer.thermal

/**
 * Termination limits for a drain: at most [maxBytes] bytes, [maxReads] reads
 * and [maxDurationMs] milliseconds.
 */
data class DrainLimits(
    val maxBytes: Int,
    val maxReads: Int,
    val maxDurationMs: Long,
)
