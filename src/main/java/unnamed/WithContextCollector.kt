package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Runs a [ContextBlock] for [task] on [context] and returns its result. */
class WithContextCollector(
    val context: CoroutineContext,
    val task: TaskPayload,
    val primaryFlag: Boolean,
    val secondaryFlag: Boolean,
    val callback: (Any?) -> Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // withContext suspends until the block finishes and rethrows its failure; the block's
        // result is returned.
        return withContext(context, ContextBlock(task, primaryFlag, secondaryFlag, callback))
    }
}
