/*
 * Picks one call on cache.store() by kind: 0 refreshes, 1 awaits primary, and any other value
 * awaits secondary, each cast to CaptureCallback. The scope goes unused.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendTask2(
    private val cache: PageCacheSource,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> cache.store().refresh()
        1 -> (cache.store().primary() as CaptureCallback).await()
        else -> (cache.store().secondary() as CaptureCallback).await()
    }
}
