package com.norvilor.photobooth.data.database

import kotlinx.serialization.Serializable

/**
 * Per-slot crop transform applied to a capture: a zoom [scale] and pan offsets.
 *
 * Offsets are in "crop-radius" units: (0,0) is the center and ±1.0 is the far edge.
 */
@Serializable
data class SlotTransform(
    val scale: Float = 1f,
    val offsetX: Float = 0f,
    val offsetY: Float = 0f,
) {
    val isIdentity: Boolean
        get() = scale == 1f && offsetX == 0f && offsetY == 0f

    /** Defensive clamp; also guards against NaN/Inf values. */
    fun sanitized(maxZoom: Float = MAX_ZOOM): SlotTransform {
        // A non-finite scale falls back to 1. A maxZoom below 1 makes coerceIn throw. With the
        // default, a scale of 7 becomes 5.
        val s = if (scale.isFinite()) scale.coerceIn(1f, maxZoom) else 1f
        // Pans stay within the crop edge, and NaN or infinite offsets reset to center.
        val ox = if (offsetX.isFinite()) offsetX.coerceIn(-1f, 1f) else 0f
        val oy = if (offsetY.isFinite()) offsetY.coerceIn(-1f, 1f) else 0f
        return SlotTransform(s, ox, oy)
    }

    companion object {
        const val MAX_ZOOM = 5f
        val IDENTITY = SlotTransform()
    }
}
