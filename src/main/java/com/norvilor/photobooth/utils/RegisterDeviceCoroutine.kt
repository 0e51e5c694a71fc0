/*
 * Registers the tablet with a networked assistant: posts the serial number and registration code,
 * checks that the reply came from the expected assistant, stores its token, then returns the
 * assistant's status, turning any thrown exception into a failed Result.
 */
package com.norvilor.photobooth.utils

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.PrinterAssistantClient
import unnamed.ReconnectPolicy

suspend fun registerDevice (
    device: ReconnectPolicy,
    client: PrinterAssistantClient,
    serialNumber: String,
    registrationCode: String
): Result<AssistantStatus>{
    try {
        // The request URL is built from this address, so a blank one fails before any network
        // call.
        if (device.address.isBlank()) throw IllegalStateException("Assistant ini belum punya alamat jaringan. Buka Pengaturan Printer \u2192 OurBooth Assistant, lalu hubungkan lewat Wi-Fi.")
        val payload = DeviceRegistrationPayload(serialNumber, registrationCode)
        val requestBody = client.json.encodeToString(payload)
        val request = Request.Builder()
            .url(PrinterAssistantClient.baseUrlOf(device) + "/v1/devices/register")
            .method("POST", requestBody.toRequestBody("application/json".toMediaType()))
            .build()
        val reply = client.clientFor(device).newCall(request).execute().use { resp ->
            val body = resp.body.string()
            // The error message is the server's response body, or the HTTP code when the body is
            // blank.
            if (!resp.isSuccessful) throw IllegalStateException(if (body.isBlank()) "Pendaftaran tablet ditolak (${resp.code})" else body)
            client.json.decodeFromString<DeviceRegistrationReply>(body)
        }
        // A reply with a different assistantId stops here, before its token is saved.
        if (reply.assistantId != device.assistantId) throw IllegalStateException("Assistant yang menjawab bukan perangkat yang dipilih")
        client.credentialStore.save(reply.assistantId, reply.token)
        // Status is fetched only after the token has been stored.
        return client.fetchAssistantStatus(device)
    }catch (e: Throwable){
        return Result.failure(e)
    }

}
