package unnamed

import com.norvilor.photobooth.data.model.CreateQrisResponse
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import com.norvilor.photobooth.data.model.CancelQrisResponse
import com.norvilor.photobooth.data.model.PaymentStatusResponse
import com.norvilor.photobooth.data.model.PrintEntitlementResponse
import com.norvilor.photobooth.data.model.SubAccountStatusResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import android.util.Log
import com.norvilor.photobooth.data.model.AuthorizePrintRequest
import com.norvilor.photobooth.data.model.OverridePrintRequest
import com.norvilor.photobooth.data.model.PrintGrantResponse
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody


/** The Java-compiled coroutine bodies of this client's calls, run as suspend blocks. */
@Suppress("UNCHECKED_CAST")
private fun <T> call(body: Any): suspend CoroutineScope.() -> T = body as suspend CoroutineScope.() -> T

open class DokuQrisClient(
    @JvmField val supabaseClient: SupabaseClient,
    @JvmField val httpClient: OkHttpClient
) {
    /**
     * Unknown response fields are ignored rather than failing decoding.
     */
    @JvmField
    val json = Json { ignoreUnknownKeys = true }

    /** The order's status as the server has it now. */
    suspend fun fetchPaymentStatus(orderId: String): PaymentStatusResponse =
        withContext(Dispatchers.IO, call(PaymentRepositoryContinuation(this, orderId, null, 2)))

    /** Asks the server to query DOKU for the order now, then returns its status. */
    suspend fun inquirePaymentStatus(orderId: String): PaymentStatusResponse =
        withContext(Dispatchers.IO, call(PaymentRepositoryContinuation(this, orderId, null, 0)))

    /** Whether the organization [orgId] has a payment-center PIN stored. */
    suspend fun hasAdminPin(orgId: String): Boolean =
        withContext(Dispatchers.IO, call(PaymentRepositoryContinuation(this, orgId, null, 1)))

    suspend fun fetchSubAccountStatus(orgId: String): SubAccountStatusResponse =
        withContext(Dispatchers.IO, call(PaymentRepositoryContinuation(this, orgId, null, 3)))

    /** Cancels a pending QRIS order. */
    suspend fun cancelQris(orderId: String): CancelQrisResponse =
        withContext(Dispatchers.IO, call(PaymentRequestContinuation(this, orderId, null, 0)))

    /** The prints a session may still make. */
    suspend fun fetchQrisStatus(
        partnerReferenceNo: String
    ): PrintEntitlementResponse = withContext(Dispatchers.IO, call(PaymentRequestContinuation(this, partnerReferenceNo, null, 1)))

    /**
     * Asks the booth API for a print grant (POST /v1/prints/consume). A parsable reply counts on
     * 2xx and on any 4xx; anything else throws [QrisCreateException] ("Print grant failed: code").
     * The body also stands as case 1 of [BoothSuspendTask], which is still out with the booth screens.
     */
    suspend fun authorizePrint(request: AuthorizePrintRequest): PrintGrantResponse = withContext(Dispatchers.IO) {
        val bearer = currentAccessToken() ?: throw QrisCreateException("Not authenticated", QrisErrorType.NETWORK)
        val body = json.encodeToString(AuthorizePrintRequest.serializer(), request).toRequestBody(jsonMediaType)
        val call = Request.Builder().url(resolveStoragePath() + "/v1/prints/consume").post(body)
            .header("Authorization", "Bearer $bearer").build()
        httpClient.newCall(call).execute().use { response ->
            val code = response.code
            val grant = runCatching { json.decodeFromString(PrintGrantResponse.serializer(), response.body.string()) }.getOrNull()
            if (grant == null || !(response.isSuccessful || code in 400..499)) {
                throw QrisCreateException("Print grant failed: $code", QrisErrorType.NETWORK)
            }
            grant
        }
    }

    /**
     * Asks for an owner override print with the payment-center PIN (POST /v1/prints/override). The
     * status code is not checked: any parsable reply is returned, an unparsable one throws. The body
     * also stands as case 2 of [BoothSuspendTask].
     */
    suspend fun overridePrint(request: OverridePrintRequest): PrintGrantResponse = withContext(Dispatchers.IO) {
        val bearer = currentAccessToken() ?: throw QrisCreateException("Not authenticated", QrisErrorType.NETWORK)
        val body = json.encodeToString(OverridePrintRequest.serializer(), request).toRequestBody(jsonMediaType)
        val call = Request.Builder().url(resolveStoragePath() + "/v1/prints/override").post(body)
            .header("Authorization", "Bearer $bearer").build()
        httpClient.newCall(call).execute().use { response ->
            runCatching { json.decodeFromString(PrintGrantResponse.serializer(), response.body.string()) }.getOrNull()
                ?: throw QrisCreateException("Owner print failed: ${response.code}", QrisErrorType.NETWORK)
        }
    }

    /**
     * Reports a granted job's outcome (POST /v1/prints/jobs/{jobId}/status). 2xx is DELIVERED;
     * 401, 408, 429, other non-4xx codes, errors and a missing token are FAILED (retried later);
     * other 4xx are REJECTED. The body also stands as case 10 of [MultiTaskCoroutine2].
     */
    fun reportPrintJobStatus(jobId: String, status: String, errorReason: String?): DeliveryStatus = runCatching {
        val token = currentAccessToken() ?: return@runCatching DeliveryStatus.FAILED
        val body = buildJsonObject {
            put("status", status)
            if (errorReason != null) put("error_reason", errorReason.take(500))
        }
        val request = Request.Builder().url(baseUrl() + "/v1/prints/jobs/" + jobId + "/status")
            .post(body.toString().toRequestBody(jsonMediaType)).header("Authorization", "Bearer $token").build()
        httpClient.newCall(request).execute().use { response ->
            val code = response.code
            if (code in 200..299) {
                DeliveryStatus.DELIVERED
            } else if (code != 401 && code != 408 && code != 429) {
                if (code in 400..499) DeliveryStatus.REJECTED else DeliveryStatus.FAILED
            } else {
                DeliveryStatus.FAILED
            }
        }
    }.getOrElse { error ->
        Log.w("PaymentRepository", "reportPrintJobStatus($jobId, $status) failed", error)
        DeliveryStatus.FAILED
    }

    /**
     * Null when there is no signed-in session.
     */
    fun currentAccessToken(): String? = supabaseClient.auth.currentAccessTokenOrNull()

    companion object {
        @JvmField
        val jsonMediaType = "application/json".toMediaType()

        /**
         * Turns a failed QRIS response into a user message. i is shown only in the last fallback.
         */
        fun qrisErrorMessage(i: Int, response: CreateQrisResponse?): String {
            if (response == null) return "Gagal membuat QRIS. Periksa koneksi dan konfigurasi DOKU."
            if (response.missingLabels.isNotEmpty()) {
                return "Konfigurasi QRIS belum lengkap: ${response.missingLabels.joinToString(", ")}."
            }

            // message falls back to error. The combined text is lowercased, so the phrase checks
            // ignore case.
            val message = response.message ?: response.error.orEmpty()
            val code = response.code.orEmpty()
            val dokuCode = response.dokuResponseCode.orEmpty()
            val combined = "$message $code $dokuCode".lowercase()

            // Order matters. The signature mismatch is checked first, and raw-looking messages
            // (containing SENT_BODY, a brace, or over 180 characters) are replaced before any
            // message is shown as is.
            return when {
                code == "doku_signature_not_match" ||
                    dokuCode == "4014700" ||
                    combined.contains("signature not match") ||
                    combined.contains("unauthorized") ->
                    "Secret Key DOKU tidak cocok. Pastikan memakai Active Secret Key dari DOKU Back Office."
                // For config codes the server message is shown unless it is blank.
                code == "doku_config_missing" || code == "doku_config_invalid" ->
                    message.ifBlank { "Konfigurasi DOKU belum lengkap. Lengkapi dashboard tenant lalu coba lagi." }
                message.contains("SENT_BODY") || message.contains("{") || message.length > 180 ->
                    "QRIS belum bisa dibuat karena konfigurasi DOKU ditolak. Periksa Client ID, Active Secret Key, Merchant ID, Terminal ID, Postal Code, Fee Type, dan Public Key."
                message.isNotBlank() -> message
                else -> "Gagal membuat QRIS (HTTP $i). Periksa konfigurasi DOKU."
            }
        }

        /** The booth API base (the same as [resolveStoragePath]). */
        @JvmStatic
        fun baseUrl(): String = resolveStoragePath()

        // Falls back to the secondary base URL when the primary one is blank
        @JvmStatic
        fun resolveStoragePath(): String {
            // Trailing slashes are stripped, so callers can append a "/path" without doubling the
            // slash.
            val primary = AppConfig2.primaryUrl().trimEnd('/')
            return if (primary.isNotBlank()) primary else AppConfig2.fallbackUrl().trimEnd('/')
        }
    }
}
