package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/** Decodes image files into bitmaps. */
object BitmapDecoder {
    /** The file at [path] decoded at 1/[sampleSize] of its size; null when it does not decode. */
    @JvmStatic
    fun decodeSampled(sampleSize: Int, path: String): Bitmap? =
        BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sampleSize })
}
