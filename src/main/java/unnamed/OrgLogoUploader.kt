/*
 * Turns an org logo file into a PNG in the app cache whose longest side is at most 512 px, or
 * returns null when it cannot. Small PNGs of at most 2 MiB are copied byte for byte. Anything else
 * is decoded with power-of-two subsampling, scaled down if still too large and written again as
 * PNG. loadLogo runs an OrgLogoUriTask on the IO dispatcher.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import kotlin.math.max

/**
 * Normalize + load logo dari URI.
 */
class OrgLogoUploader(private val context: Context, private val processor: FrameStorageClient) {

    fun normalizeLogo(input: File): File? {
        // Step 1: check bounds only
        val boundsOpts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(input.absolutePath, boundsOpts)
        val w = boundsOpts.outWidth
        val h = boundsOpts.outHeight
        // A file that can't be decoded leaves the bounds at zero or below, so it stops here before
        // any temp file is made.
        if (max(w, h) <= 0) {
            Log.w("OrgLogoUploader", "Logo is not a decodable image")
            return null
        }

        // Made before the paths split, so each later failure path deletes it.
        val output = File.createTempFile("org_logo_norm_", ".png", context.cacheDir)

        // Step 2: if already within limits, copy directly
        val isPng = try {
            input.inputStream().use { stream ->
                val header = ByteArray(8)
                // A file shorter than eight bytes, or one whose start differs from the signature,
                // counts as not PNG.
                stream.read(header) == header.size && header.contentEquals(PNG_SIGNATURE)
            }
        } catch (e: Exception) {
            Log.w("OrgLogoUploader", "PNG check failed: ${e.message}")
            false
        }

        if (isPng && max(w, h) <= 512 && input.length() <= 2_097_152L) {
            try {
                input.copyTo(output, overwrite = true)
            } catch (e: Exception) {
                Log.w("OrgLogoUploader", "Logo copy failed: ${e.message}")
                output.delete()
                return null
            }
            return output
        }

        // Step 3: decode with inSampleSize (avoid OOM on large files)
        var inSampleSize = 1
        // Doubles the step while the sampled longest side would still be at least 512. For
        // example, 3000 px gives 1500 (step 2), 750 (step 4), then 375, so it stops at 4 and
        // decodes to about 750 px.
        while (max(w, h) / (inSampleSize * 2) >= 512) inSampleSize *= 2

        val args = try {
            BitmapFactory.decodeFile(input.absolutePath, BitmapFactory.Options().apply {
                this.inSampleSize = inSampleSize
            })
        } catch (e: OutOfMemoryError) {
            Log.w("OrgLogoUploader", "Logo decode OOM: ${e.message}")
            null
        }
        if (args == null) {
            output.delete()
            return null
        }

        return try {
            // For example, a 750 px decode scales by 0.683 to 512. Sizes of 512 or less are
            // written unscaled.
            val scale = 512f / max(args.width, args.height).toFloat()
            val w = if (scale < 1f) (args.width * scale).toInt().coerceAtLeast(1) else args.width
            val h = if (scale < 1f) (args.height * scale).toInt().coerceAtLeast(1) else args.height
            val resized = if (scale < 1f) Bitmap.createScaledBitmap(args, w, h, true) else args

            FileOutputStream(output).use { out ->
                resized.compress(Bitmap.CompressFormat.PNG, 100, out)
            }
            // Frees only the scaled copy here. The decoded bitmap is freed in finally on every
            // path.
            if (resized != args) resized.recycle()

            output
        } catch (e: Exception) {
            Log.w("OrgLogoUploader", "Logo re-encode failed: ${e.message}")
            output.delete()
            null
        } finally {
            args.recycle()
        }
    }

    suspend fun loadLogo(uri: Uri) =
        CoroutineLauncher.withContext(IoDispatcher, OrgLogoUriTask(this, uri, null, 1))

    companion object {
        // The fixed eight-byte PNG file signature compared at the start of the input.
        private val PNG_SIGNATURE = byteArrayOf(
            0x89.toByte(), 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A
        )
    }
}
