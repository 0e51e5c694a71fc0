/*
 * Downloads a media URL once into a per-user cache and returns the local path. The file name is
 * the hex SHA-1 of the whole URL plus the URL's own extension, so a repeat fetch finds the file
 * without making a request. The body is written to a .part file first and then renamed, so the
 * target is only ever created by a finished copy.
 */
package unnamed

import android.util.Log
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Brings an event's remote media (a URL the cloud copy of the event names) down to a file on this
 * device, under the booth folder's `.event_media/<user>`; one file per URL, so a second fetch of
 * the same URL reuses it.
 */
class EventMediaFetcher(
    private val http: OkHttpClient = OkHttpClient(),
    private val root: () -> File = { File(SessionFiles.getBoothFolder(), ".event_media") },
) {
    /** The local path of [url]'s media, or null when it could not be fetched. */
    suspend fun fetch(url: String, userId: String?): String? = withContext(Dispatchers.IO) {
        val dir = File(root(), userId ?: "shared")
        val name = url.substringBefore('?').substringAfterLast('/')
        // The extension is kept only if it has 1 to 5 characters: …/clip.mp4?sig=1 gives .mp4,
        // while a name without a dot, or with a longer extension, gives none.
        val ext = name.substringAfterLast('.', "").takeIf { it.length in 1..5 }?.let { ".$it" } ?: ""
        val digest = MessageDigest.getInstance("SHA-1").digest(url.toByteArray())
        val target = File(dir, digest.joinToString("") { "%02x".format(it) } + ext)
        // File.length is 0 for a missing file, so a cache file that is missing or empty is fetched
        // again.
        if (target.length() > 0L) return@withContext target.absolutePath
        try {
            http.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) return@withContext null
                val body = response.body
                dir.mkdirs()
                val partial = File(dir, target.name + ".part")
                partial.outputStream().use { out -> body.byteStream().copyTo(out) }
                if (!partial.renameTo(target)) return@withContext null
            }
            target.absolutePath
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("EventSyncRepo", "event media fetch failed: ${e.message}")
            null
        }
    }
}
