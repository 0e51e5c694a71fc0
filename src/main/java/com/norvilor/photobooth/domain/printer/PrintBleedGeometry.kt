/*
 * Holds the output of PrintBleedGeometryCalculator.calculate: the input sizes, the clamped margin
 * fraction, the per-edge pixel margins, the content box inside them and the centred draw
 * rectangle.
 */
package com.norvilor.photobooth.domain.printer

data class PrintBleedGeometry(
    val sourceWidth: Int,
    val sourceHeight: Int,
    val targetWidth: Int,
    val targetHeight: Int,
    val marginFraction: Float,
    val marginPxX: Int,
    val marginPxY: Int,
    val marginLeft: Int,
    val marginTop: Int,
    val marginRight: Int,
    val marginBottom: Int,
    val contentWidth: Int,
    val contentHeight: Int,
    val drawX: Int,
    val drawY: Int,
    val drawWidth: Int,
    val drawHeight: Int,
) {
    /**
     * The unused slack in the content box after fitting the source, clamped at zero.
     */
    val internalGapX: Int get() = (contentWidth - drawWidth).coerceAtLeast(0)
    val internalGapY: Int get() = (contentHeight - drawHeight).coerceAtLeast(0)
}
