/*
 * Turns a stored paper size and layout string into a ResolvedFrameOutput: the paper text is parsed
 * into a canvas, the layout is resolved against that canvas, and then the two together pick the
 * output canvas and the print intent.
 */
package com.norvilor.photobooth.domain.printer

object FrameOutputResolver {
    fun resolve(sourcePaperSize: String?, storedLayout: String?): ResolvedFrameOutput {
        val sourceCanvas = FrameCanvasSpec.parse(sourcePaperSize)
        val layout = FrameOutputLayout.resolveStored(storedLayout, sourceCanvas)

        return when {
            // Only a strip that asks for duplication moves to a 4R output canvas; resolveStored
            // has already turned the layout of any non-strip canvas into AS_DESIGNED.
            sourceCanvas.isStrip() && layout == FrameOutputLayout.DUPLICATE_STRIP_ON_4R -> {
                ResolvedFrameOutput(
                    sourceCanvas = sourceCanvas,
                    layout = layout,
                    outputCanvas = FrameCanvasSpec.fromPaper(PaperSize.FOUR_R),
                    printIntent = PrintOutputIntent.TWO_STRIPS_ON_4R,
                )
            }

            // A strip left AS_DESIGNED prints at its own canvas size.
            sourceCanvas.isStrip() -> {
                ResolvedFrameOutput(
                    sourceCanvas = sourceCanvas,
                    layout = FrameOutputLayout.AS_DESIGNED,
                    outputCanvas = sourceCanvas,
                    printIntent = PrintOutputIntent.NATIVE_SINGLE_STRIP,
                )
            }

            else -> {
                ResolvedFrameOutput(
                    sourceCanvas = sourceCanvas,
                    layout = FrameOutputLayout.AS_DESIGNED,
                    outputCanvas = sourceCanvas,
                    printIntent = PrintOutputIntent.STANDARD,
                )
            }
        }
    }
}
