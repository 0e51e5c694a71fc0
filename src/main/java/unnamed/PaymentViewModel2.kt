package unnamed

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.norvilor.photobooth.data.model.PaymentStatusResponse
import com.norvilor.photobooth.utils.DiagnosticsReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import java.util.Locale

class PaymentViewModel2(
    private val repository: DokuQrisClient,
    private val analytics: AuthRepository,
) : CloseableViewModel() {
    private val _uiState = MutableStateFlow<AppointmentCard>(ReservationDoneState)
    val uiState: StateFlow<AppointmentCard> = _uiState.asStateFlow()

    private val _overlayState = MutableStateFlow<OverlayState>(OverlayState.Hidden)
    val overlayState: StateFlow<OverlayState> = _overlayState.asStateFlow()

    private var requestCounter = 0L
    private var timeoutJob: Job? = null
    private var startedAtMillis: Long = 0L
    private var deadlineMillis: Long = Long.MAX_VALUE
    private var lastSignature: String? = null
    private var lastSessionId: String? = null
    var isPaused: Boolean = false
    private var isSubmitting: Boolean = false
    var retryAction: (() -> Unit)? = null
    private val json = Json {}

    // Returns true when the status was final (paid, review or failed) and the state was updated.
    fun handleStatus(orderId: String, status: String, source: String, elapsedMs: Long?): Boolean {
        // Statuses match case-insensitively under Locale.ROOT, so locale case rules can't change
        // the match. Any other status returns false and leaves the state unchanged.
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

    fun beginPayment(orderId: String, checkStatus: () -> Unit) {
        // The pending deadline job is cancelled and the overlay hidden before moving to
        // StatusCheckState.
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
        // Only these failure statuses are fetched again. Paid, review and pending statuses are
        // returned as given, without a network call.
        val terminalStatuses = setOf("EXPIRED", "CANCEL", "DENY", "FAILED")
        if (!terminalStatuses.contains(status.uppercase(Locale.ROOT))) {
            return status
        }
        // The fetch runs on the IO dispatcher. If it throws, the exception reaches the caller.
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
        // A final ErrorState3 blocks a new check unless isPaused is set. Otherwise a check starts
        // only from ReservationDoneState or an ErrorState3.
        val canStart =
            !(errorState != null && errorState.isFinal && !isPaused) &&
                (state is ReservationDoneState || state is ErrorState3)
        if (!canStart || _overlayState.value is OverlayState.Visible) {
            return
        }

        // A repeated call before this check ends finds ProcessingState and returns, so one check
        // runs at a time.
        _uiState.value = ProcessingState()
        val normalizedCode = machineId?.trim()?.uppercase(Locale.ROOT)
        // Nulls become empty fields, and machineId is trimmed and uppercased. So ("A1", 5000, "u",
        // "t", "Day", " ab ", null) gives "A1|5000|u|t|Day|AB|".
        val signature = listOf(orderId, amount, userId, paymentToken, ticketInfo.name, normalizedCode, rawCode)
            .joinToString("|") { it?.toString().orEmpty() }
        // Identical inputs keep the previous session id, so a retry stays in one session. Any
        // changed input starts a new one.
        val sessionId =
            if (signature == lastSignature) {
                lastSessionId ?: StringBuilderAppender.newId()
            } else {
                StringBuilderAppender.newId()
            }
        lastSignature = signature
        lastSessionId = sessionId
        // The retry replays the same arguments, so it yields the same signature and session id.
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

    fun emitDiag(event: String, fields: Map<String, String?>, error: Exception?) {
        try {
            // Null and blank values are dropped and each value is cut to 512 characters. The
            // non-null assertion holds because nulls were filtered out first.
            val payload = fields
                .filterValues { !it.isNullOrBlank() }
                .mapValues { it.value!!.take(512) }
            DiagnosticsReporter.report(
                event,
                json.encodeToString(MapSerializer(String.serializer(), String.serializer()), payload),
                error,
            )
        } catch (e: Throwable) {
            // A failure to encode or report is only logged and doesn't reach the caller.
            Log.w("PaymentViewModel", "Payment diag emit failed for $event", e)
        }
    }

    fun isCurrentOrder(orderId: String): Boolean {
        // Only pending and active states carry a comparable order id. Every other state returns
        // false.
        return when (val state = _uiState.value) {
            is PendingOrderState -> state.orderId == orderId
            is ActiveOrderState -> state.orderId == orderId
            else -> false
        }
    }

    fun reset() {
        cancelPendingJob()
        // Long.MAX_VALUE means there is no deadline. Clearing the signature below makes the next
        // check start a new session.
        deadlineMillis = Long.MAX_VALUE
        _uiState.value = ReservationDoneState
        bumpRequestCount()
        lastSignature = null
        lastSessionId = null
        retryAction = null
        isSubmitting = false
    }

    fun requestRefresh(orderId: String) { viewModelScope.launch { refreshStatus(orderId) } }

    // Watches the order for 12 seconds from now.
    fun startDeadlineWatch(orderId: String) {
        cancelPendingJob()
        startedAtMillis = System.currentTimeMillis()
        // The deadline is 12 seconds after the start. Starting at 1,000,000 ms gives 1,012,000 ms.
        // The earlier watch was cancelled, so only one runs.
        deadlineMillis = startedAtMillis + 12000L
        timeoutJob = viewModelScope.launch { watchDeadline(orderId) }
    }

    fun cancelPendingJob() {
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
        if (orderId.isBlank()) {
            // A blank order id sets an error and launches nothing.
            _uiState.value = ErrorState3(
                "empty code",
                false,
                TicketErrorType.TICKET_CODE_MISSING,
                false,
            )
            return
        }
        // ReadyState is not a start state, so repeated submits are ignored while this one runs.
        _uiState.value = ReadyState
        retryAction = {
            submitTicketCode(orderId, amount, userId, paymentToken, ticketInfo)
        }
        viewModelScope.launch {
            submitTicketCodeFlow(orderId, amount, userId, paymentToken, ticketInfo)
        }
    }

    override fun onCleared() {
        cancelPendingJob()
    }
}
