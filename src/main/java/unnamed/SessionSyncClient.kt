/*
 * Posts a session's state as JSON and turns each reply into a SyncResult3 of HTTP code, gallery
 * URL and success flag. The suspend syncSession hands the request and this client to a
 * SessionSyncJob and returns what its run gives. The five-argument overload makes one blocking
 * OkHttp call, so on Android it must stay off the main thread.
 */
package unnamed

import android.util.Log
import io.github.jan.supabase.SupabaseClient
import java.io.IOException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** The backend base URLs under the name SessionSyncJob reads them by. */
typealias AppConfig = AppConfig2

/**
 * A session's state for the backend's session sync (`/v1/sessions/sync`): upload status, the final
 * photo, RAW photo, video and slideshow URLs, payment and event details. Null fields are left out
 * of the body.
 */
data class SessionUpdateRequest(
    val sessionUuid: String,
    val uploadStatus: String,
    val totalPhotos: Int? = null,
    val finalPhotoUrl: String? = null,
    val rawPhotosUrls: List<String>? = null,
    val videoUrl: String? = null,
    val slideshowUrl: String? = null,
    val paymentMode: String? = null,
    val amount: Long? = null,
    val transactionStatus: String? = null,
    val sessionStatus: String? = null,
    val eventName: String? = null,
    val eventUuid: String? = null,
    val frameName: String? = null,
)

/** The upload worker's form of [SessionUpdateRequest]: the single image is the final photo, the live photo the video. */
fun SessionSyncRequest(
    sessionId: String,
    totalPhotos: Int,
    status: String,
    singleImageUrl: String?,
    photoUrls: List<String>?,
    livePhotoUrl: String?,
    slideshowUrl: String?,
    paymentMode: String?,
    amount: Long?,
    transactionStatus: String?,
    eventName: String?,
    eventUuid: String?,
    frameName: String?,
): SessionUpdateRequest = SessionUpdateRequest(
    sessionUuid = sessionId,
    uploadStatus = status,
    totalPhotos = totalPhotos,
    finalPhotoUrl = singleImageUrl,
    rawPhotosUrls = photoUrls,
    videoUrl = livePhotoUrl,
    slideshowUrl = slideshowUrl,
    paymentMode = paymentMode,
    amount = amount,
    transactionStatus = transactionStatus,
    eventName = eventName,
    eventUuid = eventUuid,
    frameName = frameName,
)

/**
 * Syncs a session's state to the backend: the booth API worker first (three tries), then the web
 * app's route (SessionSyncJob), with the signed-in device's bearer token.
 */
class SessionSyncClient(
    val supabase: SupabaseClient,
    val sessionStorage: AuthRepository,
    private val httpClient: OkHttpClient,
) {
    suspend fun syncSession(request: SessionUpdateRequest): SyncResult3 = SessionSyncJob(this, request, 3).run()

    /**
     * One POST of [json] to [url]. A 2xx answer is a success carrying the gallery URL the backend
     * gives; any other answer fails with its HTTP code, an I/O error with none.
     */
    fun syncSession(url: String, json: String, accessToken: String, label: String, sessionUuid: String): SyncResult3 {
        // An invalid url throws IllegalArgumentException here, before the try, so it reaches the
        // caller instead of becoming a failed result.
        val request = Request.Builder()
            .url(url)
            .header("Authorization", "Bearer $accessToken")
            .post(json.toRequestBody("application/json".toMediaType()))
            .build()
        return try {
            // use closes the response even if reading or parsing throws, which frees its
            // connection.
            httpClient.newCall(request).execute().use { response ->
                val body = response.body?.string().orEmpty()
                // isSuccessful covers codes 200 through 299.
                if (response.isSuccessful) {
                    // Success does not need a gallery URL: a non-JSON body, a JSON array, a
                    // missing key or {"galleryUrl":null} all give null with success still true.
                    val galleryUrl = runCatching {
                        Json.parseToJsonElement(body) as? JsonObject
                    }.getOrNull()?.get("galleryUrl")?.jsonPrimitive?.contentOrNull
                    // Example: HTTP 200 with body {"galleryUrl":"u"} gives SyncResult3(200, "u",
                    // true).
                    SyncResult3(response.code, galleryUrl, true)
                } else {
                    Log.w("SessionSync", "[$label] sync $sessionUuid failed: HTTP ${response.code}")
                    // Any non-2xx code, such as 401 or 500, fails with that code and no URL.
                    SyncResult3(response.code, null, false)
                }
            }
        } catch (e: IOException) {
            // Only IOException is caught here; other exceptions from the call or the body read
            // propagate.
            Log.w("SessionSync", "[$label] sync $sessionUuid failed: ${e.message}")
            // A null code tells the caller that no HTTP reply arrived at all.
            SyncResult3(null, null, false)
        }
    }
}
