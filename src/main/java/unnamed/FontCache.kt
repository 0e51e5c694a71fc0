package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A pending request together with the continuation that waits for its result.
 */
class FontResult(
    val request: FontRequest,
    val continuation: CancellableContinuation<Any?>
)

/**
 * Runs requests one at a time and exposes the pending one as state.
 */
class FontCache {
    val mutex = Mutex()

    val currentResult = mutableStateOf<FontResult?>(null)

    suspend fun loadFont(
        text: String,
        duration: RequestDuration = RequestDuration.Short
    ): Any? {
        return loadFontSingleFlight(FontRequest(text, duration))
    }

    suspend fun loadFontSingleFlight(
        request: FontRequest
    ): Any? {
        // The mutex lets only one request be pending at a time. Later callers wait until the
        // current continuation is resumed or cancelled.
        return mutex.withLock {
            try {
                // Publish the request and wait until its continuation is resumed.
                return suspendCancellableCoroutine<Any?> { continuation ->
                    currentResult.value = FontResult(request, continuation)
                }
            } finally {
                // The request is cleared on resume and on cancellation alike.
                currentResult.value = null
            }
        }
    }
}
