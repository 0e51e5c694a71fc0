/*
 * Works out where a composite image lands on a printer JPEG canvas and how far its sides sit from
 * the printable area. compute takes a margin fraction from SelphyPrintableInset and passes it to
 * PrintBleedGeometryCalculator. It then shifts the result by the user offset and packs everything
 * into a Placement. Placement turns those pixel numbers into edge flags and millimetre sizes.
 * snapMargin is a separate helper for the margin slider.
 */
package com.norvilor.photobooth.domain.printer

import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Geometry for previewing where a composite lands on a SELPHY sheet.
 */
object SelphySheetPreview {

    const val COMPOSITE_SOURCE_WIDTH = 2400   // 2:3 source
    const val COMPOSITE_SOURCE_HEIGHT = 3600
    const val SELPHY_DPI = 300f
    private const val MM_PER_INCH = 25.4f

    // Allowed range of the margin slider, as a fraction of the sheet.
    val sliderRange: ClosedFloatingPointRange<Float> = 0f..0.10f

    // Rounds the effective margin to four decimals and keeps it within the slider range.
    fun snapMargin(fraction: Float): Float =
        ((SelphyPrintableInset.effectiveFraction(null, fraction) * 10000).roundToInt() / 10_000f)
            .coerceIn(0f, 0.10f)

    /**
     * Composite geometry in JPEG pixel space.
     */
    data class Placement(
        val jpegWidth: Int,
        val jpegHeight: Int,
        val effectiveFraction: Float,
        val overscanLeft: Int,
        val overscanTop: Int,
        val overscanRight: Int,
        val overscanBottom: Int,
        val drawX: Int,
        val drawY: Int,
        val drawWidth: Int,
        val drawHeight: Int,
        val offsetX: Int,
        val offsetY: Int,
        val marginPxX: Int,
        val marginPxY: Int,
        val edgeLeft: Int,
        val edgeTop: Int,
        val edgeRight: Int,
        val edgeBottom: Int,
    ) {
        // Always in left, top, right, bottom order.
        val edges: List<Int> get() = listOf(edgeLeft, edgeTop, edgeRight, edgeBottom)

        // A positive edge is a gap between the printable boundary and the image on that side; zero
        // or negative means the image reaches or overruns that boundary.
        val hasWhiteEdge: Boolean get() = edges.any { it > 0 }

        // Pixels divided by 300 give inches, and inches times 25.4 give millimetres, so 1800 px →
        // 6 in → 152.4 mm.
        val sheetWidthMm: Float get() = jpegWidth / SELPHY_DPI * MM_PER_INCH
        val sheetHeightMm: Float get() = jpegHeight / SELPHY_DPI * MM_PER_INCH

        // True when only one axis (horizontal or vertical) shows a white edge.
        val isAspectLimited: Boolean
            get() = (edgeLeft > 0 || edgeRight > 0) != (edgeTop > 0 || edgeBottom > 0)

        // Absolute pixel distance converted to millimetres at SELPHY_DPI.
        fun mm(px: Int): Float = abs(px) / SELPHY_DPI * MM_PER_INCH
    }

    /**
     * Returns null when the resolution is missing or any canvas or source size is zero or
     * negative; otherwise the Placement describes the canvas with the offset already applied.
     */
    fun compute(
        resolution: PrintResolution?,
        adjust: Float,
        offsetX: Int,
        offsetY: Int,
        sourceWidth: Int = COMPOSITE_SOURCE_WIDTH,
        sourceHeight: Int = COMPOSITE_SOURCE_HEIGHT,
    ): Placement? {
        val jpegW = resolution?.jpegWidth ?: return null
        val jpegH = resolution.jpegHeight
        if (jpegW <= 0 || jpegH <= 0 || sourceWidth <= 0 || sourceHeight <= 0) return null

        val safeFraction = SelphyPrintableInset.effectiveFraction(resolution, adjust)
        val bleed = PrintBleedGeometryCalculator.calculate(
            sourceWidth,
            sourceHeight,
            jpegW,
            jpegH,
            safeFraction,
        )
        // The offset is added after the bleed calculation, so it moves the image without resizing
        // it, and every edge below is measured from the shifted position.
        val drawX = bleed.drawX + offsetX
        val drawY = bleed.drawY + offsetY
        return Placement(
            jpegWidth = jpegW,
            jpegHeight = jpegH,
            effectiveFraction = safeFraction,
            overscanLeft = resolution.printableAreaLeft,
            overscanTop = resolution.printableAreaTop,
            overscanRight = jpegW - resolution.printableAreaRight,
            overscanBottom = jpegH - resolution.printableAreaBottom,
            drawX = drawX,
            drawY = drawY,
            drawWidth = bleed.drawWidth,
            drawHeight = bleed.drawHeight,
            offsetX = offsetX,
            offsetY = offsetY,
            marginPxX = bleed.marginPxX,
            marginPxY = bleed.marginPxY,
            edgeLeft = drawX - resolution.printableAreaLeft,
            edgeTop = drawY - resolution.printableAreaTop,
            edgeRight = resolution.printableAreaRight - (drawX + bleed.drawWidth),
            edgeBottom = resolution.printableAreaBottom - (drawY + bleed.drawHeight),
        )
    }

}
