package com.norvilor.photobooth.data.printer.thermal

/** Total Bluetooth write budget at a conservative SPP baseline. */
internal fun bluetoothWriteTimeoutMs(dataSize: Int): Long {
    val safeDataSize = dataSize.coerceAtLeast(0).toLong()
    // Rounds up to 16-byte chunks at 4 ms each: 1000 bytes is 63 chunks, 5000 + 252 = 5252, raised
    // to 10000.
    val estimatedMs = 5_000L + (safeDataSize + 15L) / 16L * 4L
    return estimatedMs.coerceIn(10_000L, 60_000L)
}

/** Decide the next bounded read, skipping the read when no budget remains. */
internal fun nextDrainReadLength(
    bufferSize: Int,
    drainedBytes: Int,
    completedReads: Int,
    elapsedMs: Long,
    limits: DrainLimits
): Int {
    // 0 means stop draining.
    if (bufferSize <= 0 || drainedBytes >= limits.maxBytes || completedReads >= limits.maxReads ||
        elapsedMs >= limits.maxDurationMs
    ) return 0
    val remaining = limits.maxBytes - drainedBytes
    return minOf(bufferSize, remaining)
}
