/*
 * Loads a font handle by running a LoaderCallable as an interruptible block, with limiter held for
 * the whole load.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext

class ResourceLoader(
    private val source: SessionHolder2,
    private val lock: LoaderConfig,
    private val limiter: SelectableItem,
    private val dispatcher: Dispatch2
) : ResourceSource {

    override suspend fun load(): FontHandle? {
        limiter.lock()
        try {
            return CoroutineLauncher.withContext(
                EmptyCoroutineContext,
                InterruptibleBlock(null, LoaderCallable(this, 14))
            ) as FontHandle?
        } finally {
            // Unlocking in finally frees limiter even when the load throws or is cancelled.
            limiter.unlock()
        }
    }
}
