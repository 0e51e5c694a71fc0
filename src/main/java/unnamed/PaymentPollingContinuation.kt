/*
 * Polls a payment's status every three seconds for up to ten minutes and moves the view model's UI
 * state to Paid or Error. Paid-like statuses also fetch the order's remaining print counts before
 * returning. Failure statuses set an error message, and reaching the deadline only changes a
 * screen still in AwaitingPayment.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

private suspend fun PaymentViewModel.pollPaymentStatus(
    transactionId: String,
    orderId: String,
) {
    val deadline = System.currentTimeMillis() + 600_000L

    while (System.currentTimeMillis() < deadline) {
        delay(3_000L)
        // A thrown fetch error or a null status skips to the next tick instead of ending the loop.
        val status = runCatching {
            withContext(Dispatchers.IO) {
                repository.getPaymentStatus(transactionId)
            }
        }.getOrNull() ?: continue

        // Any other status string, such as a pending one, keeps polling.
        when (status.status) {
            "PAID", "SETTLEMENT", "CAPTURE" -> {
                // If the entitlement lookup fails, remaining is null and the previous counts are
                // kept.
                val remaining = runCatching {
                    repository.getPrintEntitlement(orderId)
                }.getOrNull()

                _uiState.update {
                    it.copy(
                        screen = PaymentViewModel.PaymentScreenState.Paid,
                        paidIncludedRemaining = remaining?.includedRemaining ?: it.paidIncludedRemaining,
                        paidExtraRemaining = remaining?.extraRemaining ?: it.paidExtraRemaining,
                    )
                }
                return
            }

            "EXPIRED", "DENY", "CANCEL", "FAILED" -> {
                _uiState.update {
                    it.copy(
                        screen = PaymentViewModel.PaymentScreenState.Error,
                        voucherError = "Pembayaran kedaluwarsa atau dibatalkan.",
                    )
                }
                return
            }
        }
    }

    _uiState.update {
        // Only an AwaitingPayment screen becomes a timeout error, so a screen state set elsewhere
        // is left unchanged.
        if (it.screen == PaymentViewModel.PaymentScreenState.AwaitingPayment) {
            it.copy(
                screen = PaymentViewModel.PaymentScreenState.Error,
                voucherError = "Waktu pembayaran habis.",
            )
        } else {
            it
        }
    }
}
