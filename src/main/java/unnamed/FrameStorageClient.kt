/*
 * Requests signed storage URLs from a backend and moves frame files to and from storage over HTTP.
 * To upload a frame, `uploadFrame` posts a `FrameUploadRequest` through `postWithRateLimitRetry`,
 * takes the returned upload URL and PUTs the file with `putToPresignedUrl` on the IO dispatcher.
 * `getFrameReferenceUrl` runs that upload and then asks for a download URL for the same key. For
 * batches, `requestPresignedUrls` needs a Supabase session token and tries the worker endpoint
 * before one fallback call. All requests share one `httpClient` and one `json`, and every caller
 * of `postWithRateLimitRetry` shares the `rateLimitUntil` timestamp.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.content.Context
import android.util.Log
import com.norvilor.photobooth.utils.BatchSignRequest
import com.norvilor.photobooth.utils.BatchSignResponse
import com.norvilor.photobooth.utils.FrameDownloadRequest
import com.norvilor.photobooth.utils.FrameUploadRequest
import com.norvilor.photobooth.utils.FrameUrlResponse
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient as HttpClient2
import okhttp3.Request as HttpRequest
import okhttp3.internal.connection.RealCall as HttpCall
import okhttp3.Request.Builder as RequestBuilder
import com.norvilor.photobooth.utils.BatchFileInfo as BatchItem
import com.norvilor.photobooth.utils.BatchFileInfo as JobItem
import unnamed.OkResult as Success
import unnamed.PresignResult as Result2
import unnamed.RefusedResult as Failure

class FrameStorageClient(
    val supabase: SupabaseClient,
    val sessionProvider: AuthRepository,
    val context: Context
) {
    /**
     * One OkHttp client carries the batch POSTs, the rate-limited posts and the file PUTs, so its
     * interceptor and timeouts apply to all of them; writes get 180 seconds, three times the
     * 60-second read limit.
     */
    val httpClient = HttpClient2(
        HttpClientBuilder().apply {
            interceptors.add(AppInterceptor.instance)
            connectTimeout(60L)
            writeTimeoutMillis = HttpUtil.checkDuration("timeout", 180L, TimeUnit.SECONDS)
            readTimeout(60L, TimeUnit.SECONDS)
        }
    )
    val requestQueue = SelectableItem(3)
    val json: Json = Json(
        from = Json.Default,
        builderAction = ConfigLambdas(20)
    )

    @Volatile
    var rateLimitUntil = 0L
    /**
     * The waits between 429 retries; the array's length of 3 sets the retry count, so one logical
     * call makes at most 4 HTTP attempts.
     */
    val retryDelaysMs = longArrayOf(15_000L, 30_000L, 60_000L)

    companion object {
        // The extension is lowercased first, so "PHOTO.JPG" maps to image/jpeg; a file with no
        // extension or an unlisted one gets application/octet-stream.
        fun getMimeType(file: File): String {
            return when (file.extension.lowercase()) {
                "png" -> "image/png"
                "jpg", "jpeg" -> "image/jpeg"
                "webp" -> "image/webp"
                "gif" -> "image/gif"
                "mp4" -> "video/mp4"
                "webm" -> "video/webm"
                "html" -> "text/html"
                else -> "application/octet-stream"
            }
        }

        /**
         * Upload file to presigned URL using HTTP PUT
         */
        suspend fun uploadToPresignedUrl(
            client: FrameStorageClient,
            file: File,
            uploadUrl: String,
            mimeType: String
        ): Boolean {
            // `putToPresignedUrl` blocks on `execute`, so it runs on IO; an exception thrown there
            // passes out of this method unchanged and is not turned into false.
            return withContext(Dispatchers.IO) {
                client.putToPresignedUrl(file, uploadUrl, mimeType)
            }
        }
    }

    suspend fun downloadFrame(
        url: String,
        file: File,
        contentType: String? = null,
        onProgress: (File) -> Boolean = ConfigLambdas(19)
    ): File? = withContext(Dispatchers.IO, TransferLambdas(this, url, contentType, file, onProgress, null, 9))

    suspend fun sendBatchRequest(
        mode: String,
        deviceId: String,
        preparedItems: List<BatchItem>,
        configHash: String,
        idempotencyKey: String? = null,
        startIndex: Int = 0,
        layoutMode: String? = null,
        includeVideoAnimation: Boolean = false
    ): Result<Any?> = withContext(
        Dispatchers.IO,
        BatchSignLambda(
            this,
            deviceId,
            preparedItems,
            configHash,
            idempotencyKey,
            layoutMode,
            mode,
            includeVideoAnimation,
            startIndex,
            null
        )
    )

    /**
     * Get presigned URLs for uploading.
     * Has built-in retry logic: 3 attempts to CF Worker, then fallback to Vercel
     */
    suspend fun requestPresignedUrls(
        mode: String,
        items: ArrayList<JobItem>
    ): Pair<BatchSignResponse?, String> {
        val requestJson = json.encodeToString(
            BatchSignRequest(mode, sessionProvider.getDeviceId(), items)
        )

        // Get auth token
        val authToken = supabase.auth.currentSessionOrNull()?.accessToken
        // Without a session token no request is sent, and the "no-auth" marker lets the caller
        // tell this apart from a network failure, which returns a null response with a source
        // label.
        if (authToken == null) {
            return Pair(null, "no-auth")
        }

        val cfWorkerUrl = AppConfig2.cfWorkerUrl()
        val vercelUrl = HashCombiner.join(AppConfig2.appBaseUrl(), "/api/storage/sign")

        // PHASE 1: Try CF Worker 3 times with progressive delays (0s, 0.2s, 0.6s)
        val cfDelays = longArrayOf(0L, 200L, 600L)
        val maxCfRetries = cfDelays.size

        // A blank worker URL skips the whole retry phase and goes straight to the fallback
        // endpoint.
        if (cfWorkerUrl.isNotBlank()) {
            for (attempt in 0 until maxCfRetries) {
                // The first attempt starts at once; the second waits 200 ms and the third 600 ms,
                // for 800 ms of added delay before the last worker try.
                if (cfDelays[attempt] > 0) {
                    delay(cfDelays[attempt])
                }

                val label = if (attempt == 0) "CF Worker" else "CF Worker retry-$attempt"
                val result = callBatchApi(HashCombiner.join(cfWorkerUrl, "/v1/batch"), requestJson, authToken, label)
                // `callBatchApi` returns null for HTTP errors, exceptions and undecodable bodies
                // alike, so every kind of failure moves on to the next attempt.
                if (result != null) {
                    // Records which attempt succeeded, for example a success on the second try
                    // returns "cf-worker-retry-1".
                    val source = if (attempt == 0) "cf-worker" else "cf-worker-retry-$attempt"
                    return Pair(result, source)
                }
            }

            Log.w("PresignedUpload", "⚠️ CF Worker failed after $maxCfRetries attempts, falling back to Vercel...")
        }

        // PHASE 2: Fallback to Vercel API
        val vercelResult = callBatchApi(vercelUrl, requestJson, authToken, "Vercel")
        // The fallback result is returned even when it is null, so the second element is always
        // "vercel-fallback" once this line is reached.
        return Pair(vercelResult, "vercel-fallback")
    }

    // Makes one batch API call; returns null on any failure
    fun callBatchApi(url: String, requestJson: String, authToken: String, label: String): BatchSignResponse? {
        return try {
            val request = HttpRequest(
                RequestBuilder()
                    .url(url)
                    .method(
                        "POST",
                        StaticCacheKeys.toRequestBody(
                            requestJson,
                            MediaTypeParser.parse("application/json")
                        )
                    )
                    .header("Authorization", "Bearer $authToken")
                    .header("Content-Type", "application/json")
            )

            Log.d("PresignedUpload", "📡 [$label] Calling batch API: $url")
            val startTime = System.currentTimeMillis()
            // `execute` is synchronous and blocks the calling thread; `requestPresignedUrls` does
            // not switch dispatcher before calling here, so its caller must run in a context that
            // allows blocking.
            val response = HttpCall(httpClient, request, false).execute()
            val elapsed = System.currentTimeMillis() - startTime
            Log.d("PresignedUpload", "⏱️ [$label] Response in ${elapsed}ms (status: ${response.code})")

            if (response.isSuccessful) {
                // The body is read and decoded only on success; a decoding exception is caught
                // below and turned into null.
                val bodyText = response.body.string()
                json.decodeFromString<BatchSignResponse>(bodyText)
            } else {
                val errorBody = response.body.string()
                // Only the length of the error body is logged, not its content.
                Log.e("PresignedUpload", "[$label] Batch API failed: ${response.code} - ${response.message} (body ${errorBody.length} chars)")
                null
            }
        } catch (e: Exception) {
            Log.e("PresignedUpload", "[$label] Batch API exception: ${e.message}")
            null
        }
    }

    suspend fun fetchFrameDownload(key: String, mode: String?): FrameUrlResponse? {
        val requestJson = json.encodeToString(FrameDownloadRequest(key, mode))
        val response = postWithRateLimitRetry("/v1/frames/download", requestJson, "Download Frame")
        // A refused call, a rate-limit block or any other non-success result gives null, just like
        // success data that is itself null.
        return (response as? Success)?.data
    }

    suspend fun getFrameReferenceUrl(file: File, mimeType: String, frameKey: String): Result<String> {
        // The download URL is requested only after the upload succeeds, so it points at the key
        // that was just written.
        val uploadError = uploadFrame(file, mimeType, frameKey).exceptionOrNull()
        if (uploadError != null) return Result.failure(uploadError)

        val requestJson = json.encodeToString(FrameDownloadRequest(frameKey))
        val response = postWithRateLimitRetry("/v1/frames/download", requestJson, "AI Frame Reference")
        // A blank URL counts as missing and ends in the failure below.
        val downloadUrl = (response as? Success)?.data?.downloadUrl?.takeIf { it.isNotBlank() }
        if (downloadUrl != null) return Result.success(downloadUrl)
        return Result.failure(Exception("Reference URL unavailable: " + response.errorMessage()))
    }

    suspend fun uploadFrame(
        file: File,
        mimeType: String,
        frameKey: String
    ): Result<String?> {
        // Rejects a missing path, a directory or an empty file before any network call.
        if (!file.isFile || file.length() == 0L) {
            return Result.failure(Exception("Frame artwork missing"))
        }

        val requestJson = json.encodeToString(
            FrameUploadRequest(frameKey, mimeType, file.length())
        )

        val response = postWithRateLimitRetry("/v1/frames/upload", requestJson, "Upload Frame")
        val frameUrls = (response as? Success)?.data
            ?: return Result.failure(Exception("R2 upload failed: " + response.errorMessage()))

        // A blank upload URL is treated like a missing one, so no PUT is attempted.
        val uploadUrl = frameUrls.uploadUrl?.takeIf { it.isNotBlank() }
            ?: return Result.failure(Exception("R2 upload failed: empty upload URL"))

        // A false return from the PUT becomes a failed `Result`, but an exception thrown during
        // the PUT propagates out of `uploadFrame`.
        val uploaded = uploadToPresignedUrl(this, file, uploadUrl, mimeType)
        return if (uploaded) {
            // The success value is the key returned by the server, which can be null.
            Result.success(frameUrls.r2Key)
        } else {
            Result.failure(Exception("R2 PUT failed for frame"))
        }
    }

    suspend fun processFile(file: File): Result<Any?> =
        withContext(Dispatchers.IO, FileLambdas(this, file, null, 15))

    // Retries HTTP 429 responses with growing delays; after the last one, calls are blocked for a minute
    suspend fun postWithRateLimitRetry(
        path: String,
        requestJson: String,
        label: String
    ): Result2 {
        var attempt = 0
        while (true) {
            // The block is checked before every attempt, including retries, so a block set by
            // another caller during this loop's wait also stops this loop.
            if (System.currentTimeMillis() < rateLimitUntil) {
                return Failure(429, "rate_limited")
            }
            val response = withContext(Dispatchers.IO, ApiCallLambdas(this, path, requestJson, label, null, 17))
            // Only a `Failure` with status 429 is retried; success and every other status return
            // at once.
            if (response !is Failure || response.status != 429) {
                return response
            }
            // Trace: 429s on attempts 0, 1 and 2 wait 15 s, 30 s and 60 s; a fourth 429 finds
            // attempt at 3, sets a 60-second block and returns that response after about 105 s of
            // waiting.
            if (attempt >= retryDelaysMs.size) {
                rateLimitUntil = System.currentTimeMillis() + 60_000L
                return response
            }
            Log.w("PresignedUpload", "[$label] rate limited; waiting ${retryDelaysMs[attempt]} ms")
            delay(retryDelaysMs[attempt])
            attempt += 1
        }
    }

    /**
     * Upload file to presigned URL using HTTP PUT
     */
    fun putToPresignedUrl(
        file: File,
        uploadUrl: String,
        mime: String
    ): Boolean {
        try {
            // The file is sent as the PUT body, and the same MIME type is also set as an explicit
            // Content-Type header.
            val requestBody = FileRequestBody(MediaTypeParser.parse(mime), file)
            val request = HttpRequest(
                RequestBuilder()
                    .url(uploadUrl)
                    .method("PUT", requestBody)
                    .header("Content-Type", mime)
            )

            // `use` closes the response on both the success path and the failure path.
            HttpCall(httpClient, request, false).execute().use { response ->
                return if (response.isSuccessful) {
                    Log.d("PresignedUpload", "R2 PUT successful: ${response.code}")
                    true
                } else {
                    Log.e("PresignedUpload", "R2 PUT failed: ${response.code} - ${response.message}")
                    false
                }
            }
        } catch (e: Exception) {
            Log.e("PresignedUpload", "Error uploading to presigned URL", e)
            // The exception is logged and then rethrown, so false only ever means the server
            // answered with a non-2xx status.
            throw e
        }
    }

}
