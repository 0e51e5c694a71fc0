/*
 * Fits a source image into a target canvas. A fractional margin is clamped to ±20% and turned into
 * pixels, and a nonnegative margin on any edge may be widened by that edge's overflow. The source
 * is then scaled uniformly to fit the remaining content box and centred in it. Negative margins
 * make the content box larger than the target, so the image extends past the canvas.
 */
package com.norvilor.photobooth.domain.printer

import kotlin.math.min
import kotlin.math.roundToInt

object PrintBleedGeometryCalculator {

    private const val MIN_MARGIN = -0.20f
    private const val MAX_MARGIN = 0.20f

    fun calculate(
        sourceWidth: Int,
        sourceHeight: Int,
        targetWidth: Int,
        targetHeight: Int,
        marginFraction: Float,
        edgeOverflow: PrintEdgeOverflow = PrintEdgeOverflow.NONE,
    ): PrintBleedGeometry {
        // Non-positive sizes throw IllegalArgumentException; a zero source size would otherwise
        // divide by zero in the scale step.
        require(sourceWidth > 0) { "sourceWidth must be > 0" }
        require(sourceHeight > 0) { "sourceHeight must be > 0" }
        require(targetWidth > 0) { "targetWidth must be > 0" }
        require(targetHeight > 0) { "targetHeight must be > 0" }

        // NaN or infinite fractions become 0 before clamping; for example, 0.5 becomes 0.20.
        val safeMargin: Float = when {
            marginFraction.isFinite() -> marginFraction
            else -> 0f
        }.coerceIn(MIN_MARGIN, MAX_MARGIN)

        fun calculateEdge(value: Int, overflow: Int): Int =
            if (value >= 0) {
                // A nonnegative margin is widened to cover at least the edge's overflow.
                maxOf(value, overflow)
            } else {
                // A negative margin is kept as it is, so overflow has no effect on that edge.
                value
            }
        // For example, targetWidth 1000 with margin 0.05 gives 50 px; with a left overflow of 80,
        // marginLeft becomes 80.
        val marginPxX: Int = (targetWidth * safeMargin).roundToInt()
        val marginPxY: Int = (targetHeight * safeMargin).roundToInt()
        val marginLeft = calculateEdge(marginPxX, edgeOverflow.left)
        val marginRight = calculateEdge(marginPxX, edgeOverflow.right)
        val marginTop = calculateEdge(marginPxY, edgeOverflow.top)
        val marginBottom = calculateEdge(marginPxY, edgeOverflow.bottom)

        // Clamped to 1 so the scale stays positive even when the margins use up the whole target.
        val contentWidth: Int =
            (targetWidth - marginLeft - marginRight).coerceAtLeast(1)
        val contentHeight: Int =
            (targetHeight - marginTop - marginBottom).coerceAtLeast(1)

        // The smaller ratio preserves the aspect ratio; for example, a 2000x1000 source in a
        // 900x900 box gives scale 0.45 and a draw size of 900x450.
        val scale: Float = min(
            contentWidth / sourceWidth.toFloat(),
            contentHeight / sourceHeight.toFloat(),
        )

        val drawWidth: Int =
            (sourceWidth * scale).roundToInt().coerceAtLeast(1)
        val drawHeight: Int =
            (sourceHeight * scale).roundToInt().coerceAtLeast(1)

        // Centres the image in the content box; with 900x450 in 900x900, drawY is marginTop + 225.
        val drawX: Int = marginLeft + ((contentWidth - drawWidth) / 2f)
            .roundToInt()
        val drawY: Int = marginTop + ((contentHeight - drawHeight) / 2f)
            .roundToInt()

        return PrintBleedGeometry(
            sourceWidth = sourceWidth,
            sourceHeight = sourceHeight,
            targetWidth = targetWidth,
            targetHeight = targetHeight,
            marginFraction = safeMargin,
            marginPxX = marginPxX,
            marginPxY = marginPxY,
            marginLeft = marginLeft,
            marginTop = marginTop,
            marginRight = marginRight,
            marginBottom = marginBottom,
            contentWidth = contentWidth,
            contentHeight = contentHeight,
            drawX = drawX,
            drawY = drawY,
            drawWidth = drawWidth,
            drawHeight = drawHeight,
        )
    }

}
