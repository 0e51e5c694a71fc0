package com.norvilor.photobooth.data.printer

// ================================================================================================
// Resolver configuration
// ================================================================================================

data class PrintableImageResolverLimits(
    /** Maximum encoded source size in bytes. */
    val maxEncodedBytes: Long = 256L * 1024L * 1024L,
    /** Maximum accepted width or height in pixels. */
    val maxDimensionPx: Int = 32768,
    /** Maximum accepted pixel count. */
    val maxPixelCount: Long = 120_000_000L
) {
    /**
     * Defaults are 256 MiB encoded, 32768 px per side and 120,000,000 pixels. That pixel count is
     * below 32768 × 32768 (about 1.07 billion), so a large square image hits the pixel limit
     * first. Every limit must be positive.
     */
    init {
        require(maxEncodedBytes > 0L) { "maxEncodedBytes must be positive" }
        require(maxDimensionPx > 0) { "maxDimensionPx must be positive" }
        require(maxPixelCount > 0L) { "maxPixelCount must be positive" }
    }
}
