/*
 * Clamps and rounds the Epson borderless settings: a margin fraction, and X and Y offsets in dots
 * at 360 dots per inch. It also converts offsets to and from tenths of a millimetre. previewFourR
 * passes the normalized values through PrintBleedGeometryCalculator on a fixed 4R canvas and
 * reports the resulting gap at each edge.
 */
package com.norvilor.photobooth.domain.printer

import kotlin.math.roundToInt

/** Domain rules for the Epson borderless calibration settings. */
object EpsonBorderlessCalibration {
    const val DEFAULT_MARGIN_FRACTION = 0.02f
    const val MIN_MARGIN_FRACTION = -0.02f
    const val MAX_MARGIN_FRACTION = 0.10f
    const val FINE_STEP_FRACTION = 0.0001f

    /** Horizontal and vertical overshoot for the 4R path, in dots. */
    const val FOUR_R_OVERSHOOT_X_DOTS = 36
    const val FOUR_R_OVERSHOOT_Y_DOTS = 56

    const val DEFAULT_OFFSET_X_DOTS = 0

    /** Default vertical offset for the 4R path, in dots. */
    const val DEFAULT_OFFSET_Y_DOTS = -9
    /**
     * Plus or minus 71 dots is about 5.0 mm at 14.17 dots per mm, which matches the limit of plus
     * or minus 50 tenths.
     */
    const val MIN_OFFSET_DOTS = -71
    const val MAX_OFFSET_DOTS = 71
    const val MAX_OFFSET_TENTHS_MM = 50

    /**
     * 360 dots per inch divided by 25.4 mm per inch gives about 14.17 dots per mm.
     */
    private const val DOTS_PER_MM = 360f / 25.4f
    private const val FOUR_R_SOURCE_WIDTH_DOTS = 1440
    private const val FOUR_R_SOURCE_HEIGHT_DOTS = 2160
    private const val FOUR_R_TARGET_WIDTH_DOTS = 1512
    private const val FOUR_R_TARGET_HEIGHT_DOTS = 2272

    data class FourRPreview(
        val leftDots: Int,
        val topDots: Int,
        val rightDots: Int,
        val bottomDots: Int,
    ) {
        fun mm(dots: Int): Float = dots / DOTS_PER_MM
    }

    /**
     * Non-finite input falls back to the default, then is clamped and rounded to four decimals, so
     * 0.03456 becomes 0.0346 and 0.5 becomes 0.10.
     */
    fun normalizeMargin(value: Float): Float =
        (value.takeIf { it.isFinite() } ?: DEFAULT_MARGIN_FRACTION)
            .coerceIn(MIN_MARGIN_FRACTION, MAX_MARGIN_FRACTION)
            .let { (it * 10_000f).roundToInt() / 10_000f }

    fun normalizeOffset(value: Int): Int =
        value.coerceIn(MIN_OFFSET_DOTS, MAX_OFFSET_DOTS)

    /**
     * Clamps to plus or minus 5.0 mm before converting, so 25 tenths is 2.5 mm, about 35.4 dots,
     * which rounds to 35.
     */
    fun offsetDotsFromTenthsOfMm(tenths: Int): Int =
        normalizeOffset((tenths.coerceIn(-MAX_OFFSET_TENTHS_MM, MAX_OFFSET_TENTHS_MM) / 10f * DOTS_PER_MM).roundToInt())

    /**
     * Clamps the dots first, then converts back to tenths, so -9 dots is about -0.635 mm and
     * becomes -6 tenths.
     */
    fun offsetTenthsOfMm(dots: Int): Int =
        ((normalizeOffset(dots) / DOTS_PER_MM) * 10f).roundToInt()

    fun previewFourR(marginFraction: Float, offsetX: Int, offsetY: Int): FourRPreview {
        val geometry = PrintBleedGeometryCalculator.calculate(
            sourceWidth = FOUR_R_SOURCE_WIDTH_DOTS,
            sourceHeight = FOUR_R_SOURCE_HEIGHT_DOTS,
            targetWidth = FOUR_R_TARGET_WIDTH_DOTS,
            targetHeight = FOUR_R_TARGET_HEIGHT_DOTS,
            marginFraction = normalizeMargin(marginFraction),
        )
        // An offset is added after placement, so a positive value widens the left or top gap and
        // narrows the opposite gap by the same amount; a negative gap means the image runs past
        // that edge.
        val left = geometry.drawX + normalizeOffset(offsetX)
        val top = geometry.drawY + normalizeOffset(offsetY)
        return FourRPreview(
            leftDots = left,
            topDots = top,
            rightDots = FOUR_R_TARGET_WIDTH_DOTS - (left + geometry.drawWidth),
            bottomDots = FOUR_R_TARGET_HEIGHT_DOTS - (top + geometry.drawHeight),
        )
    }

    /**
     * Rescales an offset stored against a reference canvas onto a canvas of
     * another size, keeping the same physical offset.
     */
    fun scaleOffsetToCanvas(offsetDots: Int, referenceCanvasDots: Int, canvasDots: Int): Int {
        // Zero offsets and equal canvases pass through unchanged, and a non-positive reference
        // avoids division by zero; for example, 36 dots on 1512 rescaled to 3024 gives 72.
        if (offsetDots == 0 || referenceCanvasDots <= 0 || canvasDots == referenceCanvasDots) return offsetDots
        return (offsetDots.toDouble() * canvasDots / referenceCanvasDots).roundToInt()
    }
}
