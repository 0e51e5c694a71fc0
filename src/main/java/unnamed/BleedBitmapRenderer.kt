/*
 * Asks PrintBleedGeometryCalculator where a photo should sit on a sheet of the photo's own size,
 * then draws it there on white and returns the bitmap together with that geometry.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import com.norvilor.photobooth.domain.printer.PrintBleedGeometry
import com.norvilor.photobooth.domain.printer.PrintBleedGeometryCalculator

/**
 * Redraws a photo on a white sheet of its own size with a bleed margin: a negative margin enlarges
 * the photo past the edges, a positive one shrinks it inside them; offsets then move it.
 */
object BleedBitmapRenderer {
    class Rendered(val bitmap: Bitmap, val geometry: PrintBleedGeometry)

    fun render(source: Bitmap, marginFraction: Float, offsetX: Int = 0, offsetY: Int = 0): Rendered {
        /**
         * The target equals the source size, so the output never changes dimensions; only the
         * drawn rectangle moves and scales.
         */
        val geometry = PrintBleedGeometryCalculator.calculate(
            sourceWidth = source.width,
            sourceHeight = source.height,
            targetWidth = source.width,
            targetHeight = source.height,
            marginFraction = marginFraction,
        )
        val output = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        /**
         * Offsets are added after the calculation, so they shift the photo without entering the
         * returned geometry, and any part pushed past an edge is clipped.
         */
        val left = geometry.drawX + offsetX
        val top = geometry.drawY + offsetY
        Canvas(output).apply {
            // White fills whatever the rectangle leaves uncovered, such as the border around a
            // shrunk photo.
            drawColor(Color.WHITE)
            drawBitmap(
                source,
                null,
                Rect(left, top, left + geometry.drawWidth, top + geometry.drawHeight),
                Paint(Paint.FILTER_BITMAP_FLAG),
            )
        }
        return Rendered(output, geometry)
    }
}
