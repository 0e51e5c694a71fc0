/*
 * Ignores the scope, hands a new SlotCollector built from job and kind to source.a's k, then
 * returns Unit.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RefreshSuspendTask(
    private val source: qv6,
    private val job: SlotList,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val k = source.a
        k.k(SlotCollector(job, kind))
        return Unit
    }
}
