/*
 * Builds and runs the Printer Assistant's HTTP calls on the OkHttp client chosen for each device.
 * Each call runs synchronously with execute(), so it blocks the calling thread, and runCatching
 * turns every failure, whether thrown or an HTTP error, into a Result. Authenticated calls carry a
 * bearer token from the context's token store; the status query sends none. probeAssistant and
 * attemptUploadSingle build on these calls: the first confirms which assistant answers at an
 * address, the second turns the uploader's three outcomes into a receipt or an exception.
 */
package unnamed

import com.norvilor.photobooth.utils.AssistantJobReceipt
import com.norvilor.photobooth.utils.AssistantStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

// The Printer Assistant's HTTP API as PrinterAssistantClient calls it.

private fun PrinterAssistantClient.authorizedRequest(device: ReconnectPolicy, path: String): Request.Builder {
    // The token is checked first, so a device with neither a token nor an address reports the
    // missing token. Both throws end up in the caller's runCatching.
    val token = context.tokenFor(device.id) ?: throw IllegalStateException("Token tablet tidak ada")
    if (device.address.isBlank()) {
        throw IllegalStateException(
            "Assistant ini belum punya alamat jaringan. Buka Pengaturan Printer \u2192 OurBooth Assistant, lalu hubungkan lewat Wi-Fi.",
        )
    }
    // Only the URL and header are set here; each caller picks the method and builds the request.
    return Request.Builder()
        .url(PrinterAssistantClient.baseUrlOf(device) + path)
        .header("Authorization", "Bearer $token")
}

/** GET /v1/jobs/{clientJobId}: the Assistant's receipt for one job. */
internal fun queryJobStatus(device: ReconnectPolicy, jobId: String, client: PrinterAssistantClient): Result<AssistantJobReceipt> =
    runCatching {
        val request = client.authorizedRequest(device, "/v1/jobs/$jobId").get().build()
        // use closes the response on both the success path and the throwing path. A non-2xx code
        // throws before the body is decoded.
        client.clientFor(device).newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IllegalStateException("Status cetakan HTTP ${response.code}")
            client.json.decodeFromString(AssistantJobReceipt.serializer(), response.body.string())
        }
    }

/** GET /v1/status: who the Assistant is, its printers and its config revision. */
internal fun queryAssistantStatus(device: ReconnectPolicy, client: PrinterAssistantClient): Result<AssistantStatus> =
    runCatching {
        // The address is checked here as well because this call skips authorizedRequest and its
        // address check.
        if (device.address.isBlank()) throw IllegalStateException("Assistant belum punya alamat jaringan")
        val request = Request.Builder().url(PrinterAssistantClient.baseUrlOf(device) + "/v1/status").get().build()
        client.clientFor(device).newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IllegalStateException("Status Assistant HTTP ${response.code}")
            client.json.decodeFromString(AssistantStatus.serializer(), response.body.string())
        }
    }

/**
 * The same Assistant at [device]'s address, refreshed from its status; null when another
 * assistant (or none) answers there.
 */
internal fun probeAssistant(device: ReconnectPolicy, client: PrinterAssistantClient): ReconnectPolicy? {
    val status = queryAssistantStatus(device, client).getOrNull() ?: return null
    // An answer with a different assistant id means another device now holds the address. Example:
    // device id A with status id B gives null; status id A with name N gives a copy of the device
    // renamed N, address kept.
    if (status.assistantId != device.id) return null
    return device.copy(name = status.name, protocolVersion = status.protocolVersion)
}

/** POST /v1/requests: a named request to the Assistant, answered with a job receipt. */
internal fun sendAssistantRequest(
    device: ReconnectPolicy,
    client: PrinterAssistantClient,
    name: String,
    value: String,
): Result<AssistantJobReceipt> = runCatching {
    val body = buildJsonObject {
        put("name", name)
        put("value", value)
    }.toString().toRequestBody("application/json".toMediaType())
    val request = client.authorizedRequest(device, "/v1/requests").post(body).build()
    client.clientFor(device).newCall(request).execute().use { response ->
        val text = response.body.string()
        if (!response.isSuccessful) throw IllegalStateException(assistantErrorMessage(response.code, text))
        client.json.decodeFromString(AssistantJobReceipt.serializer(), text)
    }
}

/** Uploads one file as a job and returns the Assistant's receipt; any other outcome throws. */
internal suspend fun attemptUploadSingle(
    device: ReconnectPolicy,
    client: PrinterAssistantClient,
    scriptFile: File,
    copies: Int,
    expectedWidthMm: Double,
    expectedHeightMm: Double,
    jobId: String,
    settings: String,
    label: String,
    onProgress: suspend CoroutineScope.(Int) -> Unit,
): AssistantJobReceipt = coroutineScope {
    // Progress is reported only at 0 and at 100, and the uploader's own progress callback does
    // nothing. A blank settings string is sent to the uploader as null.
    onProgress(0)
    val result = AssistantPrintUploader(
        scriptFile, client, device, { _, _ -> }, expectedWidthMm, expectedHeightMm, jobId, copies,
        settings.ifBlank { null }, label,
    ).printFile()
    onProgress(100)
    // Both non-success outcomes become an IllegalStateException that carries only their message.
    when (result) {
        is UploadSuccess -> result.receipt
        is UploadFailure -> throw IllegalStateException(result.message)
        is UploadUnknown -> throw IllegalStateException(result.message)
    }
}

/** The message shown for a refused upload: the Assistant's own error text when it sent one. */
internal fun assistantErrorMessage(code: Int, body: String): String {
    // Example: code 500 with the body "  disk full " gives "Assistant menolak job (500): disk
    // full". An empty body, or one over 300 characters after trimming, leaves the detail out.
    val detail = body.trim().takeIf { it.isNotEmpty() && it.length <= 300 }
    return when (code) {
        // Codes 401, 403, 409 and 413 get fixed texts and ignore the body.
        401, 403 -> "Tablet belum diizinkan oleh Assistant. Daftarkan ulang tablet."
        409 -> "Pengaturan Assistant berubah. Coba cetak lagi."
        413 -> "File terlalu besar untuk Assistant."
        else -> detail?.let { "Assistant menolak job ($code): $it" } ?: "Assistant menolak job ($code)"
    }
}
