/*
 * Polls a QRIS payment every three seconds for as long as the UI still shows that order's QR
 * state. It stops and asks for a refresh once ten minutes have passed since startedAtMillis, or
 * once the QR expiry time is reached. Each fetched status is resolved and handed to handleStatus,
 * which ends the loop when it returns true. Fetch errors are logged and retried, except
 * cancellation, which is rethrown. A separate service check is launched at most once per 30-second
 * deadline window.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun PaymentViewModel2.pollPaymentStatus(paymentId: String) {
    while (true) {
        // With a 3 s delay, the 10 * 60_000 ms cap allows about 200 rounds.
        delay(3_000L)
        val current = uiState.value
        if (current !is QrisCreatedState || current.orderId != paymentId) return
        val now = System.currentTimeMillis()
        val elapsed = now - startedAtMillis.toLong()
        if (elapsed >= 10 * 60_000L) {
            Log.d("PaymentViewModel", "Polling cap reached for $paymentId; checking with the service")
            requestRefresh(paymentId)
            return
        } else if (now >= current.expiresAtMillis) {
            Log.d("PaymentViewModel", "⏰ QRIS time is up — final check with DOKU for $paymentId")
            requestRefresh(paymentId)
            return
        }
        try {
            val response = withContext(Dispatchers.IO) {
                repository.fetchPaymentStatus(paymentId)
            }
            // The state can change while the fetch suspends, so the awaiting check is repeated
            // before and after status resolution.
            if (!isAwaitingCode(paymentId)) return
            val effectiveStatus = resolveTerminalStatus(paymentId, response.status)
            if (!isAwaitingCode(paymentId) || handleStatus(paymentId, effectiveStatus.orEmpty(), "status_poll", elapsed)) {
                return
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.w("PaymentViewModel", "⚠️ Poll error (will retry): ${e.message}")
        }
        if (System.currentTimeMillis() >= deadlineMillis.toLong()) {
            val now = System.currentTimeMillis()
            val elapsed = now - startedAtMillis.toLong()
            // Example: at 10 s elapsed the next deadline is startedAt + 30 s. At 45 s elapsed it
            // is now + 30 s.
            val backoffNow = if (elapsed >= 30_000L) System.currentTimeMillis() else startedAtMillis.toLong()
            deadlineMillis = backoffNow + 30_000L
            Log.d("PaymentViewModel", "🔍 Asking DOKU about $paymentId (${elapsed}ms elapsed)")
            // The check is launched in viewModelScope without waiting, so polling keeps its 3 s
            // pace.
            viewModelScope.launch { checkPaymentWithDoku(paymentId) }
        }
    }
}
