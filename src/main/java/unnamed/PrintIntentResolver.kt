/*
 * Turns an image path and a print output intent into the path to print. Only TWO_STRIPS_ON_4R does
 * any work: it decodes the strip, draws it into both halves of a white 4R-sized bitmap, saves that
 * as a JPEG in the app cache and returns the new path. Both bitmaps are recycled whether this
 * succeeds or throws.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import com.norvilor.photobooth.domain.printer.FrameCanvasSpec
import com.norvilor.photobooth.domain.printer.PaperSize
import com.norvilor.photobooth.domain.printer.PrintOutputIntent
import java.io.File
import java.io.IOException

/**
 * The file that is actually sent for a print intent. A 2×6 strip meant as TWO_STRIPS_ON_4R is
 * laid twice side by side on a 4R sheet (the sheet is cut in half after printing); every other
 * intent prints the image as it is.
 */
object PrintIntentResolver {
    fun resolve(context: Context, imagePath: String, outputIntent: PrintOutputIntent?): String {
        // A null intent also returns the original path.
        if (outputIntent != PrintOutputIntent.TWO_STRIPS_ON_4R) return imagePath
        val strip = BitmapFactory.decodeFile(imagePath)
            ?: throw IOException("Strip image cannot be decoded")
        val sheetSpec = FrameCanvasSpec.fromPaper(PaperSize.FOUR_R)
        val sheet = Bitmap.createBitmap(sheetSpec.canvasWidthPx, sheetSpec.canvasHeightPx, Bitmap.Config.ARGB_8888)
        try {
            val canvas = Canvas(sheet)
            canvas.drawColor(Color.WHITE)
            val paint = Paint(Paint.FILTER_BITMAP_FLAG)
            // Each half of the sheet takes one strip, scaled to fill the half.
            val half = sheet.width / 2
            // Each strip is scaled to the exact size of its half, so a strip with another aspect
            // ratio is stretched.
            canvas.drawBitmap(strip, null, Rect(0, 0, half, sheet.height), paint)
            canvas.drawBitmap(strip, null, Rect(half, 0, sheet.width, sheet.height), paint)
            val dir = File(context.cacheDir, "print_sheets").apply { mkdirs() }
            // The name follows the source's, so "strip01.png" becomes "strip01_2strips_4r.jpg",
            // and printing the same strip again overwrites that file.
            val out = File(dir, File(imagePath).nameWithoutExtension + "_2strips_4r.jpg")
            out.outputStream().use { stream ->
                if (!sheet.compress(Bitmap.CompressFormat.JPEG, 95, stream)) throw IOException("Strip sheet cannot be encoded")
            }
            return out.absolutePath
        } finally {
            sheet.recycle()
            strip.recycle()
        }
    }
}
