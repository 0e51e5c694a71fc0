/*
 * Brings a media pick from a content Uri into the app. Both paths hand their result to
 * onThemeChange on the main dispatcher. copyToCache passes a File, and pickAndSubmit passes the
 * Pair from pickMedia.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

internal class ScreensaverCopyTask(
    private val context: Context,
    private val uri: Uri,
    private val onThemeChange: (Any) -> Unit,
) {
    // Copies the picked video into app storage and hands the copy over on the main thread.
    suspend fun copyToCache() {
        try {
            // The timestamped name gives each copy a new file in filesDir, and earlier copies are
            // not deleted here.
            val dest = File(context.filesDir, "screensaver_${System.currentTimeMillis()}.mp4")
            // A null stream copies nothing, so the file never exists and no callback is made.
            context.contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(dest).use { output ->
                    input.copyTo(output)
                }
            }
            if (dest.exists() && dest.length() > 0) {
                withContext(Dispatchers.Main) {
                    onThemeChange(dest)
                }
            }
        } catch (e: Exception) {
            Log.e("HomeThemeSheet", "Error picking screensaver: ${e.message}", e)
        }
    }

    suspend fun pickAndSubmit() {
        // A null from pickMedia ends the call without invoking onThemeChange.
        val (first, second) = pickMedia(context, uri, true) ?: return
        withContext(Dispatchers.Main) { onThemeChange(first to second) }
    }
}
