/*
 * Holds the storage client's callable bodies. ConfigLambdas picks a small function by its integer
 * id. TransferLambdas fetches a presigned URL and streams the artwork to disk. ApiCallLambdas
 * POSTs to the booth API and classifies the answer as OK, refused or unreachable. Two suspend
 * stubs always return a failed Result. The suspend classes use the client's httpClient, json and
 * supabase fields and make blocking OkHttp calls inside the suspend invoke.
 */
package unnamed

import android.util.Log
import com.norvilor.photobooth.utils.FrameUrlResponse
import io.github.jan.supabase.auth.auth
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.serialization.json.JsonBuilder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The storage client's R8-merged lambdas (one class per holder, one body per id its call sites
 * use): 19 the download's default file check (every file passes), 20 the client's JSON settings.
 */
@Suppress("UNCHECKED_CAST")
class ConfigLambdas<R>(private val id: Int) : (Any?) -> R {
    /**
     * Any id other than 19 or 20 goes to WhenBranches.fail(); the unchecked cast to R assumes the
     * caller's type matches the id, Boolean for 19 and Unit for 20.
     */
    override fun invoke(arg: Any?): R = when (id) {
        19 -> true
        20 -> {
            val builder = arg as JsonBuilder
            // Decoding skips keys the models lack instead of failing, and encoding writes
            // properties even when they equal their defaults.
            builder.ignoreUnknownKeys = true
            builder.encodeDefaults = true
            Unit
        }
        else -> WhenBranches.fail()
    } as R
}

/**
 * Id 9: downloads the frame artwork stored under [key]: asks the booth API for its download URL,
 * GETs it into [file] and keeps it only if [validate] accepts it. Null when there is no URL, the
 * GET fails or the file is refused.
 */
class TransferLambdas(
    private val client: FrameStorageClient,
    private val key: String,
    private val ownerId: String?,
    private val file: File,
    private val validate: (File) -> Boolean,
    completion: Continuation<*>?,
    private val id: Int,
) : suspend (CoroutineScope) -> File? {
    override suspend fun invoke(scope: CoroutineScope): File? {
        // A null from fetchFrameDownload ends the download before any file is touched.
        val url = client.fetchFrameDownload(key, ownerId) ?: return null
        return try {
            // A response without downloadUrl makes !! throw NullPointerException, which the
            // generic Exception branch below turns into null.
            val request = Request.Builder().url(url.downloadUrl!!).get().build()
            // execute() blocks the calling thread; use closes the response on every path,
            // including the early return of null.
            client.httpClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    Log.e("PresignedUpload", "R2 GET failed: " + response.code)
                    return null
                }
                val body = response.body
                body.byteStream().use { stream ->
                    writeStreamToFile(stream, file, body.contentLength(), { scope.coroutineContext.ensureActive() }, validate)
                }
                file
            }
        } catch (e: CancellationException) {
            // Caught before the generic branch so that cancellation propagates instead of becoming
            // a null result.
            throw e
        } catch (e: Exception) {
            Log.e("PresignedUpload", "R2 GET exception: " + e.message)
            null
        }
    }
}

/**
 * Id 17: POSTs [requestJson] to the booth API at [path] with the session's bearer token. A 2xx
 * answer is parsed into an [OkResult], any other status gives a [RefusedResult] with the status
 * and the error body's "code"; no session, token or base URL, or an exception, gives
 * [UnreachableResult].
 */
class ApiCallLambdas(
    private val client: FrameStorageClient,
    private val path: String,
    private val requestJson: String,
    private val label: String,
    completion: Continuation<*>?,
    private val id: Int,
) : suspend (CoroutineScope) -> PresignResult {
    override suspend fun invoke(scope: CoroutineScope): PresignResult {
        // Without a session there is no bearer token, so no request is attempted.
        val accessToken = client.supabase.auth.currentSessionOrNull()?.accessToken ?: return UnreachableResult
        val baseUrl = AppConfig2.apiBaseUrl()
        if (baseUrl.isNullOrBlank()) return UnreachableResult
        return try {
            val request = Request.Builder()
                .url(baseUrl + path)
                .method("POST", requestJson.toRequestBody("application/json".toMediaTypeOrNull()))
                .addHeader("Authorization", "Bearer $accessToken")
                .addHeader("Content-Type", "application/json")
                .build()
            client.httpClient.newCall(request).execute().use { response ->
                val body = response.body.string()
                if (response.isSuccessful) {
                    // A success body that fails to decode throws, which the generic Exception
                    // branch turns into UnreachableResult.
                    OkResult(client.json.decodeFromString(FrameUrlResponse.serializer(), body))
                } else {
                    Log.e("PresignedUpload", "[$label] API failed: ${response.code} - $body")
                    // The first "code" string of the error body, without a full JSON parse.
                    val code = Regex("\"code\"\\s*:\\s*\"([^\"]+)\"").find(body)?.groupValues?.get(1)
                    RefusedResult(response.code, code)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("PresignedUpload", "[$label] API exception: " + e.message)
            UnreachableResult
        }
    }
}

/**
 * Id 15 (processFile) and the batch signing of sendBatchRequest: their bodies are not in the
 * first commit and nothing in the app calls them; they answer with a failure.
 */
class FileLambdas(
    private val client: FrameStorageClient,
    private val file: File,
    completion: Continuation<*>?,
    private val id: Int,
) : suspend (CoroutineScope) -> Result<Any?> {
    /**
     * Always fails without touching client or file; the exception is returned inside the Result,
     * not thrown.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<Any?> =
        Result.failure(UnsupportedOperationException("processFile is not in the first commit"))
}

/**
 * Holds the batch request's inputs but never reads them; invoke always returns a failed Result.
 */
class BatchSignLambda(
    private val client: FrameStorageClient,
    private val deviceId: String,
    private val preparedItems: List<*>,
    private val configHash: String,
    private val idempotencyKey: String?,
    private val layoutMode: String?,
    private val mode: String,
    private val includeVideoAnimation: Boolean,
    private val startIndex: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any?> =
        Result.failure(UnsupportedOperationException("sendBatchRequest is not in the first commit"))
}
