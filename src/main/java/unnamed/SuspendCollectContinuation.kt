/*
 * Collects the callback's flow into an ActionCollector bound to the target, variant and a fresh
 * list, suspending until collection finishes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class SuspendCollectContinuation(
    private val variant: Int,
    private val callback: ActionCallback,
    private val target: CollectTarget,
) {
    suspend fun run(scope: CoroutineScope) {
        val collected = ArrayList<Any?>()
        callback.flow.collect(ActionCollector(collected, target, variant))
    }
}
