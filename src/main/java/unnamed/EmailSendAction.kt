/*
 * Runs one of two email actions on a view model, chosen by variant. Variant 0 sends the session
 * photo by email. Any other value records the upload status as SUCCESS with the email in the
 * session DAO. Sending marks the UI state busy, waits for a running upload, takes the Supabase
 * access token, calls requestSessionEmail on the IO dispatcher, and maps each result type to a
 * final UI state with isSendingEmail cleared.
 */
package unnamed

import com.norvilor.photobooth.utils.requestSessionEmail
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class EmailSendAction(
    val viewModel: AppDatabase2,
    val photoId: String,
    val email: String,
    val variant: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> sendEmail()
            else -> viewModel.sessionDao.updateUploadStatus(photoId, "SUCCESS", email)
        }
    }

    private suspend fun sendEmail() {
        val uploadState = viewModel.state
        val state = viewModel.uiState
        // Clears the earlier outcome and error so the UI shows only this attempt's result.
        state.update { it.copy(isSendingEmail = true, emailSent = null, errorMessage = null) }
        // Waiting happens only while an upload is running and not yet done. If no upload was
        // started, sending goes ahead at once.
        if (uploadState.value.isUploading && !uploadState.value.isUploaded) {
            // Give a running photo upload up to three minutes to finish before the email goes out.
            val uploaded = withTimeoutOrNull(180000L) { uploadState.first { it.isUploaded } }
            // Null means the timeout ran out before any state reported isUploaded. The user is
            // told to resend from history, and no request is made.
            if (uploaded == null) {
                state.update {
                    it.copy(
                        isSendingEmail = false,
                        emailSent = false,
                        errorMessage = "Foto belum selesai diunggah, email belum dikirim. Cek koneksi lalu kirim ulang dari History."
                    )
                }
                return
            }
        }
        // Without a current session there is no token to send, so the attempt ends with a
        // session-expired message.
        val token = viewModel.supabase.auth.currentSessionOrNull()?.accessToken ?: run {
            state.update { it.copy(isSendingEmail = false, emailSent = false, errorMessage = "Sesi login expired") }
            return
        }
        val result = withContext(Dispatchers.IO) { requestSessionEmail(photoId, email, token) }
        when (result) {
            is EmailSendSuccess -> state.update {
                // When the response carries no remaining count, the previously known quota is
                // kept.
                it.copy(
                    isSendingEmail = false,
                    emailSent = true,
                    emailQuotaRemaining = result.remaining ?: it.emailQuotaRemaining
                )
            }
            is EmailQuotaExceeded -> {
                // Only the per-account daily case appends the limit; for example, a limit of 50.0
                // adds " (50 email)" to the message.
                val message = when (result.scope) {
                    EmailQuotaScope.ORG_DAY ->
                        "Kuota email harian akun ini sudah habis" +
                            (result.limit?.let { " (${it.toInt()} email)" } ?: "") +
                            ". Bagikan lewat QR dulu ya \u2014 kuota reset besok."
                    EmailQuotaScope.PLATFORM_DAY ->
                        "Kuota email harian server sudah penuh. Bagikan lewat QR dulu ya \u2014 kuota reset besok."
                    EmailQuotaScope.PLATFORM_MONTH ->
                        "Kuota email bulan ini sudah habis. Bagikan lewat QR, atau hubungi Fotaria untuk menambah kuota."
                    EmailQuotaScope.UNKNOWN ->
                        "Kuota email sedang penuh. Bagikan lewat QR dulu ya."
                }
                state.update {
                    // Every quota refusal sets the remaining quota to zero, whatever its scope.
                    it.copy(isSendingEmail = false, emailSent = false, errorMessage = message, emailQuotaRemaining = 0)
                }
            }
            is EmailSubscriptionRequired -> state.update {
                // The server's message is shown when present; otherwise a default message about
                // needing an active subscription is used.
                it.copy(
                    isSendingEmail = false,
                    emailSent = false,
                    errorMessage = result.message ?: "Kirim email butuh paket berlangganan aktif."
                )
            }
            is EmailSendFailed -> state.update {
                it.copy(isSendingEmail = false, emailSent = false, errorMessage = result.message)
            }
        }
    }
}
