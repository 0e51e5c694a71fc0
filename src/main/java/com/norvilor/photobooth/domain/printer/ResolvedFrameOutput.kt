package com.norvilor.photobooth.domain.printer

/**
 * Concrete source + rendered output intent for a frame print,
 * including whether the output canvas is printed rotated to portrait.
 */
data class ResolvedFrameOutput(
	val sourceCanvas: FrameCanvasSpec,
	val layout: FrameOutputLayout,
	val outputCanvas: FrameCanvasSpec,
	val printIntent: PrintOutputIntent,
) {
	/**
	 * Follows the output canvas, not the source, and is recomputed on each read.
	 */
	val lockPortrait: Boolean
		get() = outputCanvas.printsRotatedToPortrait
}
