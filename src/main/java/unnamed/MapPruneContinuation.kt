/*
 * Adapts WorkerPool.prune to a suspend block that takes a coroutine scope, passing all six
 * constructor values through unchanged and ignoring the scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import java.util.TreeMap

class MapPruneContinuation(
    val maxEntries: Int,
    val channel: CacheSource,
    val entries: TreeMap<*, *>,
    val dryRun: Boolean,
    val startIndex: Int,
    val limit: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        WorkerPool.prune(maxEntries, channel, entries, dryRun, startIndex, limit)
    }
}
