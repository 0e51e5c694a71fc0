/*
 * Tracks how many suspend blocks are running at once and publishes whether that count is above
 * zero. Collectors of isRunning see true from the first start until the last finish.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.concurrent.atomic.AtomicInteger

/** Reports whether any run of a block is in flight; [initial] runs count as already started. */
class InFlightGate(initial: Int) {
    private val running = AtomicInteger(initial)
    private val state = MutableStateFlow(initial > 0)
    val isRunning: StateFlow<Boolean> = state.asStateFlow()

    suspend fun <T> run(block: suspend () -> T): T {
        // The lock makes the count change and the published value one step, so a late false from
        // one run cannot overwrite a newer true. With initial 1, the gate reads true throughout.
        synchronized(running) { state.value = running.incrementAndGet() > 0 }
        try {
            return block()
        } finally {
            // Runs even when block throws or its coroutine is cancelled, so a failed run still
            // lowers the count.
            synchronized(running) { state.value = running.decrementAndGet() > 0 }
        }
    }
}
