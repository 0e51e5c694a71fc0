/*
 * Keeps one frame catalog payload as JSON under a single key in private shared preferences. A
 * write wraps the response with its package, its revision and the current time in milliseconds,
 * encodes it, and saves it in the background. A read decodes it back and returns null when nothing
 * is stored or decoding fails. The category and query lookup returns that same payload, and
 * clearing removes the key.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.norvilor.photobooth.data.cache.FrameCatalogCachedPayload
import com.norvilor.photobooth.data.model.FrameCatalogResponse
import kotlinx.serialization.json.Json

class FrameCatalogCache(
    val appContext: Context,
) {
    /**
     * Opened lazily, so creating the cache does not touch storage until the first read, write or
     * clear.
     */
    val prefs: SharedPreferences by lazy {
        appContext.getSharedPreferences("frame_catalog_cache", Context.MODE_PRIVATE)
    }

    /**
     * Unknown keys are ignored, so a stored payload with extra fields still decodes.
     */
    val json = Json { ignoreUnknownKeys = true }

    fun readCachedPayload(): FrameCatalogCachedPayload? {
        val raw = prefs.getString(KEY_BOOTSTRAP, null) ?: return null
        // A corrupt or incompatible stored string is logged and treated as no cache, not thrown.
        return runCatching {
            json.decodeFromString(FrameCatalogCachedPayload.serializer(), raw)
        }.onFailure { error ->
            DebugLog.logMessage("Failed to read cached frame catalog: ", error.message, "FrameCatalogCache")
        }.getOrNull()
    }

    fun writeCachedPayload(bootstrap: FrameCatalogResponse, catalogPackage: String) {
        // If building or encoding fails, the error is only logged and the previously stored
        // payload stays.
        runCatching {
            val payload = FrameCatalogCachedPayload(
                bootstrap,
                catalogPackage,
                bootstrap.revision,
                System.currentTimeMillis(),
            )
            prefs.edit().putString(
                KEY_BOOTSTRAP,
                json.encodeToString(FrameCatalogCachedPayload.serializer(), payload),
            ).apply()
        }.onFailure { error ->
            DebugLog.logMessage("Failed to cache frame catalog: ", error.message, "FrameCatalogCache")
        }
    }

    /** The cached catalog for the market's page (one payload is kept, whatever category or query is shown). */
    fun loadFrameCatalogSafe(categorySlug: String, query: String?): FrameCatalogCachedPayload? = readCachedPayload()

    fun clearFrameCatalogCache() {
        prefs.edit().remove(KEY_BOOTSTRAP).apply()
    }

    private companion object {
        private const val KEY_BOOTSTRAP = "bootstrap_json"
    }
}
