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


/** The Java-compiled coroutine bodies of this client's calls, run as suspend blocks. */
@Suppress("UNCHECKED_CAST")
private fun <T> call(body: Any): suspend CoroutineScope.() -> T = body as suspend CoroutineScope.() -> T

class DokuQrisClient(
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
