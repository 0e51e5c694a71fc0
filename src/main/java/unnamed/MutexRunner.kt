/*
 * Guards blocks with a kx6 lock. withLock suspends until it holds the lock and always releases it
 * in finally. tryWithLock makes a single attempt and passes the result to the block.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class MutexRunner(
    name: String
) {
    val mutex = kx6()
    val activeCount = MultiTypeHolder(5)
    val scope = FlowBridge(ScopeConfig(2, 7, null), 5)

    /**
     * Casts activeCount.target to AtomicInteger, so the holder must contain one.
     */
    fun currentCount(): Int? = (activeCount.target as AtomicInteger).get()

    suspend fun <T> withLock(block: suspend () -> T): T {
        mutex.A(null)
        try {
            return block()
        } finally {
            mutex.u(null)
        }
    }

    suspend fun <T> tryWithLock(block: suspend (Boolean) -> T): T {
        val acquired = mutex.b(null)
        try {
            return block(acquired)
        } finally {
            // The block runs even when acquisition failed, receiving false. Unlock happens only if
            // the lock was taken.
            if (acquired) {
                mutex.u(null)
            }
        }
    }
}
