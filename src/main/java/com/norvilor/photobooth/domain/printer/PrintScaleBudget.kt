/*
 * Picks a render scale for a canvas: 2x for high-resolution printing or 1x otherwise, capped by a
 * fixed pixel budget and never below 1x.
 */
package com.norvilor.photobooth.domain.printer

object PrintScaleBudget {
    const val MAX_COMPOSITE_PIXELS = 18_000_000L

    private const val MIN_MEANINGFUL_UPSCALE = 1.05

    data class Decision(
        val scale: Float,
        val outputWidthPx: Int,
        val outputHeightPx: Int,
        val clampedBy: String?,
    ) {
        val megapixels: Double
            get() = outputWidthPx.toDouble() * outputHeightPx / 1_000_000.0
    }

    fun resolve(
        canvasWidthPx: Int,
        canvasHeightPx: Int,
        highResolutionPrint: Boolean,
    ): Decision {
        val width = canvasWidthPx.coerceAtLeast(1)
        val height = canvasHeightPx.coerceAtLeast(1)
        val requestedScale = if (highResolutionPrint) 2.0 else 1.0
        // This is the scale at which the scaled area equals the budget; for example, a 3000x3000
        // canvas gives sqrt(2), about 1.414.
        val budgetScale = kotlin.math.sqrt(MAX_COMPOSITE_PIXELS.toDouble() / (width.toDouble() * height))
        // An oversized canvas gives a budgetScale below 1, but the result is raised to 1.0, so the
        // output may exceed the budget.
        var resolvedScale = minOf(requestedScale, budgetScale).coerceAtLeast(1.0)
        // Upscales too small to matter are dropped.
        if (resolvedScale < MIN_MEANINGFUL_UPSCALE) resolvedScale = 1.0
        val scale = resolvedScale.toFloat()

        return Decision(
            scale = scale,
            outputWidthPx = (width * scale).toInt(),
            outputHeightPx = (height * scale).toInt(),
            clampedBy = if (resolvedScale < requestedScale) "pixel-budget" else null,
        )
    }
}
