/*
 * Produces a print-sized bitmap: the bleed calculator decides the photo's size and place, and this
 * code paints a white sheet and draws the scaled photo there.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import com.norvilor.photobooth.domain.printer.PrintBleedGeometryCalculator

/**
 * Lays a photo out on a white print sheet of the target size: fitted inside the bleed margin
 * (a negative margin enlarges it past the edges), centred, then moved by the registration offsets.
 */
object PhotoLayout {
    fun layout(
        source: Bitmap,
        targetWidth: Int,
        targetHeight: Int,
        marginFraction: Float,
        offsetX: Int,
        offsetY: Int,
    ): BleedBitmapRenderer.Rendered {
        val geometry = PrintBleedGeometryCalculator.calculate(
            sourceWidth = source.width,
            sourceHeight = source.height,
            targetWidth = targetWidth,
            targetHeight = targetHeight,
            marginFraction = marginFraction,
        )
        val output = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
        // The offsets are added after centring and are not clamped, so a large offset pushes part
        // of the photo off the sheet and leaves white on the other side.
        val left = geometry.drawX + offsetX
        val top = geometry.drawY + offsetY
        Canvas(output).apply {
            drawColor(Color.WHITE)
            drawBitmap(source, null, Rect(left, top, left + geometry.drawWidth, top + geometry.drawHeight), Paint(Paint.FILTER_BITMAP_FLAG))
        }
        // The geometry handed back is the calculator's, without the offsets.
        return BleedBitmapRenderer.Rendered(output, geometry)
    }
}
