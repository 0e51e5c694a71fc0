/*
 * Sends one voucher check to the booth API for a DokuQrisClient. The code and context go out as a
 * JSON POST with the client's bearer token, and the decoded reply is returned only when its status
 * and valid flag agree.
 */
package unnamed

import android.util.Log
import com.norvilor.photobooth.data.model.ValidateVoucherRequest
import com.norvilor.photobooth.data.model.ValidateVoucherResponse
import java.util.Locale
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** The booth API payment client under the names the payment gate's files give it. */
typealias PaymentRepository = DokuQrisClient
typealias DokuQrisRepository = DokuQrisClient

/**
 * Checks a ticket (voucher) code with the web app (POST /api/v1/vouchers/validate). A refusal
 * under 400, 401, 403 or 429 comes back as a result (valid false); a valid reply needs an order
 * id; anything else throws a NETWORK [QrisCreateException]. The same body stands as label 2 of
 * [VoucherRedemptionLambda], which is still out with the booth screens.
 */
fun DokuQrisClient.validateVoucher(
    code: String,
    orgId: String,
    deviceFingerprint: String,
    sessionId: String?,
    eventId: String?,
    purpose: VoucherInfo,
): ValidateVoucherResponse {
    // Without a token the call throws before any request is made.
    val token = currentAccessToken() ?: throw QrisCreateException("Not authenticated")
    // Locale.ROOT keeps upper-casing the same on every device, so " ab12 " is sent as "AB12".
    val body = ValidateVoucherRequest(code.trim().uppercase(Locale.ROOT), orgId, deviceFingerprint, sessionId, eventId, purpose.wire)
    val request = Request.Builder()
        .url(AppConfig2.baseUrl().trimEnd('/') + "/api/v1/vouchers/validate")
        .post(json.encodeToString(ValidateVoucherRequest.serializer(), body).toRequestBody(DokuQrisClient.jsonMediaType))
        .header("Authorization", "Bearer $token")
        .build()
    httpClient.newCall(request).execute().use { response ->
        val text = response.body.string()
        // A reply that is not valid JSON decodes to null, which fails both checks below and always
        // reaches the throw.
        val decoded = runCatching { json.decodeFromString(ValidateVoucherResponse.serializer(), text) }.getOrNull()
        val code2 = response.code
        // A 400 carrying valid true matches neither case and also throws.
        if (code2 in setOf(400, 401, 403, 429) && decoded != null && !decoded.valid) return decoded
        if (response.isSuccessful && decoded != null && decoded.valid && !decoded.orderId.isNullOrBlank()) return decoded
        // Only the first 300 characters of the body are logged.
        Log.w("PaymentRepository", "Voucher validate: $code2 - ${text.take(300)}")
        throw QrisCreateException("Voucher outcome could not be confirmed", QrisErrorType.NETWORK)
    }
}
