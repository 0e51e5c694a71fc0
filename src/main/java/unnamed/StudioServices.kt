/*
 * Gathers the helpers the pas photo studio uses around its worker calls. Token status flows one
 * way: TokenRepository encodes each reported status as JSON and writes it under a per-user key and
 * one shared key, and the aiTokenStatus flow decodes only the shared key. StudioStorageRepository
 * sends both its calls through post, which attaches the signed-in Supabase session's bearer token.
 * uploadFrame first asks the worker for an upload URL, then PUTs the file there and returns the
 * stored key, while downloadFrame only asks for a link. Both storage calls run their blocking HTTP
 * on Dispatchers.IO and turn every failure into a failed Result or null.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.norvilor.photobooth.domain.frameeditor.locked.AiFrameTokenStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import com.norvilor.photobooth.utils.FrameDownloadRequest
import com.norvilor.photobooth.utils.FrameUploadRequest
import com.norvilor.photobooth.utils.FrameUrlResponse
import io.github.jan.supabase.auth.auth
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** The studio worker's base URL (`CF_WORKER_URL`), under the name the studio repositories read it by. */
object WorkerConfig {
    /**
     * Reads AppConfig2 on every call; nothing is cached here.
     */
    @JvmStatic
    fun workerUrl(): String = AppConfig2.cfWorkerUrl()
}

/** The pas photo studio's settings (`studio_pasphoto_*`) stand in the app's settings store. */
typealias StudioSettingsRepository = AppSettingsStore

/** The booth's device id for the worker's `X-Device-Id` header: the one [AuthRepository] keeps. */
class DeviceIdProvider(private val auth: AuthRepository) {
    fun getDeviceId(): String = auth.getDeviceId()

    /**
     * Returns exactly what getDeviceId returns.
     */
    fun deviceId(): String = getDeviceId()
}

/**
 * The AI token status the studio worker reports with each job, kept per user in the settings
 * store; [AppSettingsStore.aiTokenStatus] reads the last one saved.
 */
class TokenRepository(private val settings: AppSettingsStore) {
    /** Called from the blocking HTTP paths (off the main thread), so the write blocks too. */
    fun saveTokens(userId: String, tokens: AiFrameTokenStatus) {
        // Encoded once, so both keys below hold identical text.
        val text = tokenJson.encodeToString(AiFrameTokenStatus.serializer(), tokens)
        runBlocking {
            // Both keys change in one DataStore edit transaction, so no reader sees one updated
            // without the other.
            settings.context.dataStore.edit {
                // For user "u1" the key is studio_token_status_u1; aiTokenStatus reads only the
                // shared key, not this one.
                it[stringPreferencesKey("studio_token_status_$userId")] = text
                // Every save overwrites this, whichever user made it, so aiTokenStatus reflects
                // the latest save overall.
                it[lastTokenStatus] = text
            }
        }
    }

    fun save(userId: String, tokens: AiFrameTokenStatus) = saveTokens(userId, tokens)

    companion object {
        @JvmField val lastTokenStatus = stringPreferencesKey("studio_token_status")
        // Used by both the writer and the reader. ignoreUnknownKeys lets stored JSON with fields
        // AiFrameTokenStatus lacks still decode.
        @JvmField val tokenJson = Json { ignoreUnknownKeys = true }
    }
}

/** The token status last saved by [TokenRepository], null before any studio job reported one. */
val AppSettingsStore.aiTokenStatus: Flow<AiFrameTokenStatus?>
    get() = settings.map { prefs ->
        prefs[TokenRepository.lastTokenStatus]?.let {
            // Text that fails to decode yields null instead of ending the flow with an exception.
            runCatching { TokenRepository.tokenJson.decodeFromString(AiFrameTokenStatus.serializer(), it) }.getOrNull()
        }
    }

/** The studio's remove-background outcomes ([com.norvilor.photobooth.data.repository.RemoveBackgroundAction]). */
abstract class FrameResult

/** The job failed; [message] is what the user sees. */
class FrameFailure(val message: String) : FrameResult()

/** The worker refused for want of tokens (HTTP 402); [tokens] is the status it reported, if any. */
class FrameTokenExhausted(val tokens: AiFrameTokenStatus?) : FrameResult() {
    val status: AiFrameTokenStatus? get() = tokens
}

/** The cut-out's path, under the name the pas photo job reads it by. */
val FrameSuccess.path: String get() = cutoutPath

/**
 * The studio's frame storage: uploads a file under a key through the worker's presigned
 * `/v1/frames/upload` and asks `/v1/frames/download` for a link to it (the calls
 * [FrameStorageClient] makes; hand on to it once that compiles).
 */
class StudioStorageRepository(
    private val supabase: io.github.jan.supabase.SupabaseClient,
    private val httpClient: okhttp3.OkHttpClient,
) {
    private val json = Json { ignoreUnknownKeys = true }

    private fun post(path: String, body: String): String = kotlinx.coroutines.runBlocking {
        // With no session this throws IllegalStateException before any request goes out.
        // uploadFrame turns that into a failed Result and downloadFrame into null.
        val token = supabase.auth.currentAccessTokenOrNull() ?: error("Sesi login tidak ditemukan.")
        // trimEnd('/') drops a trailing slash from the configured base, so joining it with a path
        // that starts with '/' never doubles the slash.
        val request = okhttp3.Request.Builder()
            .url(WorkerConfig.workerUrl().trimEnd('/') + path)
            .post(body.toRequestBody("application/json".toMediaType()))
            .header("Authorization", "Bearer $token")
            .build()
        // The body is read before the status check so the failure message carries the server's
        // text along with the path and code. use closes the response on every path.
        httpClient.newCall(request).execute().use { response ->
            val text = response.body.string()
            if (!response.isSuccessful) error("$path gagal (${response.code}): $text")
            text
        }
    }

    suspend fun uploadFrame(file: java.io.File, mimeType: String, frameKey: String): Result<String?> =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            runCatching {
                // A missing, non-regular or empty file fails here, before any network call.
                if (!file.isFile || file.length() == 0L) error("Frame artwork missing")
                // First step: the worker receives the key, MIME type and byte length and answers
                // with the upload target.
                val urls = json.decodeFromString(FrameUrlResponse.serializer(),
                    post("/v1/frames/upload", json.encodeToString(FrameUploadRequest.serializer(), FrameUploadRequest(frameKey, mimeType, file.length()))))
                // A null or blank upload URL in that answer stops the upload.
                val uploadUrl = urls.uploadUrl?.takeIf { it.isNotBlank() } ?: error("R2 upload failed: empty upload URL")
                // The PUT goes straight to the returned URL with the file as its body and no
                // Authorization header; only post adds the bearer token.
                val put = okhttp3.Request.Builder().url(uploadUrl).put(file.asRequestBody(mimeType.toMediaType())).build()
                // A non-2xx PUT fails the whole Result even though the first step succeeded.
                httpClient.newCall(put).execute().use { if (!it.isSuccessful) error("R2 PUT failed for frame (${it.code})") }
                // The success value is the key from the worker's answer, which may be null, not
                // the frameKey passed in.
                urls.r2Key
            }
        }

    /** A link to the file stored under [key] ([ownerId] null: the signed-in account's); null when there is none. */
    suspend fun downloadFrame(key: String, ownerId: String?): FrameUrlResponse? =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            // Every failure, whether no session, an HTTP error or undecodable JSON, collapses to
            // null.
            runCatching {
                json.decodeFromString(FrameUrlResponse.serializer(),
                    post("/v1/frames/download", json.encodeToString(FrameDownloadRequest.serializer(), FrameDownloadRequest(key, ownerId))))
            }.getOrNull()
        }
}
