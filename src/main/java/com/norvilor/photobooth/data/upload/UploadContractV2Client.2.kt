package com.norvilor.photobooth.data.upload

import com.norvilor.photobooth.BuildConfig
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.AssetStatus
import unnamed.AuthRepository
import unnamed.CallError
import unnamed.CallResult
import unnamed.SessionPolicyStore
import unnamed.UploadRequest

/**
 * Calls the device edge functions under the Supabase URL with the current session's bearer token
 * and maps each HTTP outcome to a CallResult.
 */
internal class UploadContractV2Client(
    private val client: SupabaseClient,
    private val tokenRefresher: AuthRepository,
    private val dispatcher: OkHttpClient,
    private val policyStore: SessionPolicyStore
) {
    companion object {
        private val JSON_MEDIA_TYPE = "application/json".toMediaType()
    }

    private val json = Json { ignoreUnknownKeys = true }

    // Runs the call on the IO dispatcher and hands a 2xx JSON body to [parse].
    suspend fun <T> sendRequest(
        method: String,
        path: String,
        body: String?,
        parse: (JsonObject) -> T?,
    ): CallResult<T?> = withContext(Dispatchers.IO) {
        // One flag covers both retry paths, so each call makes at most one retry, whether after an
        // admission check or after a 401.
        var refreshed = false
        while (true) {
            val token = freshAccessToken()
            if (token == null) {
                // A missing token gets one more try only if the device is admitted within 5
                // seconds; otherwise the call fails as Unauthenticated without any request.
                if (tokenRefresher.isDeviceAdmitted(timeoutMs = 5_000L) && !refreshed) {
                    refreshed = true
                    continue
                }
                return@withContext CallResult.Failure(CallError.Unauthenticated)
            }
            // The path is appended directly after "/device", so it must begin with "/";
            // "/v2/uploads/presign" becomes ".../functions/v1/device/v2/uploads/presign".
            val request = Request.Builder()
                .url("${BuildConfig.SUPABASE_URL}/functions/v1/device$path")
                .header("Authorization", "Bearer $token")
                .header("apikey", BuildConfig.SUPABASE_PUBLISHABLE_KEY)
                .method(method, body?.toRequestBody(JSON_MEDIA_TYPE))
                .build()

            val responseBody: String
            val code: Int
            try {
                val response = dispatcher.newCall(request).execute()
                code = response.code
                responseBody = response.body?.string().orEmpty()
            } catch (e: java.io.IOException) {
                // Only IOException becomes a Transport failure; any other exception leaves this
                // method.
                return@withContext CallResult.Failure(CallError.Transport(e.message ?: "I/O error"))
            }

            // A second 401 skips this branch and ends as Unauthenticated below, which keeps the
            // loop from spinning on a rejected token.
            if (code == 401 && !refreshed) {
                refreshed = true
                val refreshedOk = tokenRefresher.refreshSessionIfNeeded()
                if (refreshedOk) continue else return@withContext CallResult.Failure(CallError.Unauthenticated)
            }

            return@withContext when {
                // A 2xx body that parse maps to null still yields Success(null), not a Failure.
                code in 200..299 -> CallResult.Success(parse(json.decodeFromString<JsonObject>(responseBody)))
                code == 401 -> CallResult.Failure(CallError.Unauthenticated)
                // Only 408 and 5xx count as transient; any other code outside 2xx, such as 403,
                // 404 or 409, is permanent.
                code == 408 || code >= 500 -> CallResult.Failure(CallError.HttpTransient(code, "HTTP $code"))
                else -> CallResult.Failure(CallError.HttpPermanent(code, "HTTP $code"))
            }
        }
    }

    // ── Presign request / result ─────────────────────────────────────

    @kotlinx.serialization.Serializable
    private data class PresignRequest(
        val sessionId: String,
        val deviceId: String,
        val files: List<PresignFile>,
    )

    @kotlinx.serialization.Serializable
    data class PresignFile(
        val assetId: String,
        val kind: String,
        val contentHash: String,
        val contentLength: Long,
        val contentType: String,
    )

    data class PresignResult(
        val urls: Map<String, UploadRequest>,
        val assets: Map<String, AssetStatus>,
    )

    // Returns a token that is valid for at least 30 more seconds, refreshing the session if needed.
    suspend fun freshAccessToken(): String? {
        var keys = client.auth.currentSessionOrNull()
        if (keys == null) {
            // The admission result is ignored here; only a session appearing afterwards matters.
            tokenRefresher.isDeviceAdmitted(timeoutMs = 5_000L)
            keys = client.auth.currentSessionOrNull()
        }
        if (keys == null) return null
        val nowSeconds = System.currentTimeMillis() / 1_000L
        /**
         * The session is refreshed once fewer than 30 seconds remain: expiresAt = now + 20 gives
         * 20 < 30, so it refreshes.
         */
        if (keys.expiresAt.epochSeconds < nowSeconds + 30L) {
            if (!tokenRefresher.refreshSessionIfNeeded()) return null
        }
        return client.auth.currentAccessTokenOrNull()
    }

    // ── Presign ──────────────────────────────────────────────────────

    suspend fun presignUploads(sessionId: String, files: List<PresignFile>): CallResult<PresignResult?> {
        // An empty file list returns an empty result without fetching a token or making a request.
        if (files.isEmpty()) return CallResult.Success(PresignResult(emptyMap(), emptyMap()))

        // toSet drops entries equal in all five fields and keeps first-seen order; two entries
        // with one assetId but different hashes are both sent.
        val body = json.encodeToString(PresignRequest.serializer(), PresignRequest(sessionId, tokenRefresher.getDeviceId(), files.toSet().toList()))
        return sendRequest("POST", "/v2/uploads/presign", body, ::parsePresign)
    }

    fun parsePresign(payload: JsonObject): PresignResult? {
        // Anything but a boolean true in "success" gives null, which sendRequest reports as
        // Success(null).
        if (payload["success"]?.jsonPrimitive?.booleanOrNull != true) return null
        return PresignResult(
            urls = payload["urls"]?.jsonArray?.mapNotNull { element ->
                val obj = element.jsonObject
                // An entry missing any required field, or whose Content-Length is not a whole
                // number, is dropped rather than failing the whole result. If assetIds repeat,
                // toMap keeps the last one.
                val headers = obj["requiredHeaders"]?.jsonObject ?: return@mapNotNull null
                val assetId = obj["assetId"]?.jsonPrimitive?.contentOrNull ?: return@mapNotNull null
                val uploadUrl = obj["uploadUrl"]?.jsonPrimitive?.contentOrNull ?: return@mapNotNull null
                val publicUrl = obj["publicUrl"]?.jsonPrimitive?.contentOrNull ?: return@mapNotNull null
                val objectKey = obj["objectKey"]?.jsonPrimitive?.contentOrNull ?: return@mapNotNull null
                val contentType = headers["Content-Type"]?.jsonPrimitive?.contentOrNull ?: return@mapNotNull null
                val contentLength = headers["Content-Length"]?.jsonPrimitive?.contentOrNull?.toLongOrNull() ?: return@mapNotNull null
                assetId to UploadRequest(
                    assetId = assetId,
                    objectKey = objectKey,
                    uploadUrl = uploadUrl,
                    publicUrl = publicUrl,
                    contentType = contentType,
                    contentLength = contentLength,
                    contentMd5 = headers["Content-MD5"]?.jsonPrimitive?.contentOrNull,
                    expiresAtEpochMs = obj["expiresAt"]?.jsonPrimitive?.contentOrNull
                        ?.let { runCatching { Instant.parse(it).toEpochMilli() }.getOrNull() },
                )
            }?.toMap() ?: emptyMap(),
            assets = payload["assets"]?.jsonArray?.mapNotNull { element ->
                val obj = element.jsonObject
                val assetId = obj["assetId"]?.jsonPrimitive?.contentOrNull ?: return@mapNotNull null
                val status = obj["status"]?.jsonPrimitive?.contentOrNull ?: return@mapNotNull null
                assetId to AssetStatus(
                    assetId = assetId,
                    status = status,
                    objectKey = obj["objectKey"]?.jsonPrimitive?.contentOrNull,
                    publicUrl = obj["publicUrl"]?.jsonPrimitive?.contentOrNull,
                    errorCode = obj["errorCode"]?.jsonPrimitive?.contentOrNull,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                )
            }?.toMap() ?: emptyMap(),
        )
    }

    // ── Upload status ────────────────────────────────────────────────

    suspend fun getUploadStatus(sessionId: String): CallResult<AssetStatusResult?> {
        return sendRequest("GET", "/v2/sessions/$sessionId/upload-status", null, ::parseAssetStatus)
    }

    // ── Upload blocks / finalize ─────────────────────────────────────

    @kotlinx.serialization.Serializable
    private data class BlockRequest(
        val sessionId: String,
        val deviceId: String,
        val assetId: String,
        val uploadId: String,
    )

    @kotlinx.serialization.Serializable
    private data class FinalizeRequest(
        val sessionId: String,
        val deviceId: String,
        val assetId: String,
        val idempotencyKey: String? = null,
    )

    @kotlinx.serialization.Serializable
    private data class AbortRequest(
        val sessionId: String,
        val deviceId: String,
    )

    suspend fun uploadBlock(
        sessionId: String,
        assetId: String,
        objectKey: String,
    ): CallResult<AssetStatusResult?> {
        /**
         * Only the first 100 characters of objectKey are sent, as uploadId.
         */
        val body = json.encodeToString(BlockRequest.serializer(), BlockRequest(sessionId, tokenRefresher.getDeviceId(), assetId, objectKey.take(100)))
        return sendRequest("POST", "/v2/uploads/block", body, ::parseAssetStatus)
    }

    suspend fun finalizeUpload(
        sessionId: String,
        assetId: String,
        idempotencyKey: String,
    ): CallResult<AssetStatusResult?> {
        val body = json.encodeToString(FinalizeRequest.serializer(), FinalizeRequest(sessionId, tokenRefresher.getDeviceId(), assetId, idempotencyKey))
        return sendRequest("POST", "/v2/uploads/finalize", body, ::parseAssetStatus)
    }

    suspend fun rearmUpload(
        sessionId: String,
        assetId: String,
    ): CallResult<AssetStatusResult?> {
        // idempotencyKey stays at its null default, and this Json does not encode defaults, so the
        // field is left out of the body.
        val body = json.encodeToString(FinalizeRequest.serializer(), FinalizeRequest(sessionId, tokenRefresher.getDeviceId(), assetId))
        return sendRequest("POST", "/v2/uploads/rearm", body, ::parseAssetStatus)
    }

    suspend fun abortSession(sessionId: String): CallResult<AssetStatusResult?> {
        val body = json.encodeToString(AbortRequest.serializer(), AbortRequest(sessionId, tokenRefresher.getDeviceId()))
        return sendRequest("POST", "/v2/sessions/abort", body, ::parseAssetStatus)
    }

    // ── Manifest ──────────────────────────────────────────────────────

    suspend fun uploadManifest(request: ManifestRequest): CallResult<SessionInitializationOutcome?> {
        // A stored snapshot for the session overrides installId, sessionSeq, policyVersion and
        // mode; without one, the request is sent as given.
        val active = policyStore.loadSnapshot(request.sessionUuid)
        val normalized = if (active == null) {
            request
        } else {
            request.copy(
                installId = active.installId,
                sessionSeq = active.sessionSeq,
                policyVersion = active.policyVersion,
                mode = active.mode,
            )
        }
        val body = json.encodeToString(ManifestRequest.serializer(), normalized)
        return sendRequest("POST", "/v2/sessions/upload-manifest", body) { parseManifest(it) }
    }
}

/**
 * "finalizable" counts as false when it is absent or not a boolean. Unlike parsePresign, there is
 * no "success" check.
 */
private fun parseAssetStatus(payload: JsonObject?): AssetStatusResult? {
    if (payload == null) return null
    return AssetStatusResult(
        assets = payload["assets"]?.jsonArray?.mapNotNull { element ->
            val obj = element.jsonObject
            val assetId = obj["assetId"]?.jsonPrimitive?.contentOrNull ?: return@mapNotNull null
            val status = obj["status"]?.jsonPrimitive?.contentOrNull ?: return@mapNotNull null
            assetId to AssetStatus(
                assetId = assetId,
                status = status,
                objectKey = obj["objectKey"]?.jsonPrimitive?.contentOrNull,
                publicUrl = obj["publicUrl"]?.jsonPrimitive?.contentOrNull,
                errorCode = obj["errorCode"]?.jsonPrimitive?.contentOrNull,
            )
        }?.toMap() ?: emptyMap(),
        finalizable = payload["finalizable"]?.jsonPrimitive?.booleanOrNull ?: false,
        accessToken = payload["accessToken"]?.jsonPrimitive?.contentOrNull,
    )
}
