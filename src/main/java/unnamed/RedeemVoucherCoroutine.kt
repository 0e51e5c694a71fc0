/*
 * Redeems an extra-print voucher for an order and moves the payment screen either to the paid view
 * or back to voucher entry with an error. The redemption call runs on the IO dispatcher. When the
 * voucher is valid, the print entitlement is fetched and its remaining counts are merged into the
 * UI state. Each state change is a compare-and-set retry loop over a copy of the current value, so
 * concurrent changes to other fields are not overwritten.
 */
package unnamed

import com.norvilor.photobooth.data.model.PrintEntitlementResponse
import com.norvilor.photobooth.data.model.RedeemExtraPrintVoucherResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RedeemVoucherCoroutine(
    private val viewModel: PaymentViewModel,
    private val voucherCode: String,
    private val sessionId: String,
    private val orderId: String,
    private val channel: String,
    private val extra: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val uiState = viewModel.uiState
        try {
            val deviceId = viewModel.dispatcher.deviceId()
            val response = withContext(
                Dispatchers.IO,
                VoucherRedemptionLambda(
                    repository = repository,
                    voucherCode = voucherCode,
                    orderId = orderId,
                    sessionId = sessionId,
                    deviceId = deviceId,
                    machineId = channel,
                    checkoutChannel = extra,
                    kind = 1
                )
            ) as RedeemExtraPrintVoucherResponse

            // An invalid voucher stops here. The server's reason is shown, or a fixed default
            // message when the reason is null.
            if (!response.valid) {
                while (true) {
                    val value = uiState.value
                    if (uiState.compareAndSet(value, value.copy(method = PaymentViewModel.ViewState.VoucherEntry, voucherError = response.reason ?: "Voucher tidak valid."))) {
                        return
                    }
                }
            }

            // A failure to load the entitlement is not fatal: the current remaining counts are
            // kept, and the redemption still counts as paid.
            val entitlementResponse = runCatching { repository.getPrintEntitlement(orderId) }
            val entitlement: PrintEntitlementResponse? = entitlementResponse.getOrNull()
            while (true) {
                val currentUiCopy = uiState.value
                // A copies count of zero or less is stored as 1. The order id comes from the
                // response, not from the argument.
                val nextUiCopy = currentUiCopy.copy(
                    method = PaymentViewModel.ViewState.Paid,
                    includedRemaining = entitlement?.includedRemaining ?: currentUiCopy.includedRemaining,
                    extraRemaining = entitlement?.extraRemaining ?: currentUiCopy.extraRemaining,
                    copies = if (response.copies > 0) response.copies else 1,
                    orderId = response.orderId
                )
                if (uiState.compareAndSet(currentUiCopy, nextUiCopy)) break
            }
        } catch (e: Exception) {
            // A failure in the device id lookup, the redemption or the state update lands here and
            // returns the screen to voucher entry.
            while (true) {
                val currentUiCopy = uiState.value
                val nextUiCopy = currentUiCopy.copy(
                    method = PaymentViewModel.ViewState.VoucherEntry,
                    voucherError = e.message ?: "Gagal menukar voucher."
                )
                if (uiState.compareAndSet(currentUiCopy, nextUiCopy)) break
            }
        }
    }
}
