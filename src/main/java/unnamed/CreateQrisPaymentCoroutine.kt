/*
 * Creates an extra-print QRIS payment for one session through the view model's repository and
 * copies the returned QR data, order id, amount and expiry into the view model's UI state as
 * AwaitingPayment. It then starts polling that order's status on the view model's scope. Any
 * exception thrown along the way sets the state to Error instead.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CreateQrisPaymentCoroutine(
    private val viewModel: PaymentViewModel,
    private val sessionId: String,
    private val eventId: String,
    private val uiState: CheckoutState,
    private val currency: String,
    private val callbackUrl: String,
) {
    suspend operator fun invoke() {
        try {
            // A fresh random id is made on every invocation, so a retry is sent as a new request.
            val requestId = UUID.randomUUID().toString()
            val response = viewModel.repository.createExtraPrintQris(
                sessionId = sessionId,
                eventId = eventId,
                extraCopies = uiState.copies,
                requestId = requestId,
                dispatcher = viewModel.dispatcher.currentId(),
                currency = currency,
                clientTransactionCallbackUrl = callbackUrl,
            )
            // A blank expiry, or one that Instant.parse rejects, becomes null, and the payment
            // still proceeds.
            val expiresAtMs = response.expiresAt
                ?.takeIf { it.isNotBlank() }
                ?.let { iso -> runCatching { Instant.parse(iso).toEpochMilli() }.getOrNull() }
            viewModel.uiState.update { current ->
                current.copy(
                    status = PaymentViewModel.PaymentStatus.AwaitingPayment,
                    qrContent = response.qrContent,
                    qrUrl = response.qrUrl,
                    orderId = response.orderId,
                    totalAmount = response.amount,
                    expiresAt = expiresAtMs,
                )
            }
            val orderId = response.orderId
            // The earlier poll job is cancelled before the new one is stored, so only the latest
            // order keeps being polled.
            viewModel.paymentJob?.cancel()
            viewModel.paymentJob = viewModel.viewModelScope.launch {
                viewModel.pollPaymentStatus(orderId, eventId)
            }
        } catch (e: Exception) {
            viewModel.uiState.update { current ->
                current.copy(
                    status = PaymentViewModel.PaymentStatus.Error,
                    errorMessage = e.message ?: "Gagal membuat pembayaran extra print.",
                )
            }
        }
    }
}
