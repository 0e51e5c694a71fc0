/*
 * Starts one PhotoFileLoader job per path in the given scope, giving every path the same uploader,
 * headers, URL, token, timeout, logo file, quality and options, then waits on the whole batch and
 * returns the gathered results as a list.
 */
package unnamed

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.CoroutineScope
import java.io.File

class BatchUploadCoroutine(
    private val paths: ArrayList<String>,
    private val uploader: FrameStorageClient,
    private val forceUpload: Boolean,
    private val headers: List<String>,
    private val baseUrl: String,
    private val authToken: String,
    private val timeoutMs: Int,
    private val logoFile: File,
    private val quality: Int,
    private val options: List<String>
) {
    suspend fun run(scope: CoroutineScope): List<Any?> {
        // Sized to paths, and filled in path order, so each deferred sits at the same index as its
        // path.
        val deferreds = ArrayList<Deferred<Any?>>(paths.size)
        for (path in paths) {
            val deferred = CoroutineLauncher.async(
                scope,
                DefaultsHolder2.defaultTheme,
                block = PhotoFileLoader(
                    uploader, path, forceUpload, headers, baseUrl, authToken,
                    timeoutMs, logoFile, quality, options
                )
            )
            deferreds.add(deferred)
        }
        return MediaFileUtils2.awaitAll(deferreds).toList()
    }
}
