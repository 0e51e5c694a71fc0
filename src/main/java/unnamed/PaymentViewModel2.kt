/*
 * Runs a payment gate's screen through uiState, from ready through preparing, checking and
 * awaiting-code states to paid, review, failed or error results, alongside a separate
 * overlayState. startStatusCheck and submitTicketCode begin only from the ready state or an
 * ErrorState3, set an interim state, keep a retryAction that repeats the same call, and launch
 * their work in viewModelScope. In refreshStatus and checkPaymentWithDoku, server replies pass
 * through resolveTerminalStatus and then handleStatus, and are applied only while isAwaitingCode
 * still holds for that order, so replies for an order that was reset or replaced are dropped. The
 * single timeoutJob holds the deadline poller, and startDeadlineWatch, beginPayment, reset and
 * onCleared all cancel it.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.norvilor.photobooth.data.model.PaymentStatusResponse
import com.norvilor.photobooth.utils.CrashLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import java.util.Locale
import java.util.UUID

class PaymentViewModel2(
    val repository: DokuQrisClient,
    val analytics: AuthRepository,
) : CloseableViewModel() {
    /**
     * Starts at ReservationDoneState, which with ErrorState3 is one of the two states a status
     * check or ticket submit may begin from.
     */
    private val _uiState = MutableStateFlow<AppointmentCard>(ReservationDoneState)
    @JvmField val uiState = _uiState

    private val _overlayState = MutableStateFlow<OverlayState>(OverlayState.Hidden)
    val overlayState = _overlayState

    /**
     * Grows by one on each bumpRequestCount call, made by beginPayment and reset.
     */
    var requestCounter = 0L
    private var timeoutJob: Job? = null
    /**
     * Set by startDeadlineWatch; deadlineMillis stays Long.MAX_VALUE while no deadline is set, and
     * reset puts it back.
     */
    var startedAtMillis: Long = 0L
    var deadlineMillis: Long = Long.MAX_VALUE
    /**
     * Argument signature and session id of the last startStatusCheck, so a repeat with identical
     * arguments keeps the same session id; reset clears both.
     */
    var lastSignature: String? = null
    var lastSessionId: String? = null
    /**
     * Set when a ticket validation call throws and cleared by a valid voucher; while true, a final
     * ErrorState3 no longer blocks a new start.
     */
    var isPaused: Boolean = false
    @JvmField var isSubmitting: Boolean = false
    /**
     * Repeats the last startStatusCheck or submitTicketCode with the same arguments; reset clears
     * it.
     */
    @JvmField var retryAction: (() -> Unit)? = null
    private val json = Json {}

    // Returns true when the status was final (paid, review or failed) and the state was updated.
    fun handleStatus(orderId: String, status: String, source: String, elapsedMs: Long?): Boolean {
        // Locale.ROOT keeps the uppercase mapping the same on every device locale, so "paid"
        // matches PAID; an empty or unknown status returns false and leaves uiState as it is.
        when (status.uppercase(Locale.ROOT)) {
            "PAID", "SETTLEMENT", "CAPTURE" -> {
                Log.d("PaymentViewModel", "\u2705 Payment confirmed ($source): $status")
                emitDiag(
                    "qris_paid_by_$source",
                    mapOf(
                        "order_id" to orderId,
                        "status" to status,
                        "elapsed_ms" to elapsedMs?.toString(),
                    ),
                    null,
                )
                _uiState.value = PaymentSuccessState(orderId, PaymentMethod.QRIS, null)
                return true
            }
            "REQUIRES_REVIEW" -> {
                Log.w("PaymentViewModel", "\ud83d\udea8 $orderId needs the tenant's review ($source)")
                emitDiag("qris_requires_review", mapOf("order_id" to orderId, "source" to source), null)
                _uiState.value = ReviewRequiredState(orderId)
                return true
            }
            "EXPIRED", "DENY", "CANCEL", "FAILED" -> {
                Log.d("PaymentViewModel", "\u274c Payment $status ($source)")
                _uiState.value = PaymentFailedState(orderId)
                return true
            }
            else -> return false
        }
    }

    /**
     * Cancels any deadline poller and hides the overlay before showing StatusCheckState for
     * orderId, then runs checkStatus on viewModelScope.
     */
    fun beginPayment(orderId: String, checkStatus: () -> Unit) {
        cancelPendingJob()
        bumpRequestCount()
        _uiState.value = StatusCheckState(orderId)
        viewModelScope.launch { checkStatus() }
    }

    fun bumpRequestCount() {
        requestCounter += 1L
        _overlayState.value = OverlayState.Hidden
    }

    // A final-looking status is re-read from the server before it is trusted.
    suspend fun resolveTerminalStatus(orderId: String, status: String): String? {
        // Only these four statuses are re-read; PAID or REQUIRES_REVIEW comes back as given.
        // Example: "expired" is re-read, and if the server now answers "PAID" the caller treats
        // the order as paid.
        val terminalStatuses = setOf("EXPIRED", "CANCEL", "DENY", "FAILED")
        if (!terminalStatuses.contains(status.uppercase(Locale.ROOT))) {
            return status
        }
        // Runs the read on the IO dispatcher; an exception here is left for the caller to catch.
        val response: PaymentStatusResponse = withContext(Dispatchers.IO) {
            repository.fetchPaymentStatus(orderId)
        }
        return response.status
    }

    fun startStatusCheck(
        orderId: String,
        amount: Int,
        userId: String,
        paymentToken: String,
        ticketInfo: TicketInfo,
        machineId: String?,
        rawCode: String?,
    ) {
        val state = _uiState.value
        val errorState = state as? ErrorState3
        // Example: ReservationDoneState may start; a final ErrorState3 may start only while
        // isPaused is true; PreparingState or any other state returns at once, so a second tap
        // during a check does nothing. A visible overlay also blocks the start.
        val canStart =
            !(errorState != null && errorState.isFinal && !isPaused) &&
                (state is ReservationDoneState || state is ErrorState3)
        if (!canStart || _overlayState.value is OverlayState.Visible) {
            return
        }

        _uiState.value = PreparingState()
        // Normalized only for the signature, so " ab1 " and "AB1" count as the same request;
        // runStatusCheck still gets the raw machineId.
        val normalizedCode = machineId?.trim()?.uppercase(Locale.ROOT)
        // Nulls join as empty fields, so a null machineId leaves two bars side by side.
        val signature = listOf(orderId, amount, userId, paymentToken, ticketInfo.name, normalizedCode, rawCode)
            .joinToString("|") { it?.toString().orEmpty() }
        // The same signature as last time reuses its session id, or makes one if none was kept;
        // any changed argument gets a fresh UUID.
        val sessionId =
            if (signature == lastSignature) {
                lastSessionId ?: UUID.randomUUID().toString()
            } else {
                UUID.randomUUID().toString()
            }
        lastSignature = signature
        lastSessionId = sessionId
        retryAction = {
            startStatusCheck(
                orderId,
                amount,
                userId,
                paymentToken,
                ticketInfo,
                machineId,
                rawCode,
            )
        }

        // This coroutine is not held in timeoutJob, so cancelPendingJob and reset do not stop it.
        viewModelScope.launch {
            runStatusCheck(
                orderId = orderId,
                amount = amount,
                sessionId = sessionId,
                userId = userId,
                paymentToken = paymentToken,
                ticketInfo = ticketInfo,
                machineId = machineId,
                rawCode = rawCode,
            )
        }
    }

    /**
     * Drops null and blank fields, cuts each value to 512 characters and sends them as one JSON
     * object string; for example {a=null, b=x} is sent as {"b":"x"}. Any failure, even in the
     * logger, is only logged, so a diagnostic never breaks the payment flow.
     */
    fun emitDiag(event: String, fields: Map<String, String?>, error: Exception?) {
        try {
            val payload = fields
                .filterValues { !it.isNullOrBlank() }
                .mapValues { it.value!!.take(512) }
            CrashLogger.logPaymentDiag(
                event,
                json.encodeToString(MapSerializer(String.serializer(), String.serializer()), payload),
                error,
            )
        } catch (e: Throwable) {
            Log.w("PaymentViewModel", "Payment diag emit failed for $event", e)
        }
    }

    /**
     * True only for a PendingOrderState or ActiveOrderState of this order; every other state gives
     * false.
     */
    fun isCurrentOrder(orderId: String): Boolean {
        return when (val state = _uiState.value) {
            is PendingOrderState -> state.orderId == orderId
            is ActiveOrderState -> state.orderId == orderId
            else -> false
        }
    }

    fun reset() {
        // Stops the poller before the state returns to ready, and clears the signature so the next
        // startStatusCheck gets a new session id.
        cancelPendingJob()
        deadlineMillis = Long.MAX_VALUE
        _uiState.value = ReservationDoneState
        bumpRequestCount()
        lastSignature = null
        lastSessionId = null
        retryAction = null
        isSubmitting = false
    }

    /**
     * The launched refresh is not held in timeoutJob.
     */
    fun requestRefresh(orderId: String) { viewModelScope.launch { refreshStatus(orderId) } }

    // Watches the order for 12 seconds from now.
    fun startDeadlineWatch(orderId: String) {
        // Cancelling first keeps at most one poller. Example: started at 1,000,000 ms, the
        // deadline is 1,012,000 ms.
        cancelPendingJob()
        startedAtMillis = System.currentTimeMillis()
        deadlineMillis = startedAtMillis + 12000L
        timeoutJob = viewModelScope.launch { pollPaymentStatus(orderId) }
    }

    fun cancelPendingJob() {
        // Can be called with no job running; the cancel is skipped on null.
        timeoutJob?.cancel()
        timeoutJob = null
    }

    fun submitTicketCode(orderId: String, amount: String, userId: String, paymentToken: String, ticketInfo: TicketInfo) {
        val state = _uiState.value
        val errorState = state as? ErrorState3
        val canStart =
            !(errorState != null && errorState.isFinal && !isPaused) &&
                (state is ReservationDoneState || state is ErrorState3)
        if (!canStart) return
        // orderId carries the ticket code here; a blank one sets an error without a server call
        // and without setting retryAction.
        if (orderId.isBlank()) {
            _uiState.value = ErrorState3(
                "empty code",
                false,
                TicketErrorType.TICKET_CODE_MISSING,
                false,
            )
            return
        }
        // CheckingTicketState is neither ready nor an error, so further submits return until the
        // flow writes a result.
        _uiState.value = CheckingTicketState
        retryAction = {
            submitTicketCode(orderId, amount, userId, paymentToken, ticketInfo)
        }
        viewModelScope.launch {
            submitTicketCodeFlow(orderId, amount, userId, paymentToken, ticketInfo)
        }
    }

    override fun onCleared() {
        // Cancels only the deadline poller held in timeoutJob.
        cancelPendingJob()
    }

    /**
     * level is passed on as the diagnostic event name.
     */
    fun logDiagnostics(level: String, meta: Map<String, String?>, err: Exception?) = emitDiag(level, meta, err)

    // True while orderId's QR is shown or its status is being checked.
    fun isAwaitingCode(orderId: String): Boolean = when (val state = _uiState.value) {
        is QrisCreatedState -> state.orderId == orderId
        is PendingStatus -> state.orderId == orderId
        is StatusUnknown -> state.orderId == orderId
        else -> false
    }

    // Creates the QRIS order for the gate; CreateQrisCoroutine maps the outcome to uiState.
    suspend fun runStatusCheck(
        orderId: String,
        amount: Int,
        sessionId: String,
        userId: String,
        paymentToken: String,
        ticketInfo: TicketInfo,
        machineId: String?,
        rawCode: String?,
    ) = coroutineScope {
        // coroutineScope returns only after CreateQrisCoroutine and any children it launches in
        // this scope have finished.
        CreateQrisCoroutine(this@PaymentViewModel2, orderId, amount, sessionId, userId, paymentToken, ticketInfo, machineId, rawCode)
            .invoke(this)
    }

    // The last check of an order whose QR time or polling ran out. A failed or unapplied check
    // leaves the order's status unknown, while the order still awaits its code.
    suspend fun refreshStatus(orderId: String) {
        val handled = try {
            // The order is checked again after each suspending call, because a reset or another
            // result may have moved uiState on meanwhile; returning early also skips the
            // StatusUnknown fallback.
            val response = withContext(Dispatchers.IO) { repository.inquirePaymentStatus(orderId) }
            if (!isAwaitingCode(orderId)) return
            val resolved = resolveTerminalStatus(orderId, response.status)
            if (!isAwaitingCode(orderId)) return
            // Example: "EXPIRED" is re-read; a "PAID" reply marks it paid, while a null or unknown
            // status makes handled false.
            handleStatus(orderId, resolved.orEmpty(), "expiry_check", null)
        } catch (e: Exception) {
            // Cancellation is rethrown so a cancelled refresh doesn't turn into a logged failure
            // or StatusUnknown.
            if (e is CancellationException) throw e
            Log.w("PaymentViewModel", "\u26a0\ufe0f Expiry check failed: ${e.message}")
            emitDiag("qris_expiry_check_failed", mapOf("order_id" to orderId, "message" to e.message), e)
            false
        }
        if (!handled && isAwaitingCode(orderId)) {
            _uiState.value = StatusUnknown(orderId, false)
        }
    }

    // Asks DOKU about the order now; a final status ends the order's polling.
    suspend fun checkPaymentWithDoku(orderId: String) {
        try {
            val response = withContext(Dispatchers.IO) { repository.inquirePaymentStatus(orderId) }
            if (!isAwaitingCode(orderId)) return
            // The error code is only logged; the status in the same response is still processed.
            if (response.inquiryErrorCode != null) {
                emitDiag("qris_inquiry_error", mapOf("order_id" to orderId, "code" to response.inquiryErrorCode), null)
            }
            val resolved = resolveTerminalStatus(orderId, response.status)
            // A final status stops the deadline poller started by startDeadlineWatch.
            if (isAwaitingCode(orderId) && handleStatus(orderId, resolved.orEmpty(), "inquiry", null)) {
                cancelPendingJob()
            }
        } catch (e: Exception) {
            // Unlike refreshStatus, a failed inquiry leaves uiState unchanged.
            if (e is CancellationException) throw e
            Log.w("PaymentViewModel", "\u26a0\ufe0f Active inquiry failed: ${e.message}")
            emitDiag("qris_inquiry_failed", mapOf("order_id" to orderId, "message" to e.message), e)
        }
    }

    // Checks the ticket code orderId for the org amount: a valid ticket pays the session, a refused
    // one is a retryable VOUCHER error, a failed call a retryable error that pauses the gate.
    suspend fun submitTicketCodeFlow(orderId: String, amount: String, userId: String, paymentToken: String, ticketInfo: TicketInfo) {
        // Example: " ab12 " is sent as "AB12".
        val code = orderId.trim().uppercase(Locale.ROOT)
        try {
            val response = withContext(Dispatchers.IO) {
                repository.validateVoucher(code, amount, analytics.getDeviceId(), paymentToken, userId, ticketInfo)
            }
            if (response.valid) {
                isPaused = false
                Log.d("PaymentViewModel", "\u2705 Voucher valid: ${response.voucherId}")
                // Without an order id from the server, code AB12 gives the paid order id
                // "VOUCHER-AB12".
                _uiState.value = PaidState(response.orderId ?: "VOUCHER-$code", PaymentMethod.VOUCHER, code)
            } else {
                Log.d("PaymentViewModel", "\u274c Voucher invalid: ${response.message}")
                // A refusal carries the current isPaused into the error and leaves it unchanged.
                _uiState.value = ErrorState3(response.message ?: "", true, QrisErrorType.VOUCHER, isPaused)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            // Setting isPaused lets a new start begin even from a final ErrorState3; a
            // QrisCreateException keeps its own error type, and any other exception counts as
            // NETWORK.
            isPaused = true
            Log.e("PaymentViewModel", "\u274c Voucher validation error: ${e.message}", e)
            val type = (e as? QrisCreateException)?.errorType ?: QrisErrorType.NETWORK
            _uiState.value = ErrorState3(e.message ?: "network", true, type, true)
        }
    }

    /**
     * Same as submitTicketCode.
     */
    fun submit(orderId: String, amount: String, userId: String, paymentToken: String, ticketInfo: TicketInfo) =
        submitTicketCode(orderId, amount, userId, paymentToken, ticketInfo)
}
