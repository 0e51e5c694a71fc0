/*
 * Picks the print resolution for a paper size, preferring live printer metadata over built-in 4R,
 * L and business-card tables, then turns a manual margin fraction into pixel margins. Call
 * resolutionFor first and pass its result to marginPxFor; baseFractionFor doubles as the usability
 * test for live metadata.
 */
package com.norvilor.photobooth.domain.printer

import kotlin.math.roundToInt

// Converts a printer's reported printable rectangle into a normalized edge inset,
// with built-in fallbacks for missing or unusable printer metadata.
object SelphyPrintableInset {
    const val DEFAULT_MARGIN_FRACTION = 0.027f
    // Bounds for the manual margin fraction; non-finite values fall back to 2.7%.
    const val MIN_MARGIN = 0f
    const val MAX_MARGIN = 0.1f

    // Fallback print resolutions used when live metadata is missing or unusable.
	private val FALLBACK_RESOLUTIONS = mapOf(
        "PHOTO_4R" to PrintResolution(
            "PHOTO_4R",
            jpegWidth = 1184, jpegHeight = 1752,
            printableAreaLeft = 39, printableAreaTop = 58,
            printableAreaRight = 1145, printableAreaBottom = 1694,
        ),
        "PHOTO_L" to PrintResolution(
            "PHOTO_L",
            jpegWidth = 1054, jpegHeight = 1409,
            printableAreaLeft = 45, printableAreaTop = 60,
            printableAreaRight = 1009, printableAreaBottom = 1349,
        ),
        "BUSINESS_CARD" to PrintResolution(
            "BUSINESS_CARD",
            jpegWidth = 1018, jpegHeight = 640,
            printableAreaLeft = 32, printableAreaTop = 20,
            printableAreaRight = 986, printableAreaBottom = 620,
        ),
    )

    /**
     * The key is the canonical name when the id parses, else the raw non-blank id, else PHOTO_4R;
     * live metadata wins only if it gives a positive base fraction, otherwise the table entry,
     * then the unusable live entry, then null.
     */
    fun resolutionFor(livePrintResolutions: Map<String, PrintResolution>?, paperSizeId: String?): PrintResolution? {
        val key = CanonicalPaperSize.fromString(paperSizeId)?.name
            ?: paperSizeId?.takeIf { it.isNotBlank() } ?: "PHOTO_4R"
        val metadata = livePrintResolutions?.get(key)
        if (metadata != null && baseFractionFor(metadata) > 0f) return metadata
        return FALLBACK_RESOLUTIONS[key] ?: metadata
    }

	/**
	 * Returns 0 for null, a non-positive image size, an empty or inverted rectangle, or one that
	 * extends past the image.
	 */
	fun baseFractionFor(resolution: PrintResolution?): Float {
		resolution ?: return 0f
		val logicalWidth = resolution.jpegWidth
		val logicalHeight = resolution.jpegHeight
		if (logicalWidth <= 0 || logicalHeight <= 0) return 0f
		if (resolution.printableAreaRight <= resolution.printableAreaLeft) return 0f
		if (resolution.printableAreaBottom <= resolution.printableAreaTop) return 0f
		val left = resolution.printableAreaLeft
		val top = resolution.printableAreaTop
		val right = logicalWidth - resolution.printableAreaRight
		val bottom = logicalHeight - resolution.printableAreaBottom
		if (left < 0 || top < 0 || right < 0 || bottom < 0) return 0f
		// Largest edge share, capped at 0.2; for the 4R table, 58/1752 ≈ 0.0331 beats 39/1184 ≈
		// 0.0329.
		return maxOf(
			left.toFloat() / logicalWidth,
			right.toFloat() / logicalWidth,
			top.toFloat() / logicalHeight,
			bottom.toFloat() / logicalHeight,
		).coerceIn(0f, 0.2f)
	}

	fun consumedFractionFor(resolution: PrintResolution?): Float =
		baseFractionFor(resolution)

	fun effectiveFraction(resolution: PrintResolution?, adjust: Float): Float {
		// NaN or infinite input becomes 0.027, then the value is clamped, so -0.05 gives 0 and
		// 0.25 gives 0.1.
		val manual = adjust.takeIf { it.isFinite() } ?: DEFAULT_MARGIN_FRACTION
		return manual.coerceIn(MIN_MARGIN, MAX_MARGIN)
	}

	fun marginPxFor(resolution: PrintResolution?, adjust: Float): Pair<Int, Int> {
		resolution ?: return 0 to 0
        val fraction = effectiveFraction(resolution, adjust)
		// Width and height are scaled separately: 4R at 0.027 gives 1184×0.027 ≈ 32 and 1752×0.027
		// ≈ 47 pixels.
		return (resolution.jpegWidth * fraction).roundToInt() to
			(resolution.jpegHeight * fraction).roundToInt()
	}
}
