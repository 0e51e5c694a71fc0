/*
 * Holds the loaded Epson ESC/P-R JPEG policy with its origin and activation time. Derives the JPEG
 * quality for a raster from the override or default limit, capped by a built-in ceiling chosen by
 * pixel count.
 */
package com.norvilor.photobooth.domain.printer

import com.norvilor.photobooth.domain.model.EpsonEscprJpegPolicy

data class ActiveEpsonEscprJpegPolicy(
    val policy: EpsonEscprJpegPolicy,
    val loadedOrigin: EpsonJpegConfigOrigin,
    val configUpdatedAt: String?,
    val activatedAtEpochMs: Long
) {
    /**
     * This value takes no pixel count, so without an override it reports the small-raster default
     * of 95.
     */
    val configuredLimit: Int
        get() = if (policy.overrideEnabled) policy.maxQuality else DEFAULT_SMALL_RASTER_QUALITY

    /**
     * A disabled override reports BUILTIN whatever was loaded. An enabled one counts as FRESH only
     * when it was loaded fresh, otherwise CACHE.
     */
    val effectiveOrigin: EpsonJpegConfigOrigin
        get() = when {
            !policy.overrideEnabled -> EpsonJpegConfigOrigin.BUILTIN
            loadedOrigin == EpsonJpegConfigOrigin.FRESH -> EpsonJpegConfigOrigin.FRESH
            else -> EpsonJpegConfigOrigin.CACHE
        }

    /**
     * For example, 20,000,000 pixels is large, so the cap is 96. Without an override the result is
     * min(93, 96) = 93, and with maxQuality 100 it is min(100, 96) = 96.
     */
    fun effectiveQuality(pixelCount: Long): Int {
        val large = pixelCount > LARGE_RASTER_PIXEL_THRESHOLD
        val builtInLimit = if (large) BUILTIN_LARGE_RASTER_QUALITY else BUILTIN_SMALL_RASTER_QUALITY
        val limit = when {
            policy.overrideEnabled -> policy.maxQuality
            large                  -> DEFAULT_LARGE_RASTER_QUALITY
            else                   -> DEFAULT_SMALL_RASTER_QUALITY
        }
        return minOf(limit, builtInLimit)
    }

    companion object {
        const val LARGE_RASTER_PIXEL_THRESHOLD = 13_000_000L
        const val BUILTIN_LARGE_RASTER_QUALITY = 96
        const val BUILTIN_SMALL_RASTER_QUALITY = 98
        const val DEFAULT_LARGE_RASTER_QUALITY = 93
        const val DEFAULT_SMALL_RASTER_QUALITY = 95

        fun builtIn(): ActiveEpsonEscprJpegPolicy = ActiveEpsonEscprJpegPolicy(
            policy = EpsonEscprJpegPolicy(),
            loadedOrigin = EpsonJpegConfigOrigin.BUILTIN,
            configUpdatedAt = null,
            activatedAtEpochMs = System.currentTimeMillis()
        )
    }
}
