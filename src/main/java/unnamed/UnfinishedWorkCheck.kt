/*
 * Logs that the unfinished-work check failed, then waits attempt × 30 s, capped at maxDelayMs (for
 * example, attempt 3 waits 90,000 ms unless the cap is lower), and returns true.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlin.math.min

class UnfinishedWorkCheck(private val cause: Throwable, private val attempt: Long) {
    suspend fun run(): Boolean {
        WorkLogger.getInstance().logErrorWithCause(
            UnfinishedWorkConfig.tag, "Cannot check for unfinished work", cause
        )
        delay(min(attempt * 30000L, UnfinishedWorkConfig.maxDelayMs))
        return true
    }
}
