/*
 * Scales a bitmap to fit a PDF page's margined area, keeps its aspect ratio, and draws it centred
 * with optional offsets and bleed.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.norvilor.photobooth.domain.printer.PrintEdgeOverflow

/** Draws a photo on a print page. */
object PrintRenderer {
    /**
     * Fits [bitmap] inside [canvas] (a PDF page, in points) less a margin of [marginMm] millimetres,
     * centred and shifted by [offsetX]/[offsetY]; [overflow] dots let it run past the page
     * edges for borderless printing.
     */
    @JvmStatic
    fun drawBitmap(canvas: Canvas, bitmap: Bitmap, marginMm: Float, offsetX: Int, offsetY: Int, overflow: PrintEdgeOverflow) {
        // Converts millimetres to points at 72 per inch: a 5 mm margin gives about 14.17 points,
        // and a negative margin counts as 0.
        val inset = marginMm.coerceAtLeast(0f) * 72f / 25.4f
        val area = RectF(
            inset - overflow.left, inset - overflow.top,
            canvas.width - inset + overflow.right, canvas.height - inset + overflow.bottom,
        )
        // Taking the smaller ratio makes both sides fit: a 1200×1800 bitmap in a 300×400 area
        // scales by 0.222, which draws it at 266.7×400 with 16.7 spare on each side.
        val scale = minOf(area.width() / bitmap.width, area.height() / bitmap.height)
        val w = bitmap.width * scale
        val h = bitmap.height * scale
        val left = area.left + (area.width() - w) / 2 + offsetX
        val top = area.top + (area.height() - h) / 2 + offsetY
        canvas.drawBitmap(bitmap, null, RectF(left, top, left + w, top + h), Paint(Paint.FILTER_BITMAP_FLAG))
    }
}
