package unnamed

import com.norvilor.photobooth.data.model.CreateQrisResponse
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient as HttpClient2

class DokuQrisClient(
    val supabaseClient: SupabaseClient,
    val sessionStore: HttpClient2
) {
    /**
     * Unknown response fields are ignored rather than failing decoding.
     */
    val json = Json { ignoreUnknownKeys = true }

    suspend fun fetchQrisImage(
        partnerReferenceNo: String,
        amount: String
    ) = withContext(IoDispatcher.shared, QrisCreateTask(partnerReferenceNo, this, amount, null))

    suspend fun fetchQrisStatus(
        partnerReferenceNo: String
    ) = withContext(IoDispatcher.shared, QrisClientTask(this, partnerReferenceNo, null, 1))

    /**
     * Null when there is no signed-in session.
     */
    fun currentAccessToken(): String? = supabaseClient.auth.currentAccessTokenOrNull()

    suspend fun sendQrisNotification(
        type: String,
        partnerReferenceNo: String,
        amount: String
    ) {
        withContext(IoDispatcher.shared, QrisEventTask(this, amount, type, partnerReferenceNo, null))
    }

    companion object {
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

        // Falls back to the secondary base URL when the primary one is blank
        fun resolveStoragePath(): String {
            // Trailing slashes are stripped, so callers can append a "/path" without doubling the
            // slash.
            val primary = AppConfig2.primaryUrl().trimEnd('/')
            return if (primary.isNotBlank()) primary else AppConfig2.fallbackUrl().trimEnd('/')
        }
    }
}
