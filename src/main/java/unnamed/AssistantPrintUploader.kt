/*
 * Uploads one print file to the Assistant as a new job and reports the outcome as UploadSuccess,
 * UploadFailure or UploadUnknown. It checks the file, reads the stored token for the tablet, and
 * gets the Assistant and its status from awaitReceipt before reading any bytes. Next it hashes the
 * file, picks the borderless or bordered intent from the printer geometries, and builds a
 * multipart POST to /v1/jobs. If the server returns 5xx or the call throws, lookupJob with the
 * same clientJobId decides whether the job was queued anyway.
 */
package unnamed

import com.norvilor.photobooth.utils.AssistantJobReceipt
import com.norvilor.photobooth.utils.AssistantStatus
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.CancellationException

internal class AssistantPrintUploader(
    private val printFile: File,
    private val client: PrinterAssistantClient,
    private val tablet: ReconnectPolicy,
    private val session: suspend (ReconnectPolicy, AssistantStatus) -> Unit,
    private val frameWidthMm: Double,
    private val frameHeightMm: Double,
    private val clientJobId: String,
    private val copies: Int,
    private val eventId: String?,
    private val eventName: String?
) {
    suspend fun printFile(): AssistantUploadResult {
        // A missing, non-regular or empty file fails with false, as does every failure found
        // before the Assistant is contacted; connection and read failures below pass true.
        if (!printFile.isFile || printFile.length() <= 0) return UploadFailure("File cetak tidak ditemukan", false)
        // The limit is 50,331,648 bytes, and a file of exactly that size passes.
        if (printFile.length() > 48 * 1024 * 1024) return UploadFailure("File melebihi 48 MiB", false)
        // The token is keyed by the tablet's deviceId, and a missing token ends the upload before
        // any network call.
        val authToken = client.prefs.readToken(tablet.deviceId) ?: return UploadFailure("Tablet belum didaftarkan ke Assistant", false)
        // The lambda's return exits printFile itself, so a failed awaitReceipt becomes a failure
        // that includes the error message.
        val (assistant, status) = client.awaitReceipt(tablet, session).getOrElse { error ->
            return UploadFailure("Assistant tidak dapat dihubungi: ${error.message}", true)
        }
        // The whole file is held in memory, both for the hash and for the request body, so the 48
        // MiB check above also bounds memory use.
        val bytes = try {
            printFile.readBytes()
        } catch (error: Throwable) {
            return UploadFailure("File cetak tidak dapat dibaca: ${error.message}", true)
        }
        // Each byte is masked to 0..255 and written as two lowercase hex digits, giving 64
        // characters. For example, byte -1 becomes 0xff and then "ff".
        val sha256 = MessageDigest.getInstance("SHA-256")
            .digest(bytes)
            .joinToString("") { "%02x".format(it.toInt() and 0xff) }
        // Tell the server whether this frame is meant to be edge-to-edge: only a frame matching
        // the sheet of a borderless printer (in either orientation) is sent as borderless.
        val wantsBorderless = status.printers.any { role ->
            role.geometry.borderless && (
                (PrinterAssistantClient.isWithinTolerance(
                    frameWidthMm,
                    role.geometry.sheetWMm
                ) && PrinterAssistantClient.isWithinTolerance(
                    frameHeightMm,
                    role.geometry.sheetHMm
                )) || (PrinterAssistantClient.isWithinTolerance(frameWidthMm, role.geometry.sheetHMm) &&
                    PrinterAssistantClient.isWithinTolerance(frameHeightMm, role.geometry.sheetWMm)))
        }
        val outputIntent = if (wantsBorderless) "borderless" else "bordered"
        val metadata = buildJsonObject {
            put("clientJobId", clientJobId)
            // The copy count is clamped before sending, so 0 is sent as 1 and 25 as 20.
            put("copies", copies.coerceIn(1, 20))
            put("frameWMm", frameWidthMm)
            put("frameHMm", frameHeightMm)
            put("outputIntent", outputIntent)
            put("target", "auto")
            // This sends the config revision from the status just fetched, which ties the job to
            // the configuration seen at upload time.
            put("expectedConfigRev", status.configRev)
            put("sha256", sha256)
            // Null or blank event fields are left out of the metadata entirely.
            if (!eventId.isNullOrBlank()) put("eventId", eventId)
            if (!eventName.isNullOrBlank()) put("eventName", eventName)
        }
        // A blank base URL fails without a retry flag, and no request is sent.
        if (assistant.baseUrl.isBlank()) {
            return UploadFailure(
                "Assistant ini belum punya alamat jaringan. Buka Pengaturan Printer → " +
                    "Lumaframe Assistant, lalu hubungkan lewat Wi-Fi.",
                false
            )
        }
        // The extension is matched case-insensitively. Any other extension, or none at all, is
        // labelled image/jpeg.
        val mime = when (printFile.extension.lowercase()) {
            "png" -> "image/png"
            "webp" -> "image/webp"
            else -> "image/jpeg"
        }
        // The metadata part goes first, followed by the file bytes under the file's own name.
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("metadata", null, metadata.toString().toRequestBody("application/json".toMediaType()))
            .addFormDataPart("file", printFile.name, bytes.toRequestBody(mime.toMediaTypeOrNull()))
            .build()
        val request = Request.Builder()
            .url(PrinterAssistantClient.normalizedBaseUrl(assistant) + "/v1/jobs")
            .header("Authorization", "Bearer $authToken")
            .method("POST", body)
            .build()
        return try {
            client.httpClientFor(assistant).newCall(request).execute().use { response ->
                val responseText = response.body.string()
                val code = response.code
                // The 5xx branch is tested before isSuccessful. Any other non-2xx code becomes a
                // failure whose flag is true only for 409.
                when {
                    // A server error may still have queued the job, so ask the Assistant for it.
                    code >= 500 -> {
                        val receipt = client.lookupJob(assistant, clientJobId).getOrNull()
                        if (receipt != null) {
                            UploadSuccess(receipt.copy(transport = "wifi"))
                        } else {
                            UploadUnknown(
                                clientJobId,
                                "Assistant belum dapat memastikan hasil kiriman. Periksa antrean di komputer sebelum mencetak ulang."
                            )
                        }
                    }
                    response.isSuccessful -> {
                        // The Assistant's receipt is tagged as a Wi-Fi transport and passed
                        // through recordReceipt before it is returned.
                        val receipt = client.json.decodeFromString(AssistantJobReceipt.serializer(), responseText)
                            .copy(transport = "wifi")
                        UploadSuccess(client.recordReceipt(assistant, receipt))
                    }
                    else -> UploadFailure(assistantErrorMessage(code, responseText), code == 409)
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops instead of reporting an upload
            // result. Any other exception, including a failure to decode a 2xx body, falls through
            // to the lookup.
            if (e is CancellationException) throw e
            // The upload may have reached the Assistant before the connection dropped.
            val receipt = client.lookupJob(assistant, clientJobId).getOrNull()
            if (receipt != null) {
                UploadSuccess(receipt.copy(transport = "wifi"))
            } else {
                UploadUnknown(clientJobId, "Koneksi putus saat upload; status server belum dapat dibuktikan: ${e.message}")
            }
        }
    }
}
