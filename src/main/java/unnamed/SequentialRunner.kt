/*
 * Runs blocks one at a time through a single Mutex; it is not reentrant, so a block that calls
 * execute again never resumes.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Runs the final-photo jobs of all sessions one at a time. */
object SequentialRunner {
    private val mutex = Mutex()

    suspend fun <T> execute(block: suspend () -> T): T = mutex.withLock { block() }
}
