package com.norvilor.photobooth.data.printer

import java.io.File
import java.util.Locale

/**
 * A case-insensitive suffix check; Locale.US keeps lowercasing independent of the device locale.
 */
internal fun isPendingImageFileName(name: String): Boolean {
    val lower = name.lowercase(Locale.US)
    return lower.endsWith(".part") ||
        lower.endsWith(".partial") ||
        lower.endsWith(".pending") ||
        lower.endsWith(".tmp")
}

/** Whether a non-empty file stayed unchanged between two snapshots. */
internal fun isStableImageFile(
    previous: ImageFileSnapshot,
    current: ImageFileSnapshot
): Boolean {
    // A zero-length file never counts as stable, even when it is unchanged.
    return previous.exists && current.exists &&
        previous.isFile && current.isFile &&
        previous.length > 0 &&
        previous.length == current.length &&
        previous.lastModified == current.lastModified
}

/**
 * Counts consecutive unchanged snapshots; any change or disappearance resets the count to 0.
 */
internal fun nextStableImageSampleCount(
    previous: ImageFileSnapshot,
    current: ImageFileSnapshot,
    previousStableSamples: Int
): Int {
    require(previousStableSamples >= 0)
    return if (isStableImageFile(previous, current)) previousStableSamples + 1 else 0
}

internal fun File.snapshot(): ImageFileSnapshot = ImageFileSnapshot(
    exists = exists(),
    isFile = isFile,
    length = length(),
    lastModified = lastModified()
)
