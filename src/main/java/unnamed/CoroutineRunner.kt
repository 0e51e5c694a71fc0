package unnamed

import kotlinx.coroutines.sync.Semaphore

object CoroutineRunner {
  // Capacity 1: only one suspend execution at a time.
  // Released after `block` returns or throws.
  private val lock = Semaphore(1)
  /**
   * Callers queue here, so blocks never overlap.
   */
  suspend fun runSuspend(block: suspend () -> Any?): Any? {
    // Acquire stays outside the try so a cancelled wait never releases a permit it lacks.
    lock.acquire()
    try {
      return block()
    } finally {
      lock.release()
    }
  }
}
