/*
 * Loads the support snapshot for a key. It reads the stored entry from remoteSource on the IO
 * dispatcher and passes it to localSource.fetch. A Fresh result is saved with the current time and
 * returned. NotModified reparses the stored rawJson, refreshes the stored timestamp and returns
 * it. An unparsable stored entry is cleared and reported as an IOException.
 */
package unnamed

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SupportSnapshotLoader(
    val remoteSource: SupportContentCache,
    val localSource: SupportRemoteSource,
) {
    suspend fun fetchSnapshot(key: String): SupportSnapshotResult {
        val cached = withContext(Dispatchers.IO) { remoteSource.getCachedEntry(key) }
        val fetched = localSource.fetch(key, cached)
        return when (fetched) {
            is Fresh -> {
                val now = System.currentTimeMillis()
                withContext(Dispatchers.IO) { remoteSource.saveEntry(key, now, fetched) }
                SupportSnapshotResult(fetched.content, now, false)
            }
            NotModified -> {
                // 304: the locally stored snapshot is still current
                if (cached == null) {
                    ErrorReporter.fail("Support API returned 304 without a local snapshot")
                }
                val parsed = try {
                    SupportDocsParser.parseSupportDocs(cached.rawJson, key)
                } catch (e: Exception) {
                    // The unparsable entry is removed before the exception is thrown.
                    withContext(Dispatchers.IO) { remoteSource.clear(key) }
                    throw IOException("Local support snapshot is invalid", e)
                }
                val now = System.currentTimeMillis()
                withContext(Dispatchers.IO) { remoteSource.touch(key, now) }
                SupportSnapshotResult(parsed, now, false)
            }
        }
    }
}
