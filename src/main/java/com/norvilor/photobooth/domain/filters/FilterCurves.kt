/*
 * Stores four serializable five-point tone curves, one master and one per colour channel, each
 * defaulting to the evenly spaced IDENTITY list; validated rebuilds all four through
 * validatedPoints.
 */
package com.norvilor.photobooth.domain.filters

import kotlinx.serialization.Serializable
import unnamed.RangeUtils

@Serializable
data class FilterCurves(
    val master: List<Float> = IDENTITY,
    val red: List<Float> = IDENTITY,
    val green: List<Float> = IDENTITY,
    val blue: List<Float> = IDENTITY
) {
    fun validated(): FilterCurves = FilterCurves(
        master = validatedPoints(master),
        red = validatedPoints(red),
        green = validatedPoints(green),
        blue = validatedPoints(blue)
    )

    /**
     * A curve with any length other than five is replaced whole by IDENTITY; for example, a
     * three-point curve becomes the identity.
     */
    private fun validatedPoints(points: List<Float>): List<Float> = if (
        points.size != IDENTITY.size
    ) {
        IDENTITY
    } else {
        // Each point is bounded to [0, 1] through coerceInOrDefault, with the IDENTITY value at
        // the same index as its fallback, so index 3 falls back to 0.75.
        points.mapIndexed { index, value ->
            RangeUtils.coerceInOrDefault(value, 0f, 1f, IDENTITY[index])
        }
    }

    companion object {
        @JvmField
        val IDENTITY: List<Float> = listOf(0f, 0.25f, 0.5f, 0.75f, 1f)
    }
}
