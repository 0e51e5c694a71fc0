/*
 * Turns one strength value into a single colour matrix, saturation first and contrast second, and
 * draws the photo through it once onto a fresh bitmap of the same size.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint

/** The processed look that post-processing gives a photo when its original look is not kept. */
object BitmapFilters {
    /**
     * A new bitmap with contrast and saturation lifted by [strength] (0 leaves the colours, 1 is
     * the full look: contrast x1.1, saturation x1.15); [bitmap] itself is left as it is.
     */
    @JvmStatic
    fun applyStrength(bitmap: Bitmap, strength: Float): Bitmap {
        // Out-of-range input is clamped, so 2 acts as 1, and −1 acts as 0, which gives the
        // identity matrix.
        val s = strength.coerceIn(0f, 1f)
        val contrast = 1f + 0.1f * s
        // Keeps 128 fixed: at s = 1 the offset is −12.8, so 200 becomes 200 × 1.1 − 12.8 = 207.2
        // while 128 stays 128.
        val offset = 128f * (1f - contrast)
        val matrix = ColorMatrix().apply { setSaturation(1f + 0.15f * s) }
        // postConcat runs the contrast step after the saturation step.
        matrix.postConcat(
            ColorMatrix(floatArrayOf(
                contrast, 0f, 0f, 0f, offset,
                0f, contrast, 0f, 0f, offset,
                0f, 0f, contrast, 0f, offset,
                0f, 0f, 0f, 1f, 0f,
            )),
        )
        // Always ARGB_8888, whatever config the source has.
        val out = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        Canvas(out).drawBitmap(bitmap, 0f, 0f, Paint().apply { colorFilter = ColorMatrixColorFilter(matrix) })
        return out
    }
}
