/*
 * Keeps checkout state for a photocard payment in one StateFlow whose phase comes from
 * PaymentStatus. Public methods update that state at once and then launch a coroutine object on
 * viewModelScope for the remaining work, passing along the ids they were given. Loading, switching
 * method, resetting, marking ready and clearing the view model all cancel paymentJob first.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PaymentViewModel(
    val repository: DokuQrisRepository,
    val dispatcher: AuthDispatcher,
    val paymentApi: MerchantPaymentApi
) : ViewModel() {
    enum class PaymentStatus { Idle, Loading, Ready, Creating, AwaitingPayment, VoucherEntry, VoucherValidating, Paid, Error }
    enum class PaymentMethod { QRIS, VOUCHER }

    val uiState = MutableStateFlow(CheckoutState())
    val state = uiState.asStateFlow()
    var paymentJob: Job? = null

    fun loadQris(photocardId: String, attempt: String, deviceId: String?, metered: Boolean) {
        paymentJob?.cancel()
        // Replaces the whole state rather than copying it, so quantity, method and any earlier
        // voucher or QR data are dropped; only metered carries over.
        uiState.value = CheckoutState(phase = PaymentStatus.Loading, metered = metered)
        viewModelScope.launch(block = LoadQrisCoroutine(
            viewModel = this, attemptId = attempt, metered = metered,
            photocardId = photocardId, deviceId = deviceId
        ))
    }

    fun validateVoucher(photocardId: String, attempt: String, deviceId: String?, referenceId: String?) {
        val code = uiState.value.voucherCode.trim()
        // A blank or whitespace-only code sets a voucher error without launching anything, and
        // this check runs before the in-flight guard below.
        if (code.isEmpty()) {
            uiState.update { it.copy(voucherError = "Masukkan kode voucher.") }
            return
        }
        // Ignores repeat submissions while a validation is already running.
        if (uiState.value.phase == PaymentStatus.VoucherValidating) return
        uiState.update { it.copy(phase = PaymentStatus.VoucherValidating, voucherError = null, errorMessage = null) }
        viewModelScope.launch(block = RedeemVoucherCoroutine(
            viewModel = this, voucherCode = code, photocardId = photocardId,
            attemptId = attempt, deviceId = deviceId, referenceId = referenceId
        ))
    }

    fun createPayment(photocardId: String, attempt: String, deviceId: String?, referenceId: String?) {
        // This snapshot is taken before phase becomes Creating, so the coroutine receives the
        // state as it was before this call.
        val current = uiState.value
        // Blocks a second payment while one is being created or is awaiting payment.
        if (current.phase == PaymentStatus.Creating || current.phase == PaymentStatus.AwaitingPayment) return
        uiState.update { it.copy(phase = PaymentStatus.Creating, errorMessage = null) }
        viewModelScope.launch(block = CreateQrisPaymentCoroutine(
            viewModel = this, photocardId = photocardId, attemptId = attempt,
            current = current, deviceId = deviceId, referenceId = referenceId
        ))
    }

    fun selectMethod(method: PaymentMethod) {
        paymentJob?.cancel()
        uiState.update {
            when (method) {
                // Choosing QRIS resets quantity to 1 and totalAmount to one unit, and clears any
                // previous QR, transaction and result.
                PaymentMethod.QRIS -> it.copy(
                    method = method, quantity = 1, totalAmount = it.unitAmount, phase = PaymentStatus.Ready,
                    qrContent = null, transactionId = null, expiresAt = null, paymentResult = null, errorMessage = null
                )
                PaymentMethod.VOUCHER -> it.copy(
                    method = method, phase = PaymentStatus.VoucherEntry, voucherCode = "",
                    voucherError = null, errorMessage = null
                )
            }
        }
    }

    fun setQuantity(quantity: Int) {
        uiState.update {
            // At least one, and no more than the maximum when a maximum is set
            val next = quantity.coerceAtLeast(1).let { value ->
                if (it.maxQuantity > 0) minOf(value, it.maxQuantity) else value
            }
            // For example, with maxQuantity 3, quantity 0 gives 1 and quantity 5 gives 3; with
            // maxQuantity 0, quantity 5 stays 5. totalAmount is unitAmount times that value.
            it.copy(quantity = next, totalAmount = it.unitAmount * next)
        }
    }

    fun setVoucherCode(code: String) { uiState.update { it.copy(voucherCode = code, voucherError = null) } }

    fun resetState() {
        paymentJob?.cancel()
        uiState.value = CheckoutState()
    }

    override fun onCleared() { paymentJob?.cancel() }

    /**
     * Unlike resetState, this keeps quantity, amounts, voucherCode and metered while clearing
     * method, payment data and errors.
     */
    fun markReady() {
        paymentJob?.cancel()
        uiState.update {
            it.copy(
                phase = PaymentStatus.Ready, method = null,
                qrContent = null, transactionId = null, expiresAt = null, paymentResult = null,
                voucherError = null, errorMessage = null
            )
        }
    }
}
