/*
 * Creates a QRIS payment order and turns the outcome into a UI state on the view model. The create
 * request runs on the IO dispatcher through CameraCleanupQrisCoroutine. The response is then
 * checked in turn for a fallback, a missing order id, and an incomplete or inconsistent body,
 * before a QrisCreatedState is published and the deadline watch starts. Failures update the view
 * model's isPaused flag, which decides whether lastSignature and lastSessionId are cleared and
 * whether a promo failure overlay is shown instead of an error.
 */
package unnamed

import android.util.Log
import java.time.Instant
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreateQrisCoroutine(
    private val viewModel: PaymentViewModel2,
    private val orgId: String,
    private val amount: Int,
    private val source: String,
    private val merchantCode: String,
    private val promoCode: String?,
    private val voucher: VoucherInfo?,
    private val promoCodeExtra: String?,
    private val reference: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uiState = viewModel.uiState
        try {
            val response = withContext(
                Dispatchers.IO,
                CameraCleanupQrisCoroutine(
                    viewModel.repository,
                    orgId,
                    amount,
                    viewModel.analytics.getDeviceId(),
                    source,
                    merchantCode,
                    promoCode,
                    voucher,
                    promoCodeExtra,
                    reference
                )
            )

            // A fallback ends here with a QRIS_UNAVAILABLE error. The saved signature and session
            // id are dropped only when no order id came back and the flow is not paused, and
            // isPaused itself is left unchanged.
            if (response.fallback) {
                if (response.orderId.isBlank() && !viewModel.isPaused) {
                    viewModel.lastSignature = null
                    viewModel.lastSessionId = null
                }
                Log.w("PaymentViewModel", "⚠️ Fallback response: ${response.fallbackType}")
                viewModel.logDiagnostics(
                    "qris_fallback",
                    mapOf(
                        "org_id" to orgId,
                        "fallback_type" to (response.fallbackType ?: "NONE"),
                        "reason_code" to response.reasonCode,
                        "operator_message" to response.operatorMessage
                    ),
                    null
                )
                uiState.value = ErrorState3(response.message ?: "fallback", true, QrisErrorType.QRIS_UNAVAILABLE, viewModel.isPaused)
                return
            }

            // A blank QR payload counts as absent, so it fails the order check below instead of
            // reaching the UI.
            val qrString = response.qrContent?.takeIf { !it.isBlank() }
            // Without an order id there is nothing to watch, so the flow is paused and the error
            // carries a paused flag of true.
            if (response.orderId.isBlank()) {
                viewModel.isPaused = true
                viewModel.logDiagnostics("qris_missing_order", Collections.singletonMap("org_id", orgId), null)
                uiState.value = ErrorState3("missing order_id", true, QrisErrorType.QRIS_UNAVAILABLE, true)
                return
            }

            // A missing or unparseable expiry becomes null instead of throwing, and that then
            // fails the order check.
            val expiresAtMillis = runCatching {
                Instant.parse(response.expiresAt).toEpochMilli()
            }.getOrNull()

            val hasValidOrderState = qrString != null && expiresAtMillis != null && response.amount > 0
            // The amounts must add up. With a base of 50000 and a charged amount of 45000, the
            // discount must be exactly 5000, and a base below the amount fails outright.
            val hasValidDiscountState = response.baseAmount >= response.amount && response.discountAmount == response.baseAmount - response.amount

            // The response still has an order id here, so the state becomes StatusUnknown for that
            // order rather than an error, and isPaused is not touched.
            if (!hasValidOrderState || !hasValidDiscountState) {
                viewModel.logDiagnostics("qris_incomplete_response", mapOf("org_id" to orgId,
                    "order_id" to response.orderId), null)
                uiState.value = StatusUnknown(response.orderId, false)
                return
            }

            viewModel.isPaused = false
            uiState.value = QrisCreatedState(
                orderId = response.orderId, qrContent = qrString, amount = response.amount,
                baseAmount = response.baseAmount, discountAmount = response.discountAmount,
                promoCode = response.promoCode, expiresAtMillis = expiresAtMillis
            )

            Log.d("PaymentViewModel", "✅ QRIS created: ${response.orderId}")
            viewModel.logDiagnostics("qris_created", mapOf(
                "org_id" to orgId, "order_id" to response.orderId, "amount" to response.amount.toString(), "cached" to response.cached.toString()
            ), null)
            viewModel.startDeadlineWatch(response.orderId)
        } catch (e: QrisCreateException) {
            // Any error type other than QRIS_UNAVAILABLE pauses the flow, and an earlier pause is
            // never lifted here.
            val isNonRetryable = e.errorType != QrisErrorType.QRIS_UNAVAILABLE
            viewModel.isPaused = viewModel.isPaused || isNonRetryable
            if (!viewModel.isPaused) {
                viewModel.lastSignature = null
                viewModel.lastSessionId = null
            }
            Log.e("PaymentViewModel", "❌ QRIS creation failed: ${e.message}")
            viewModel.logDiagnostics(
                level = "qris_create_failed",
                meta = mapOf(
                    "org_id" to orgId,
                    "amount" to amount.toString(),
                    "code" to e.code,
                    "message" to e.message,
                    "operator_message" to e.operatorMessage
                ),
                err = e
            )

            // This block is reached only when the error is QRIS_UNAVAILABLE and the flow was not
            // already paused. A non-blank extra promo code rejected with one of the listed codes
            // bumps requestCounter, shows a PromoFailureEvent with the code trimmed and
            // upper-cased, and sets ReservationDoneState instead of an error.
            if (!viewModel.isPaused) {
                val promoExtra = promoCodeExtra
                if (!promoExtra.isNullOrBlank() && e.code in listOf(
                        "not_found", "wrong_merchant",
                        "wrong_purpose", "wrong_event", "inactive", "not_started", "expired", "minimum_not_met",
                        "quota_exhausted", "invalid_discount", "reservation_not_available"
                    )
                ) {
                    viewModel.requestCounter += 1L
                    viewModel.overlayState.value =
                        PromoFailureEvent(promoExtra.trim().uppercase(Locale.ROOT), e.message ?: "", e.code)
                    uiState.value = ReservationDoneState
                    return
                }
            }
            uiState.value = ErrorState3(e.message ?: "create failed", true, e.errorType, viewModel.isPaused)
        } catch (e: Exception) {
            // Cancellation must propagate, so it is rethrown before this catch-all pauses the flow
            // and reports a NETWORK error.
            if (e is CancellationException) throw e
            viewModel.isPaused = true
            Log.e("PaymentViewModel", "❌ Unexpected error: ${e.message}", e)
            viewModel.logDiagnostics(
                "qris_create_unexpected_error",
                mapOf(
                "org_id" to orgId, "amount" to amount.toString(),
                "message" to e.message
                ), e
            )
            uiState.value = ErrorState3(e.message ?: "network", true, QrisErrorType.NETWORK, true)
        }
    }
}
