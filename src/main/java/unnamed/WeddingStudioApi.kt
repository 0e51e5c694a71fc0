/*
 * Makes authenticated HTTP calls for a wedding studio workspace and uploads files to storage URLs
 * that a descriptor provides. The constructor derives three clients from the given one: a base
 * client with a 45-second call timeout and no retry on failure, an upload client with longer
 * timeouts, and a client with redirects turned off. fetchWorkspace and postMutation both go
 * through requestWithAuth, which adds a bearer token from Supabase auth, checks that the signed-in
 * user did not change, and turns non-success responses into WorkspaceException with user-facing
 * messages. uploadFile checks the descriptor's kind, content type, sync id and the file size
 * before a conditional PUT.
 */
package unnamed

import com.norvilor.photobooth.data.repository.WeddingNativeMutation
import com.norvilor.photobooth.data.repository.WeddingNativeUpload
import com.norvilor.photobooth.data.repository.WeddingNativeWorkspace
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

private const val WEDDING_WORKSPACE_URL = "https://dashboard.example/api/v1/tenant/wedding-studio"
/**
 * Only these two kinds pass uploadFile's checks; any other kind is rejected.
 */
private const val KIND_FRAME = "frame"
private const val KIND_BACKGROUND = "background"

class WeddingStudioApi(
    val client: SupabaseClient,
    httpClient: HttpClient2,
) {
    val baseHttp: HttpClient2
    val uploadHttp: HttpClient2
    val json = Json { }
    val plainHttp: HttpClient2

    init {
        val baseBuilder = httpClient.newBuilder()
        baseBuilder.callTimeoutSeconds(45L)
        baseBuilder.retryOnFailure = false
        baseHttp = HttpClient2(baseBuilder)
        val uploadBuilder = baseHttp.newBuilder()
        uploadBuilder.callTimeoutSeconds(180L)
        uploadBuilder.readTimeout(45L, TimeUnit.SECONDS)
        uploadHttp = HttpClient2(uploadBuilder)
        val plainBuilder = baseHttp.newBuilder()
        plainBuilder.followRedirects = false
        plainBuilder.followSslRedirects = false
        plainHttp = HttpClient2(plainBuilder)
    }

    /**
     * Returns null when no user is signed in, which requestWithAuth treats as a 401.
     */
    fun currentUserId(): String? = client.auth.currentUserOrNull()?.id

    suspend fun fetchWorkspace(
        eventId: String?,
        page: Int,
        archive: Boolean = false,
    ): WeddingNativeWorkspace {
        val base = UrlBuilder()
        base.parse(null, WEDDING_WORKSPACE_URL)
        val url = base.build().newBuilder()
        // For example, page 2 without an event gives page=2 and archive=false. event_id is added
        // only when eventId is non-null.
        url.addQueryParameter("page", page.toString())
        url.addQueryParameter("archive", archive.toString())
        if (eventId != null) {
            url.addQueryParameter("event_id", eventId)
        }
        val request = RequestBuilder(12)
        request.httpUrl = url.build()
        request.get()
        val response = requestWithAuth(request)
        val workspace = json.decodeFromString(WeddingNativeWorkspace.serializer(), response)
        // Rejects a workspace that belongs to a different user than the one signed in now. require
        // throws IllegalArgumentException here, not WorkspaceException.
        require(workspace.user_id == currentUserId()) { "Akun berubah. Buka kembali Studio." }
        return workspace
    }

    suspend fun postMutation(body: JsonObject): WeddingNativeMutation {
        val request = RequestBuilder(12)
        request.url(WEDDING_WORKSPACE_URL)
        request.method("POST", RequestBodies.create(body.toString(), MediaTypes.parse("application/json")))
        val response = requestWithAuth(request)
        return json.decodeFromString(WeddingNativeMutation.serializer(), response)
    }

    suspend fun uploadFile(
        descriptor: WeddingNativeUpload,
        file: File,
        expectedSyncId: String?,
    ) {
        val targetBuilder = UrlBuilder()
        // The !! throws before any other check when upload_url is null.
        targetBuilder.parse(null, descriptor.upload_url!!)
        val target = targetBuilder.build()
        require(target.isSecure()) { "Alamat unggahan tidak valid." }
        require(descriptor.kind == KIND_FRAME || descriptor.kind == KIND_BACKGROUND) {
            "Jenis unggahan tidak valid."
        }
        // && binds tighter than ||, so with an expected id the descriptor must be a frame whose
        // sync_id matches. A background upload passes only when expectedSyncId is null.
        require(expectedSyncId == null || descriptor.kind == KIND_FRAME && descriptor.sync_id == expectedSyncId) {
            "Identitas unggahan berubah. Coba lagi."
        }
        val allowedContentType = if (descriptor.kind == KIND_FRAME) {
            descriptor.content_type == "image/png"
        } else {
            descriptor.content_type == "image/jpeg" || descriptor.content_type == "image/webp"
        }
        require(allowedContentType) { "Format unggahan tidak valid." }
        // The limit is 5,242,880 bytes for frames and 1,048,576 for backgrounds. An empty file
        // fails the lower bound of 1.
        val maxBytes = if (descriptor.kind == KIND_FRAME) 5L * 1024L * 1024L else 1L * 1024L * 1024L
        require(file.length() in 1L..maxBytes)
        val request = RequestBuilder(12)
        request.httpUrl = target
        // This makes the PUT conditional on the target not already existing, which gives the 412
        // case handled below.
        request.header("If-None-Match", "*")
        request.method("PUT", FileRequestBody(MediaTypes.parse(descriptor.content_type), file))
        val response = awaitResponse(HttpCall(uploadHttp, HttpRequest(request), false))
        response.use { result ->
            if (!result.isSuccessful) {
                // With If-None-Match: *, a 412 for the same frame sync id means the file is already stored.
                val alreadyRecorded = result.code == 412 &&
                    descriptor.kind == KIND_FRAME &&
                    expectedSyncId != null &&
                    !StringChecks.isBlank(expectedSyncId) &&
                    descriptor.sync_id == expectedSyncId
                // Any other failure throws WorkspaceException with code "upload". A successful
                // response is simply closed by use.
                if (!alreadyRecorded) {
                    throw WorkspaceException(result.code, "upload", "Gambar belum terunggah. Periksa koneksi dan coba lagi.")
                }
            }
        }
    }

    suspend fun requestWithAuth(request: RequestBuilder): String {
        // Both checks throw a 401 "auth" WorkspaceException before any network call is made.
        val snapshotUserId = currentUserId() ?: throw WorkspaceException(401, "auth", "Masuk kembali untuk membuka Studio.")
        val token = client.auth.currentAccessTokenOrNull() ?: throw WorkspaceException(401, "auth", "Masuk kembali untuk membuka Studio.")
        request.header("Authorization", "Bearer $token")
        request.header("Cache-Control", "no-store")
        val response = awaitResponse(HttpCall(baseHttp, HttpRequest(request), false))
        response.use { result ->
            require(snapshotUserId == currentUserId()) { "Akun berubah. Buka kembali Studio." }
            val body = result.body.string()
            if (!result.isSuccessful) {
                // payload is null when the body is not a JSON object, and the fallbacks below are
                // then used.
                val payload = runCatching { json.parseToJsonElement(body).jsonObject }.getOrNull()
                // Known codes get fixed messages. For any other code, the server's "error" string
                // is passed through StringChecks.truncate with 240, and when that string is
                // missing the generic connection message is used.
                val message = when (result.code) {
                    401 -> "Sesi akun berakhir. Masuk kembali."
                    403 -> "Akses berubah. Perbarui status akun sebelum melanjutkan."
                    404, 503 -> "Wedding Studio belum tersedia di server. Preview lokal tetap bisa dicoba."
                    409 -> "Acara diubah dari perangkat lain. Perubahanmu tetap ada; perbarui dan periksa sebelum menyimpan lagi."
                    else -> payload?.get("error")?.jsonPrimitive?.contentOrNull?.let { StringChecks.truncate(240, it) }
                        ?: "Belum berhasil. Periksa koneksi dan coba lagi."
                }
                // The server's "code" field becomes the exception code, defaulting to "http".
                val code = payload?.get("code")?.jsonPrimitive?.contentOrNull ?: "http"
                throw WorkspaceException(result.code, code, message)
            }
            // On success the raw body text is returned for the caller to decode.
            return body
        }
    }
}
