package com.norvilor.photobooth.domain.printer

import kotlin.math.abs

/**
 * Normalizes the assistant margin fraction.
 *
 * Non-finite values are treated as zero, and the result is clamped to
 * the range from zero to [MAX_MARGIN_FRACTION].
 */
object AssistantBleedPolicy {

    const val MAX_MARGIN_FRACTION: Float = 0.10f
    const val DEFAULT_MARGIN_FRACTION: Float = 0.0f

    fun normalize(value: Float): Float {
        // NaN fails this comparison and infinities exceed MAX_VALUE, so both become 0f; e.g. 0.25f
        // returns 0.10f.
        val finite = value.takeIf { abs(it) <= Float.MAX_VALUE } ?: 0f
        return finite.coerceIn(0f, MAX_MARGIN_FRACTION)
    }

    fun requiresRendering(value: Float): Boolean = normalize(value) > 0f
}
