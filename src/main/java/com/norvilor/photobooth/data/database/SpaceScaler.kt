/*
 * canvasSpace picks the pixel space the stored slots came from, and rescale maps each coordinate
 * from that space into the target space. Only widths enter the ratio, so height never affects the
 * scaled value.
 */
package com.norvilor.photobooth.data.database

import com.norvilor.photobooth.domain.printer.FrameCanvasSpec
import kotlin.math.roundToInt
import unnamed.PixelSpace

/**
 * Slot coordinates move between pixel spaces by the ratio of their widths, so a slot keeps its
 * place and shape when the canvas is scaled.
 */
object SpaceScaler {
    /** 100 px in a 600 px wide space is 200 px in a 1200 px wide one. */
    fun rescale(value: Int, from: PixelSpace, to: PixelSpace): Int =
        (value.toFloat() * to.widthPx / from.widthPx).roundToInt()

    /** The canvas the slots were drawn on, or the paper's own canvas when none was stored. */
    fun canvasSpace(width: Int?, height: Int?, paperSize: String, spec: FrameCanvasSpec): PixelSpace =
        if (width != null && height != null && width > 0 && height > 0) {
            // Both stored dimensions must be positive. A null or zero value falls back to the spec
            // canvas, so rescale never divides by a stored width of zero.
            PixelSpace(width, height)
        } else {
            PixelSpace(spec.canvasWidthPx, spec.canvasHeightPx)
        }
}
