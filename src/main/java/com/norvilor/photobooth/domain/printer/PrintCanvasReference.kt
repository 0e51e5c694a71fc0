/*
 * Turns a reference canvas size into the render target for a given source. The target equals the
 * reference unless growsWithSource is set, in which case it grows with the source's detail within
 * fixed caps. placement feeds that target to the bleed calculator and rescales the offsets from
 * reference pixels to target pixels.
 */
package com.norvilor.photobooth.domain.printer

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sqrt

data class PrintCanvasReference(
    val width: Int,
    val height: Int,
    val growsWithSource: Boolean = false
) {
    init {
        require(width > 0 && height > 0)
    }

    data class Target(
        val width: Int,
        val height: Int,
        val referenceWidth: Int,
        val referenceHeight: Int,
    ) {
        /**
         * The ratio of actual height to reference height, which is 1.0 when the canvas does not
         * grow.
         */
        val scale: Double get() = height.toDouble() / referenceHeight
    }

    fun target(sourceWidth: Int, sourceHeight: Int): Target {
        // Non-positive source sizes fall back to the reference size instead of failing.
        if (!growsWithSource || sourceWidth <= 0 || sourceHeight <= 0) {
            return Target(width, height, width, height)
        }
        val relativeDetail = max(
            sourceWidth.toDouble() / width,
            sourceHeight.toDouble() / height
        )
        // Grow with the source's detail, at most 2x and within the total-pixel and
        // long-edge limits of the canvas, but never below the reference size.
        val growthLimit = 2.0
        // Caps the target at about 12 million pixels; for a 1200x1800 reference this gives
        // sqrt(5.56) ≈ 2.36.
        val executionLimit = sqrt(
            12_000_000.0 /
                (width.toDouble() * height.toDouble())
        )
        // Caps the long edge at 9600 px; for 1800 this gives 5.33.
        val sourceDimensionLimit =
            9600.0 /
                max(width, height).toDouble()
        // A 3000x4500 source on a 1200x1800 reference gives relativeDetail 2.5, which is limited
        // to 2.0, so the target is 2400x3600.
        val scale = min(min(relativeDetail, growthLimit), min(executionLimit, sourceDimensionLimit))
            .coerceAtLeast(1.0)
        return Target(
            width = (width * scale).roundToInt(),
            height = (height * scale).roundToInt(),
            referenceWidth = width,
            referenceHeight = height
        )
    }

    fun placement(
        sourceWidth: Int,
        sourceHeight: Int,
        margin: Float,
        offsetX: Int = 0,
        offsetY: Int = 0
    ): PrintPreviewPlacement {
        val target = target(sourceWidth, sourceHeight)
        return PrintPreviewPlacement(
            geometry = PrintBleedGeometryCalculator.calculate(
                sourceWidth = sourceWidth,
                sourceHeight = sourceHeight,
                targetWidth = target.width,
                targetHeight = target.height,
                marginFraction = margin
            ),
            offsetX = EpsonBorderlessCalibration.scaleOffsetToCanvas(
                offsetX,
                width,
                target.width
            ),
            offsetY = EpsonBorderlessCalibration.scaleOffsetToCanvas(
                offsetY,
                height,
                target.height
            )
        )
    }
}
