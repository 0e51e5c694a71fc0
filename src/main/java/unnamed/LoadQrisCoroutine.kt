/*
 * Builds the payment screen's state for one session and publishes it as a single PaymentUiState on
 * the view model. It reads the print entitlement first, then an extra-print quote, then which
 * payment methods are ready. A non-metered session ends early in Ready unless allowUnmetered is
 * set. Failures of the readiness and config lookups are absorbed, while entitlement or quote
 * failures reach the catch block.
 */
package unnamed

import com.norvilor.photobooth.data.model.ExtraPrintQuoteResponse
import com.norvilor.photobooth.data.model.PaymentReadinessResponse
import com.norvilor.photobooth.data.model.PrintEntitlementResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class LoadQrisCoroutine(
    private val viewModel: PaymentViewModel,
    private val sessionId: String,
    private val allowUnmetered: Boolean,
    private val printType: String,
    private val paperType: String
) {
    suspend operator fun invoke() {
        try {
            val entitlement: PrintEntitlementResponse = viewModel.repository.fetchQrisStatus(sessionId)
            // In this case no quote or readiness is fetched at all, and the screen shows Ready
            // without metering.
            if (!allowUnmetered && !entitlement.metered) {
                viewModel._uiState.value = PaymentUiState(
                    viewState = PaymentViewModel.ViewState.Ready,
                    isMeteredSession = false
                )
                return
            }
            val dispatcherDeviceId = viewModel.dispatcher.getDeviceId()
            val quote: ExtraPrintQuoteResponse = withContext(Dispatchers.IO) {
                viewModel.repository.fetchExtraPrintQuote(
                    deviceId = dispatcherDeviceId, sessionId = sessionId, printType = printType, paperType = paperType
                )
            }
            // An explicit enabled flag wins; when it is null, a unitPrice of 0 gives false and any
            // positive price gives true.
            val quoteEnabled = quote.enabled ?: (quote.unitPrice > 0)

            val readinessResult: PaymentReadinessResponse? = runCatching {
                val deviceId = viewModel.dispatcher.getDeviceId()
                withContext(Dispatchers.IO) { viewModel.repository.fetchPaymentReadiness(deviceId, printType) }
            }.getOrNull()
            // Only ask the payment config when the readiness call failed
            val fallbackConfig = if (readinessResult == null) {
                runCatching { viewModel.paymentApi.fetchConfig(printType) }.getOrNull()
            } else null

            // Either source can enable QRIS, and fallbackConfig is only non-null when readiness
            // failed, so at most one source is consulted.
            val qrisReady = readinessResult?.qris?.ready == true || (fallbackConfig?.qrisEnabled == true)
            val voucherEnabled = readinessResult?.voucher?.enabled == true || (fallbackConfig?.voucherEnabled == true)
            val availableMethods = buildList<PaymentViewModel.PaymentMethod> {
                if (qrisReady) add(PaymentViewModel.PaymentMethod.QRIS)
                if (voucherEnabled) add(PaymentViewModel.PaymentMethod.VOUCHER)
            }
            // QRIS is added first, so it becomes the default when both methods are on; with
            // neither method, the default is null.
            val defaultMethod = availableMethods.firstOrNull()

            // The arguments are positional, so their order must match PaymentUiState's
            // constructor.
            viewModel._uiState.value = PaymentUiState(
                PaymentViewModel.ViewState.Ready,
                true,
                quoteEnabled,
                qrisReady,
                voucherEnabled,
                defaultMethod,
                entitlement.includedRemaining,
                entitlement.extraRemaining,
                quote.unitPrice,
                quote.max,
                quote.unitPrice,
                null
            )
        } catch (error: Exception) {
            // Only sessions that allow unmetered printing see the error; otherwise a failure falls
            // back to a plain non-metered Ready state.
            if (allowUnmetered) {
                viewModel._uiState.value = PaymentUiState(
                    viewState = PaymentViewModel.ViewState.Error,
                    isMeteredSession = true,
                    errorMessage = error.message ?: "Gagal memuat harga extra print. Periksa koneksi lalu coba lagi."
                )
            } else {
                viewModel._uiState.value = PaymentUiState(
                    viewState = PaymentViewModel.ViewState.Ready,
                    isMeteredSession = false
                )
            }
        }
    }
}
