/*
 * Fetches help docs for one language with a conditional GET and stores what comes back. fetch
 * sends the cached entry's ETag or Last-Modified and returns NotModified on 304, otherwise a
 * parsed SupportDocsResult. Every other failure throws IOException. saveEntry and touch write
 * SharedPreferences keys prefixed by the normalized language: a fresh result is saved with
 * saveEntry, while NotModified only needs touch.
 */
package unnamed

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

/** The support docs route's answer: [NotModified] (304) or a fresh [SupportDocsResult]. */
sealed interface SupportFetchResult

/** 304: the cached snapshot is still current. */
object NotModified : SupportFetchResult

/** A fresh docs [body] (raw JSON), its parsed [content] and the validators stored with it. */
class SupportDocsResult(
    val body: String,
    val content: SupportContent,
    val etag: String?,
    val lastModified: String?,
) : SupportFetchResult

typealias Fresh = SupportDocsResult
typealias SupportRemoteSource = SupportClient

/** Reads the help docs (GET /api/v1/docs) for one language, revalidating a cached snapshot. */
class SupportClient(val httpClient: OkHttpClient) {

    suspend fun fetch(language: String, previous: SupportCacheEntry?): SupportFetchResult = withContext(Dispatchers.IO) {
        // A blank apiBaseUrl falls back to the fixed address below; any other value gets
        // /api/v1/docs appended.
        val base = AppConfig2.apiBaseUrl.takeIf { it.isNotBlank() }?.plus("/api/v1/docs")
            ?: "https://docs-service.example/api/v1/docs"
        // Surrounding whitespace is trimmed before parsing, and an unparseable URL gives null.
        val url = base.trim().toHttpUrlOrNull()
        if (url == null) {
            ErrorReporter.fail("Support API URL is not configured correctly")
        }
        // Only "id" (or the legacy "in") is asked for as Indonesian; everything else as English.
        val lang = SupportContentCache.normalizeLanguage(language)
        // The same normalized code goes out both as the lang query parameter and as
        // Accept-Language.
        val request = Request.Builder().url(url.newBuilder().addQueryParameter("lang", lang).build())
            .header("Accept", "application/json").header("Accept-Language", lang)
        // A usable ETag is sent as If-None-Match; Last-Modified is the fallback.
        val etag = previous?.etag?.takeIf { it.isNotBlank() }
        val lastModified = previous?.lastModified?.takeIf { it.isNotBlank() }
        if (etag != null) request.header("If-None-Match", etag)
        else if (lastModified != null) request.header("If-Modified-Since", lastModified)
        // execute blocks, which is why the whole body runs on Dispatchers.IO; use closes the
        // response even when something throws.
        httpClient.newCall(request.build()).execute().use { response ->
            if (response.code == 304) return@use NotModified
            if (!response.isSuccessful) throw IOException("Support API returned HTTP ${response.code}")
            val payload = response.body?.string().orEmpty()
            if (payload.isBlank()) throw IOException("Support API returned an empty response")
            // Order matters: IllegalArgumentException is caught before the general Exception, so
            // it is reported as incompatible rather than unreadable. The parser gets the raw
            // language, not the normalized one.
            val content = try {
                SupportDocsParser.parseSupportDocs(payload, language)
            } catch (e: IllegalArgumentException) {
                throw IOException("Support response is incompatible", e)
            } catch (e: Exception) {
                throw IOException("Support response could not be read", e)
            }
            // Validators come from this response only; each is null when the server omits its
            // header.
            SupportDocsResult(payload, content, response.header("ETag"), response.header("Last-Modified"))
        }
    }
}

/** The result of a snapshot load: the docs, when they were fetched or revalidated, and whether from cache. */
data class SupportSnapshotResult(val snapshot: SupportContent, val lastUpdatedMillis: Long, val isCached: Boolean)

/** Stores a fresh docs body with its validators, as SaveCacheEntryAction writes them. */
fun SupportContentCache.saveEntry(language: String, cachedAt: Long, entry: SupportDocsResult) {
    val lang = SupportContentCache.normalizeLanguage(language)
    /**
     * Keys are the normalized code plus a suffix, so languages that normalize alike share one
     * entry. SharedPreferences treats putString(key, null) as remove, so a response without an
     * ETag also clears the old one and no stale validator is sent later.
     */
    prefs.edit().putString(lang + "_body", entry.body).putString(lang + "_etag", entry.etag)
        .putString(lang + "_last_modified", entry.lastModified).putLong(lang + "_cached_at", cachedAt).apply()
}

/** Marks the stored snapshot as revalidated at [cachedAt]. */
fun SupportContentCache.touch(language: String, cachedAt: Long) {
    // Only the timestamp moves; the body and validators stay as stored.
    prefs.edit().putLong(SupportContentCache.normalizeLanguage(language) + "_cached_at", cachedAt).apply()
}
