/*
 * Talks to the device upload endpoints of a Supabase functions backend and sends files to
 * presigned URLs. Each endpoint method serializes a request body with the shared json instance,
 * passes it to sendRequest, and maps the 2xx JSON reply with parsePresign, parseManifest or
 * parseAssetStatus. sendRequest gets a bearer token from freshAccessToken. After a missing token
 * or a 401 it retries the call once. putFile needs an UploadRequest taken from a presign result,
 * whether from presignUploads or from the "presign" object of a manifest reply.
 */
package com.norvilor.photobooth.data.upload

import com.norvilor.photobooth.BuildConfig
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import java.io.File
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.AssetStatus
import unnamed.AuthRepository
import unnamed.CallResult
import unnamed.SessionPolicyStore
import unnamed.UploadRequest

/**
 * The one OkHttpClient named dispatcher carries both the function calls and the presigned PUTs.
 * tokenRefresher supplies the device id that every request body carries.
 */
class UploadContractV2Client(
    val client: SupabaseClient,
    val tokenRefresher: AuthRepository,
    val dispatcher: OkHttpClient,
    private val policyStore: SessionPolicyStore
) {
    companion object {
        /**
         * Media type of every body that sendRequest sends; putFile builds its own from the
         * presign's Content-Type.
         */
        val JSON_MEDIA_TYPE = "application/json".toMediaType()
    }

    /**
     * This Json does not encode defaults. Fields left at a null default, or set to null, are
     * therefore left out of each encoded body.
     */
    val json = Json { ignoreUnknownKeys = true }

    /**
     * Body of registerManifest. Any optional field still null when encoded is omitted from the
     * JSON, so the server sees it as absent.
     */
    @Serializable
    data class ManifestRequest(
        val sessionUuid: String,
        val totalPhotos: Int,
        val rawEnabled: Boolean,
        val expectedRawCount: Int,
        val livePhotoExpected: Boolean,
        val slideshowExpected: Boolean,
        val deviceFingerprint: String,
        val assets: List<ManifestAsset>,
        val paymentMode: String? = null,
        val amount: Long? = null,
        val transactionStatus: String? = null,
        val eventName: String? = null,
        val eventUuid: String? = null,
        val frameName: String? = null,
        val installId: String? = null,
        val sessionSeq: Long? = null,
        val policyVersion: String? = null,
        val policyMode: String? = null,
    )

    @Serializable
    data class ManifestAsset(
        val assetId: String,
        val assetType: String,
        val ordinal: Int,
        val tier: String,
        val contentType: String,
        val byteSize: Long,
        val sha256: String? = null,
        val md5: String? = null,
    )

    /**
     * Body of presignUploads, sent with the asset ids already deduplicated.
     */
    @Serializable
    private data class PresignRequest(
        val sessionUuid: String,
        val deviceFingerprint: String,
        val assetIds: List<String>,
    )

    /**
     * Body of both finalize and rearm. Finalize puts its idempotency key in objectKey, while rearm
     * leaves objectKey out.
     */
    @Serializable
    private data class FinalizeRequest(
        val sessionUuid: String,
        val deviceFingerprint: String,
        val assetId: String,
        val objectKey: String? = null,
    )

    /**
     * Body of uploadBlock, whose errorCode holds at most 100 characters.
     */
    @Serializable
    private data class BlockRequest(
        val sessionUuid: String,
        val deviceFingerprint: String,
        val assetId: String,
        val errorCode: String,
    )

    /**
     * Body of abortSession, which names only the session and the device.
     */
    @Serializable
    private data class AbortRequest(
        val sessionUuid: String,
        val deviceFingerprint: String,
    )

    /**
     * The request bodies in the sessionId/deviceId form. The calls below send the bodies above,
     * whose names the serializers give (sessionUuid, deviceFingerprint, assetIds...).
     */
    private object SessionIdForm {
        @kotlinx.serialization.Serializable
        private data class PresignRequest(
            val sessionId: String,
            val deviceId: String,
            val files: List<PresignFile>,
        )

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
    }

    // Runs the call on the IO dispatcher and hands a 2xx JSON body to [parse].
    suspend fun <T> sendRequest(
        method: String,
        path: String,
        body: String?,
        parse: (JsonObject) -> T?,
    ): CallResult<T?> = withContext(Dispatchers.IO) {
        // One flag covers both the no-token path and the 401 path, so a call is retried at most
        // once in total. For example, 401, then a refresh, then a second 401 falls through to the
        // when and returns "unauthenticated".
        var refreshed = false
        while (true) {
            val token = freshAccessToken()
            if (token == null) {
                // If no token could be had, wait up to 5 seconds for device admission, then loop
                // once more to read a session that admission may have created.
                if (tokenRefresher.isDeviceAdmitted(timeoutMillis = 5_000L) && !refreshed) {
                    refreshed = true
                    continue
                }
                return@withContext CallResult(error = "unauthenticated")
            }
            // The path is appended to the device function, so "/v2/uploads/presign" becomes
            // SUPABASE_URL + "/functions/v1/device/v2/uploads/presign". A null body, as for GET,
            // sends no request body.
            val request = Request.Builder()
                .url("${BuildConfig.SUPABASE_URL}/functions/v1/device$path")
                .header("Authorization", "Bearer $token")
                .header("apikey", BuildConfig.SUPABASE_PUBLISHABLE_KEY)
                .method(method, body?.toRequestBody(JSON_MEDIA_TYPE))
                .build()

            val responseBody: String
            val code: Int
            try {
                // execute blocks, which is why the whole call runs inside
                // withContext(Dispatchers.IO).
                val response = dispatcher.newCall(request).execute()
                code = response.code
                // A missing response body is read as an empty string.
                responseBody = response.body?.string().orEmpty()
            } catch (e: java.io.IOException) {
                // Only IOException is caught here. The error text is the exception's message, and
                // retryable stays at CallResult's default.
                return@withContext CallResult(error = e.message ?: "I/O error")
            }

            // The first 401 triggers refreshSessionIfNeeded. The loop then rebuilds the request
            // with whatever token freshAccessToken returns next.
            if (code == 401 && !refreshed) {
                refreshed = true
                val refreshedOk = tokenRefresher.refreshSessionIfNeeded()
                if (refreshedOk) continue else return@withContext CallResult(error = "unauthenticated")
            }

            return@withContext when {
                // A 2xx body that parse maps to null still yields a result with no value and no error.
                code in 200..299 -> CallResult(parse(json.decodeFromString<JsonObject>(responseBody)))
                code == 401 -> CallResult(error = "unauthenticated")
                // 408 and 5xx keep CallResult's default retryable, while every other non-2xx code
                // sets it false. So 503 gives "HTTP 503" with the default, and 404 gives "HTTP
                // 404" with retryable false.
                code == 408 || code >= 500 -> CallResult(error = "HTTP $code")
                else -> CallResult(error = "HTTP $code", retryable = false)
            }
        }
        // The while loop is a statement and has no break. This Nothing-typed call gives the lambda
        // a final expression and is never reached.
        @Suppress("UNREACHABLE_CODE")
        error("the loop ends only by returning")
    }

    // ── Presign request / result ─────────────────────────────────────

    @kotlinx.serialization.Serializable
    data class PresignFile(
        val assetId: String,
        val kind: String,
        val contentHash: String,
        val contentLength: Long,
        val contentType: String,
    )

    /**
     * Both maps are keyed by asset id. Where a reply repeats an asset id, the later entry wins.
     */
    data class PresignResult(
        val urls: Map<String, UploadRequest>,
        val assets: Map<String, AssetStatus>,
    )

    // Returns a token that is valid for at least 30 more seconds, refreshing the session if needed.
    suspend fun freshAccessToken(): String? {
        /**
         * A missing session gets one wait for device admission before giving up with null.
         */
        var keys = client.auth.currentSessionOrNull()
        if (keys == null) {
            tokenRefresher.isDeviceAdmitted(timeoutMillis = 5_000L)
            keys = client.auth.currentSessionOrNull()
        }
        if (keys == null) return null
        val nowSeconds = System.currentTimeMillis() / 1_000L
        /**
         * The expiry is compared in epoch seconds with a 30-second margin. A session expiring at
         * 1000 with now at 975 fails 1000 < 1005 and is refreshed. The token returned is whatever
         * the client holds after that.
         */
        if (keys.expiresAt.epochSeconds < nowSeconds + 30L) {
            if (!tokenRefresher.refreshSessionIfNeeded()) return null
        }
        return client.auth.currentAccessTokenOrNull()
    }

    // ── Presign ──────────────────────────────────────────────────────

    suspend fun presignUploads(sessionId: String, files: List<String>): CallResult<PresignResult?> {
        // An empty list answers at once with empty maps and sends no request.
        if (files.isEmpty()) return CallResult(PresignResult(emptyMap(), emptyMap()))

        // toSet drops repeated asset ids and keeps first-seen order.
        val body = json.encodeToString(PresignRequest.serializer(), PresignRequest(sessionId, tokenRefresher.getDeviceId(), files.toSet().toList()))
        return sendRequest("POST", "/v2/uploads/presign", body, ::parsePresign)
    }

    fun parsePresign(payload: JsonObject): PresignResult? {
        // Only a JSON boolean true in "success" counts; a missing or string "true" value gives
        // null.
        if (payload["success"]?.jsonPrimitive?.booleanOrNull != true) return null
        return PresignResult(
            urls = payload["urls"]?.jsonArray?.mapNotNull { element ->
                val obj = element.jsonObject
                // An url entry is dropped if requiredHeaders, assetId, uploadUrl, publicUrl or
                // objectKey is missing, or if Content-Type is missing. It is also dropped when
                // Content-Length is missing or not a Long.
                val headers = obj["requiredHeaders"]?.jsonObject ?: return@mapNotNull null
                val assetId = obj["assetId"]?.jsonPrimitive?.contentOrNull ?: return@mapNotNull null
                val uploadUrl = obj["uploadUrl"]?.jsonPrimitive?.contentOrNull ?: return@mapNotNull null
                val publicUrl = obj["publicUrl"]?.jsonPrimitive?.contentOrNull ?: return@mapNotNull null
                val objectKey = obj["objectKey"]?.jsonPrimitive?.contentOrNull ?: return@mapNotNull null
                val contentType = headers["Content-Type"]?.jsonPrimitive?.contentOrNull ?: return@mapNotNull null
                // This length is what putFile later compares with the file's size on disk.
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
                // Asset entries need assetId and status. The remaining AssetStatus fields beyond
                // errorCode are passed as null.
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
        // GET with no body. The answer has the same shape as the block, finalize, rearm and abort
        // replies.
        return sendRequest("GET", "/v2/sessions/$sessionId/upload-status", null, ::parseAssetStatus)
    }

    // ── Upload blocks / finalize ─────────────────────────────────────

    suspend fun uploadBlock(
        sessionId: String,
        assetId: String,
        objectKey: String,
    ): CallResult<AssetStatusResult?> {
        /**
         * Only the first 100 characters of objectKey are sent, as errorCode.
         */
        val body = json.encodeToString(BlockRequest.serializer(), BlockRequest(sessionId, tokenRefresher.getDeviceId(), assetId, objectKey.take(100)))
        // Both reconcileAsset and this call send objectKey as the errorCode field.
        return sendRequest("POST", "/v2/uploads/block", body, ::parseAssetStatus)
    }

    suspend fun finalizeUpload(
        sessionId: String,
        assetId: String,
        idempotencyKey: String,
    ): CallResult<AssetStatusResult?> {
        // The idempotency key travels in FinalizeRequest's objectKey field.
        val body = json.encodeToString(FinalizeRequest.serializer(), FinalizeRequest(sessionId, tokenRefresher.getDeviceId(), assetId, idempotencyKey))
        return sendRequest("POST", "/v2/uploads/finalize", body, ::parseAssetStatus)
    }

    /**
     * Same body shape as finalize, sent to the rearm endpoint.
     */
    suspend fun rearmUpload(
        sessionId: String,
        assetId: String,
    ): CallResult<AssetStatusResult?> {
        // objectKey stays at its null default, and this Json does not encode defaults, so the
        // field is left out of the body.
        val body = json.encodeToString(FinalizeRequest.serializer(), FinalizeRequest(sessionId, tokenRefresher.getDeviceId(), assetId))
        return sendRequest("POST", "/v2/uploads/rearm", body, ::parseAssetStatus)
    }

    /**
     * Sends only session and device. The reply goes through parseAssetStatus like the other
     * session calls.
     */
    suspend fun abortSession(sessionId: String): CallResult<AssetStatusResult?> {
        val body = json.encodeToString(AbortRequest.serializer(), AbortRequest(sessionId, tokenRefresher.getDeviceId()))
        return sendRequest("POST", "/v2/sessions/abort", body, ::parseAssetStatus)
    }

    // ── The upload worker's forms ────────────────────────────────────

    // The remote core status comes with the session's upload status.
    suspend fun getCoreStatus(sessionId: String): CallResult<AssetStatusResult?> = getUploadStatus(sessionId)

    // Blocks the asset with [errorCode] and gives back the server's state of that one asset, which
    // is VERIFIED when its object was finalized after all.
    suspend fun reconcileAsset(sessionId: String, assetId: String, errorCode: String): CallResult<AssetStatus?> =
        uploadBlock(sessionId, assetId, errorCode).let { CallResult(it.value?.assets?.get(assetId), it.error, it.retryable) }

    /**
     * Keeps only this asset's entry from the reply. If the reply lacks the asset, value is null
     * while error stays null.
     */
    suspend fun rearmAsset(sessionId: String, assetId: String): CallResult<AssetStatus?> =
        rearmUpload(sessionId, assetId).let { CallResult(it.value?.assets?.get(assetId), it.error, it.retryable) }

    /**
     * PUTs [file] to the presigned URL with the headers the presign asked for. A file whose size no
     * longer matches fails at once; 401, 403, 408, 429, 5xx and I/O errors are retryable, other
     * 4xx are not.
     */
    fun putFile(file: File, target: UploadRequest): CallResult<Unit> {
        // A missing path, a directory or a changed size stops before any network call. For
        // example, a presigned length of 2048 against a file now 2050 bytes long gives
        // local_size_changed. This method is not suspending and blocks its calling thread.
        if (!file.isFile || file.length() != target.contentLength) {
            return CallResult(error = "local_size_changed", retryable = false)
        }
        val builder = Request.Builder()
            .url(target.uploadUrl)
            .put(file.asRequestBody(target.contentType.toMediaTypeOrNull()))
            .header("Content-Type", target.contentType)
        // Content-MD5 is sent only when the presign reply asked for it.
        target.contentMd5?.let { builder.header("Content-MD5", it) }
        return try {
            // use closes the response on every branch.
            dispatcher.newCall(builder.build()).execute().use { response ->
                val code = response.code
                when {
                    response.isSuccessful -> CallResult(value = Unit)
                    // 404 gives put_http_404 with retryable false, while 403 or 429 fall to the
                    // next branch with CallResult's default.
                    code in 400..499 && code !in setOf(401, 403, 408, 429) -> CallResult(error = "put_http_$code", retryable = false)
                    else -> CallResult(error = "put_http_$code")
                }
            }
        } catch (e: java.io.IOException) {
            // The error names the exception class, as in put_exception_SocketTimeoutException.
            CallResult(error = "put_exception_" + e.javaClass.simpleName)
        }
    }

    // A manifest answer carries the upload targets of its assets under "presign"; anything but a
    // boolean true in "success" gives null.
    fun parseManifest(payload: JsonObject): SessionInitializationOutcome? {
        // A non-object or missing "presign" still yields an outcome, but with a null presign
        // result. So does a presign whose own "success" is not true.
        if (payload["success"]?.jsonPrimitive?.booleanOrNull != true) return null
        return SessionInitializationOutcome((payload["presign"] as? JsonObject)?.let { parsePresign(it) })
    }

    // ── Manifest ──────────────────────────────────────────────────────

    suspend fun registerManifest(request: ManifestRequest): CallResult<SessionInitializationOutcome?> {
        // A stored policy snapshot for this session overrides the install id, session sequence,
        // policy version and mode. Without one, the request is sent as the caller built it.
        val active = policyStore.loadSnapshot(request.sessionUuid)
        val normalized = if (active == null) {
            request
        } else {
            request.copy(
                installId = active.installId,
                sessionSeq = active.sessionSeq,
                policyVersion = active.policyVersion,
                policyMode = active.mode,
            )
        }
        val body = json.encodeToString(ManifestRequest.serializer(), normalized)
        return sendRequest("POST", "/v2/sessions/upload-manifest", body) { parseManifest(it) }
    }
}

/**
 * Returns null only for a null payload. Asset entries without assetId or status are dropped,
 * "finalizable" defaults to false and "coreStatus" defaults to "UPLOADING".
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
        coreStatus = payload["coreStatus"]?.jsonPrimitive?.contentOrNull ?: "UPLOADING",
    )
}
