/*
 * Reads frame catalog pages from a local cache and downloads individual frame images to app
 * storage. loadCatalog only consults the cache: it can clear it first, and it turns a cache miss
 * into an empty result. Downloading takes two steps that prepareFrameDownload runs in order.
 * First, requestDownloadInfo POSTs the frame's id and version to the worker with the user's bearer
 * token. Then downloadFrameFile fetches the returned URL into a temporary file, enforcing a size
 * cap and an optional SHA-256 check before moving it into place.
 */
package com.norvilor.photobooth.data.repository

import android.content.Context
import com.norvilor.photobooth.data.cache.FrameCatalogCachedPayload
import com.norvilor.photobooth.data.database.FrameDao
import com.norvilor.photobooth.data.model.FrameCatalogDownloadResponse
import com.norvilor.photobooth.data.model.FrameCatalogItem
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.FrameCatalogAccessException
import unnamed.FrameCatalogCache
import unnamed.FrameCatalogResult
import unnamed.WorkerConfig

class FrameCatalogRepository(
    private val context: Context,
    private val supabaseClient: SupabaseClient,
    private val httpClient: OkHttpClient,
    private val cache: FrameCatalogCache,
    private val frameDao: FrameDao
) {
    /**
     * ignoreUnknownKeys lets the server add response fields without breaking decoding, and
     * isLenient accepts relaxed JSON syntax; this instance both encodes requests and decodes
     * download info.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }

    suspend fun loadCatalog(
        categorySlug: String,
        query: String? = null,
        forceRefresh: Boolean
    ): FrameCatalogResult = withContext(Dispatchers.IO) {
        // The clear runs before the cache read below, so a forced refresh reads whatever remains
        // after clearing.
        if (forceRefresh) {
            cache.clearFrameCatalogCache()
        }

        // Blank or whitespace-only queries become null, so " " and no query share a cache entry; "
        // beach " is looked up as "beach".
        val cleanQuery = query?.trim()?.takeIf { it.isNotBlank() }
        val cachedPayload = cache.loadFrameCatalogSafe(
            categorySlug = categorySlug,
            query = cleanQuery
        )

        buildCachedResult(
            payload = cachedPayload,
            categorySlug = categorySlug,
            query = cleanQuery
        )
    }

    suspend fun prepareFrameDownload(
        item: FrameCatalogItem
    ): Result<File> = withContext(Dispatchers.IO) {
        // Without a session token there is no Authorization header to send, so the call fails
        // before any network work.
        val token = supabaseClient.auth.currentAccessTokenOrNull()

        if (token.isNullOrBlank()) {
            return@withContext Result.failure(
                IllegalStateException("Sesi login frame tidak ditemukan.")
            )
        }

        // Trailing slashes are trimmed so the appended "/v1/..." path never produces a double
        // slash, and a blank worker URL fails early.
        val baseUrl = WorkerConfig.workerUrl().trimEnd('/')
        if (baseUrl.isBlank()) {
            return@withContext Result.failure(
                IllegalStateException("CF_WORKER_URL belum diset.")
            )
        }

        try {
            val info = requestDownloadInfo(
                baseUrl = baseUrl,
                token = token,
                item = item
            )

            val file = downloadFrameFile(
                response = info,
                item = item
            )

            Result.success(file)

        } catch (e: CancellationException) {
            throw e

        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    @Throws(FrameCatalogAccessException::class)
    fun requestDownloadInfo(
        baseUrl: String,
        token: String,
        item: FrameCatalogItem
    ): FrameCatalogDownloadResponse {
        // The request body carries the catalog item's id as assetId and its version as revision.
        val bodyString = json.encodeToString(
            CatalogDownloadRequest(
                assetId = item.id,
                revision = item.version
            )
        )

        val request = Request.Builder()
            .url("$baseUrl/v1/frame-catalog/download")
            .method("POST", bodyString.toRequestBody("application/json".toMediaType()))
            .header("Authorization", "Bearer $token")
            .header("Content-Type", "application/json")
            .build()

        // use closes the response whether decoding succeeds or throws.
        return httpClient.newCall(request).execute().use { response ->
            when {
                // 403 is checked before the general success test, so it becomes
                // FrameCatalogAccessException("subscription_required") rather than the generic
                // HTTP error.
                response.code == 403 -> throw FrameCatalogAccessException("subscription_required")
                !response.isSuccessful -> throw IllegalStateException("Download frame gagal (${response.code}).")
                else -> {
                    val body = response.body.string()
                    json.decodeFromString<FrameCatalogDownloadResponse>(body)
                }
            }
        }

    }

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun downloadFrameFile(
        response: FrameCatalogDownloadResponse,
        item: FrameCatalogItem
    ): File {
        // The size reported by the worker takes priority over the catalog item's original size; if
        // both are null, this pre-check is skipped and only the streaming limit applies.
        val expectedSize = response.sizeBytes ?: item.original.sizeBytes

        if (expectedSize != null && expectedSize > MAX_FRAME_BYTES) {
            throw IllegalStateException("Ukuran frame terlalu besar.")
        }

        val request = Request.Builder()
            .url(response.downloadUrl)
            .get()
            .build()

        return httpClient.newCall(request).execute().use { downloadResponse ->
            if (!downloadResponse.isSuccessful) {
                throw IllegalStateException("R2 download gagal (${downloadResponse.code}).")
            }

            val body = downloadResponse.body

            // contentLength() is -1 when the server sends no length, which passes this check, so
            // the byte count in the copy loop is the real guard.
            if (body.contentLength() > MAX_FRAME_BYTES) {
                throw IllegalStateException("Ukuran frame terlalu besar.")
            }

            val framesDir = File(context.filesDir, "frames").apply {
                mkdirs()
            }

            // Keep only file-name-safe characters, at most 120 of them.
            val fileName = "catalog_${item.id}_${item.version}"
                .replace(Regex("[^a-zA-Z0-9._-]"), "_")
                .take(120)
                .ifBlank { "catalog_frame" }
            // Bytes go to a .tmp file first, so a partial download is never left under the final
            // .png name.
            val tempFile = File(framesDir, "$fileName.tmp")
            val outputFile = File(framesDir, "$fileName.png")

            // The digest is updated with exactly the bytes written, so it covers the whole saved
            // file.
            val sha256 = MessageDigest.getInstance("SHA-256")
            var totalBytes = 0L
            val buffer = ByteArray(DEFAULT_BUFFER_BYTES)

            body.byteStream().use { input ->
                tempFile.outputStream().use { output ->
                    while (true) {
                        val readCount = input.read(buffer)
                        if (readCount == -1) break

                        totalBytes += readCount

                        // The cap is 25 * 1024 * 1024 = 26,214,400 bytes; the download aborts as
                        // soon as the running total passes it.
                        if (totalBytes > MAX_FRAME_BYTES) {
                            throw IllegalStateException("Ukuran frame terlalu besar.")
                        }

                        sha256.update(buffer, 0, readCount)
                        output.write(buffer, 0, readCount)
                    }
                }
            }

            // Verification runs only when the worker or the catalog item supplies a non-blank
            // hash; otherwise the file is accepted unchecked.
            val expectedSha = response.sha256 ?: item.original.sha256

            if (!expectedSha.isNullOrBlank()) {
                // Each byte becomes two lowercase hex digits, so a 32-byte digest gives 64
                // characters; the comparison ignores case, so an uppercase expected hash still
                // matches.
                val actualSha = sha256.digest().joinToString(separator = "") { byte ->
                    "%02x".format(byte)
                }

                if (!actualSha.equals(expectedSha, ignoreCase = true)) {
                    tempFile.delete()
                    throw IllegalStateException("Verifikasi frame gagal.")
                }
            }

            // The existing .png is removed first because renameTo can fail when the target already
            // exists.
            if (outputFile.exists()) {
                outputFile.delete()
            }

            // If the rename still fails, for example across filesystems, the bytes are copied over
            // and the temp file is removed.
            if (!tempFile.renameTo(outputFile)) {
                tempFile.copyTo(outputFile, overwrite = true)
                tempFile.delete()
            }

            outputFile
        }
    }

    private companion object {
        const val DEFAULT_BUFFER_BYTES = 8192
        const val MAX_FRAME_BYTES = 25 * 1024 * 1024L

        /**
         * A null payload yields an empty item list with revision "empty" and no next cursor; both
         * branches pass true as the fourth argument.
         */
        fun buildCachedResult(
            payload: FrameCatalogCachedPayload?,
            categorySlug: String,
            query: String?
        ): FrameCatalogResult = payload?.let {
            fromCachedPayload(
                payload = it,
                categorySlug = categorySlug,
                query = query
            )
        } ?: FrameCatalogResult(
            emptyList(),
            "empty",
            categorySlug,
            true,
            null,
            query
        )

        /**
         * Items and the next cursor come from the cached response and the revision from the
         * payload, while the category and query echo the caller's arguments.
         */
        fun fromCachedPayload(
            payload: FrameCatalogCachedPayload,
            categorySlug: String,
            query: String?
        ): FrameCatalogResult = FrameCatalogResult(
            payload.response.items,
            payload.revision,
            categorySlug,
            true,
            payload.response.nextCursor,
            query
        )
    }
}
