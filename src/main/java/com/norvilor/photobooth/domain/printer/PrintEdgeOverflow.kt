package com.norvilor.photobooth.domain.printer

/**
 * Per-edge overflow in pixels. A nonnegative margin on an edge is widened to at
 * least that edge's overflow.
 */
data class PrintEdgeOverflow(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
) {
    companion object {
        /**
         * With no overflow, nonnegative margins stay exactly as the fraction computes them.
         */
        val NONE = PrintEdgeOverflow(0, 0, 0, 0)
    }
}
