package com.norvilor.photobooth.data.printer

import com.norvilor.photobooth.domain.printer.DetectionEvent

/**
 * Whether a [DetectionEvent.Found]'s printer belongs to the same physical
 * printer the caller asked about in [EpsonEscpRawPlugin.reResolveAddress]:
 * its known handle must share the stable key, or the model (case-insensitive).
 */
internal class ReResolveMatcher(
    private val plugin: EpsonEscpRawPlugin,
    private val stableKey: String,
    private val model: String,
) {
    fun matches(found: DetectionEvent.Found): Boolean {
        // A printer with no entry in detectedHandles never matches, even if its model agrees.
        val eventHandle = plugin.detectedHandles[found.printer.id]
        // Either check suffices, so a different stable key still matches when the model names
        // agree ignoring case.
        return eventHandle != null &&
            (
                eventHandle.stableKey == stableKey ||
                    eventHandle.model.equals(model, ignoreCase = true)
                )
    }
}
