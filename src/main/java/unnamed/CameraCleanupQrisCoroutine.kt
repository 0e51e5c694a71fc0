/*
 * Wraps one QRIS order creation as a suspend function value whose invoke passes the stored order
 * fields to the repository's createQris. Private helpers close a DSLR bridge and its USB
 * connection under configMutex, and fire seven step animations in staggered batches. The
 * PaymentRepository extension sends a bearer-authenticated JSON POST on the calling thread, turns
 * failure statuses other than 502 into QrisCreateException, and otherwise parses the body as
 * CreateQrisResponse.
 */
package unnamed

import android.hardware.usb.UsbDeviceConnection
import android.util.Log
import com.norvilor.photobooth.data.model.CreateQrisRequest
import com.norvilor.photobooth.data.model.CreateQrisResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.Request as HttpRequest2
import okhttp3.Request.Builder as HttpRequestBuilder
import okhttp3.RequestBody.Companion.toRequestBody

/** Close DSLR bridge + USB di bawah configMutex. */
class CameraCleanupQrisCoroutine(
  private val repository: PaymentRepository, private val orgId: String, private val amount: Int,
  private val deviceId: String, private val source: String, private val merchantCode: String,
  private val promoCode: String?, private val voucher: VoucherInfo?, private val promoCodeExtra: String?,
  private val reference: String?,
) : suspend (CoroutineScope) -> CreateQrisResponse {
  /** Creates the gate's QRIS order on the caller's dispatcher. */
  override suspend fun invoke(scope: CoroutineScope): CreateQrisResponse =
    repository.createQris(orgId, amount, deviceId, source, merchantCode, promoCode, voucher, promoCodeExtra, reference)

  /**
   * Holding configMutex keeps this close from overlapping other holders of that lock; the result
   * is always true.
   */
  private suspend fun DslrCameraSource.closeDslrBridge(
    connection: UsbDeviceConnection,
    released: AtomicBoolean,
    tag: String,
  ): Boolean = configMutex.withLock {
    Log.d("DslrCameraSource", "🧹 $tag: configMutex acquired, closing bridge + USB")
    // runCatching means a failing bridge.close is only logged, so the USB connection is still
    // closed.
    runCatching { bridge.close() }
      .onFailure { Log.w("DslrCameraSource", "🧹 bridge.close error: ${it.message}") }
    DslrCameraSource.closeUsbConnection(connection, released, tag, "locked")
    true
  }

  /** Fire langkah 1-7 dengan jeda bertahap 200/300/150/200 ms. */
  private suspend fun CoroutineScope.runCleanupSequence(
    step1: StepAnimation, primarySpec: StepSpec, step2: StepAnimation, step3: StepAnimation, secondarySpec: StepSpec,
    step4: StepAnimation, step5: StepAnimation, step6: StepAnimation, step7: StepAnimation,
  ) {
    // Steps are launched in the receiver scope and never awaited: 1 and 2 start at about 0 ms, 3
    // and 4 at 200, 5 at 500, 6 at 650, 7 at 850, and the function returns right after launching
    // step 7.
    launch { step1.animateWith(primarySpec) }
    launch { step2.animateWith(primarySpec) }
    delay(200)
    launch { step3.animateWith(secondarySpec) }
    launch { step4.animateWith(primarySpec) }
    delay(300)
    launch { step5.animateWith(secondarySpec) }
    delay(150)
    launch { step6.animateWith(secondarySpec) }
    delay(200)
    launch { step7.animateWith(secondarySpec) }
  }

  /** Parse error body kalau ada, lalu petakan HTTP status ke [QrisErrorType]. */
  suspend fun PaymentRepository.createQris(
    orderId: String,
    amount: Int,
    customerName: String,
    customerEmail: String,
    customerPhone: String,
    description: String?,
    voucher: VoucherInfo?,
    source: String?,
    discountCode: String?,
  ): CreateQrisResponse {
    val token = currentAccessToken()
      ?: throw QrisCreateException(message = "Not authenticated")

    // Only three fields are transformed: purpose takes the voucher's wire value, discountCode is
    // trimmed and upper-cased from source with blank becoming null (" ab " becomes "AB"), and
    // policyVersion drops a blank value.
    val body = CreateQrisRequest(
      orgId = orderId,
      amount = amount,
      deviceFingerprint = customerName,
      idempotencyKey = customerEmail,
      eventId = customerPhone,
      sessionId = description,
      purpose = voucher?.wire,
      discountCode = source?.trim()?.uppercase()?.ifBlank { null },
      policyVersion = discountCode?.takeIf { it.isNotBlank() },
    )
    val requestBody = json.encodeToString(CreateQrisRequest.serializer(), body).toRequestBody(
      PaymentRepository.jsonMediaType,
    )

    val request: HttpRequest2 = HttpRequestBuilder().apply {
      url("${PaymentRepository.resolveStoragePath()}/v1/payments/qris")
      method("POST", requestBody)
      header("Authorization", "Bearer $token")
    }.build()

    Log.d("PaymentRepository", "📡 Creating QRIS via: ${PaymentRepository.resolveStoragePath()}/v1/payments/qris")
    val hitTime = System.currentTimeMillis()
    // execute() is a blocking OkHttp call, so the latency logged below also covers reading the
    // whole body.
    val response = httpClient.newCall(request).execute()
    val statusCode = response.code
    val bodyText = response.body.string()
    val latency = System.currentTimeMillis() - hitTime
    Log.d("PaymentRepository", "⏱️ QRIS response in ${latency}ms (status: $statusCode)")

    val ok = response.isSuccessful
    // A 502 skips this branch and falls through to parsing, so a 502 body that decodes as
    // CreateQrisResponse is returned like a success.
    if (!ok && statusCode != 502) {
      Log.e("PaymentRepository", "❌ Create QRIS failed: $statusCode - ${bodyText.take(300)}")
      // A body that does not decode yields null, and each exception field then falls back, e.g.
      // message becomes "HTTP 500".
      val errBody = runCatching { json.decodeFromString(CreateQrisResponse.serializer(), bodyText) }.getOrNull()
      // A 409 with code set gives QRIS_UNAVAILABLE; a 429 with neither code nor reasonCode, or any
      // 5xx, gives NETWORK.
      val errorType = if (statusCode in intArrayOf(400, 401, 403, 409, 422, 429)) {
        if (!errBody?.code.isNullOrBlank()) QrisErrorType.QRIS_UNAVAILABLE
        else if (!errBody?.reasonCode.isNullOrBlank()) QrisErrorType.QRIS_UNAVAILABLE
        else QrisErrorType.NETWORK
      } else QrisErrorType.NETWORK
      throw QrisCreateException(
        message = errBody?.message ?: errBody?.error ?: "HTTP $statusCode",
        type = errorType,
        operatorMessage = errBody?.operatorMessage ?: PaymentRepository.qrisErrorMessage(statusCode, errBody),
        rawCode = errBody?.reasonCode ?: errBody?.code,
      )
    }

    try {
      val parsed = json.decodeFromString(CreateQrisResponse.serializer(), bodyText)
      // fallback only changes the log level; the response is returned either way.
      if (parsed.fallback) Log.w("PaymentRepository", "⚠️ DOKU fallback: ${parsed.fallbackType} - ${parsed.message}")
      else Log.d("PaymentRepository", "✅ QRIS created: ${parsed.orderId}")
      return parsed
    } catch (e: Exception) {
      Log.e("PaymentRepository", "❌ Failed to parse QRIS response: $bodyText", e)
      throw QrisCreateException(message = "Invalid server response")
    }
  }

}
