/*
 * Fetches payment readiness for an organisation with an authenticated GET and returns the decoded
 * body. A missing token throws before any request is made. A non-success status or a prices
 * section the parser rejects throws QrisCreateException, and only after both checks is the full
 * body decoded.
 */
package unnamed

import com.norvilor.photobooth.data.model.PaymentReadinessResponse
import kotlinx.serialization.json.jsonObject
import java.net.URLEncoder
import okhttp3.coroutines.executeAsync
import okhttp3.Request.Builder as RequestBuilder

suspend fun fetchReadiness(client: DokuQrisClient, deviceFingerprint: String?, orgId: String): PaymentReadinessResponse {
    val json = client.json
    val token = client.currentAccessToken() ?: throw QrisCreateException("Not authenticated")

    // A null or blank fingerprint yields an empty string, so the parameter is left out of the URL.
    val fingerprintParam = deviceFingerprint?.let { value ->
        val normalized = value.ifBlank { null }
        normalized?.let { "&device_fingerprint=${URLEncoder.encode(it, "UTF-8")}" }
    } ?: ""

    val url = "${DokuQrisClient.resolveStoragePath()}/v1/payments/readiness?org_id=$orgId$fingerprintParam"
    val request = RequestBuilder().apply {
        this.url(url)
        build()
        header("Authorization", "Bearer $token")
    }.build()

    client.httpClient.newCall(request).executeAsync().use { response ->
        val responseText = response.body.string()
        if (!response.isSuccessful) {
            throw QrisCreateException(
                message = "Readiness failed: ${response.code}",
                type = QrisErrorType.NETWORK,
                rawCode = "http_${response.code}"
            )
        }

        // Malformed JSON or a missing prices object becomes null here, and the parser receives
        // that null as is.
        val prices = runCatching {
            json.parseToJsonElement(responseText).jsonObject["prices"]?.jsonObject
        }.getOrNull()
        ReadinessPricesParser.parsePrices(json, prices)
            ?: throw QrisCreateException("Invalid readiness configuration", rawCode = "invalid_configuration")

        // Returning inside use closes the response.
        return json.decodeFromString(responseText)
    }
}
