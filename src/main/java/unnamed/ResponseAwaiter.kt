package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

// Waits for responses to a request identified by [requestId].
class ResponseAwaiter(holder: ReadinessFlowHolder, requestId: String) : AutoCloseable {
    val scope = CoroutineScope(
        (holder.dispatchers as DispatcherSet).computeDispatcher +
            NoCatchExceptionHandler(holder.errorReporter as ErrorReporter)
    )
    /**
     * awaitResponse adds and removes entries from callers' coroutines while this scope runs on the
     * compute dispatcher. Copy-on-write allows this without a lock.
     */
    val pending = CopyOnWriteArrayList<ControlLogTag>()

    init {
        scope.launch { holder.forwardResponses(requestId, this@ResponseAwaiter) }
    }

    /** Waits at most [timeoutMillis] for a response; returns false on timeout. */
    suspend fun awaitResponse(timeoutMillis: Long): Boolean {
        val entry = ControlLogTag()
        pending += entry
        // The entry is removed once the wait ends, whether by a response or by timeout.
        return withTimeoutOrNull(timeoutMillis) { entry.deferred.await() } != null.also {
            pending -= entry
        }
    }

    /**
     * Cancelling the scope also stops forwardResponses.
     */
    override fun close() = scope.cancel()
}
