/*
 * Snapshots the current TextureView frame, runs a callback on the main thread, and can mirror the
 * image horizontally. It then writes the image as a JPEG, fsyncs it and checks the file by
 * decoding only its bounds. The result is true only when the file exists, is non-empty and reports
 * positive dimensions; any throwable logs and returns false.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Log
import android.view.TextureView
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TextureCaptureJob(
    private val textureView: TextureView,
    private val alpha: Float,
    private val mirrored: Boolean,
    private val outputFile: File,
    private val captureSource: () -> Unit,
    private val jpegQuality: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        var bitmapRef: Bitmap? = null
        var mirroredBitmap: Bitmap? = null
        try {
            // A null bitmap means no frame is available, so nothing is written and the finally
            // block has nothing to recycle.
            val captured = textureView.bitmap ?: return false
            bitmapRef = captured
            // The capture callback runs on the main thread before the frame is written out
            withContext(Dispatchers.Main.immediate) { captureSource() }

            var target: Bitmap = captured
            if (this.mirrored) {
                val matrix = Matrix()
                // A scale of -1 on x flips the image left to right; the final true in createBitmap
                // turns on filtering while the bitmap is transformed.
                matrix.preScale(-1.0f, 1.0f)
                target = Bitmap.createBitmap(
                    target,
                    0,
                    0,
                    target.width,
                    target.height,
                    matrix,
                    true,
                )
                // The mirrored copy is a separate bitmap, so it is tracked separately so that
                // finally can recycle both it and the original.
                mirroredBitmap = target
            }

            outputFile.outputStream().use { fos ->
                target.compress(Bitmap.CompressFormat.JPEG, jpegQuality, fos)
                fos.flush()
                // Syncing the descriptor pushes the bytes to storage before the check below; if it
                // fails, only a warning is logged.
                runCatching { fos.fd.sync() }
                    .onFailure { Log.w("OURBOOTHCAM", "fsync failed (non-fatal): ${it.message}") }
            }

            // Only the image bounds are decoded to check that the written file is a readable image
            val success = outputFile.exists() && outputFile.length() > 0L && try {
                val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeFile(outputFile.absolutePath, bounds)
                bounds.outWidth > 0 && bounds.outHeight > 0
            } catch (t: Throwable) {
                false
            }
            if (success) {
                Log.d("OURBOOTHCAM", "✅ Texture capture success: ${outputFile.absolutePath}")
            } else {
                Log.e(
                    "OURBOOTHCAM",
                    "Texture capture verify FAILED: exists=${outputFile.exists()} len=${outputFile.length()} ${outputFile.absolutePath}",
                )
            }
            return success
        } catch (t: Throwable) {
            Log.e("OURBOOTHCAM", "Fallback capture error: ${t.javaClass.simpleName}: ${t.message}")
            return false
        } finally {
            // Recycling happens only after compression has finished, on both success and failure
            // paths.
            bitmapRef?.recycle()
            mirroredBitmap?.recycle()
        }
    }
}
