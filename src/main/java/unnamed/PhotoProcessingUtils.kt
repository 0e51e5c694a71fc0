/*
 * Hands two photo post-processing calls on to BitmapUtils unchanged.
 */
package unnamed

import android.graphics.Bitmap
import java.io.File

/** [BitmapUtils]' post-processing steps under the names the photo post-processor calls. */
object PhotoProcessingUtils {
    @JvmStatic
    fun applyExifOrientation(bitmap: Bitmap, orientation: Int): Bitmap = BitmapUtils.applyExifOrientation(bitmap, orientation)

    /**
     * Returns whatever logCaptureQuality returns.
     */
    @JvmStatic
    fun logProcessingStats(bounds: Pair<*, *>?, originalLength: Long, outputFile: File, sampleSize: Int, jpegQuality: Int, limitMemory: Boolean) =
        BitmapUtils.logCaptureQuality(bounds, originalLength, outputFile, sampleSize, jpegQuality, limitMemory)
}
