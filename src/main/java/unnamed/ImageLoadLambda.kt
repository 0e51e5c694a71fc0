package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// Kinds 0 and 1 run the same scoped block; any other kind waits for the combined results of all items.
class ImageLoadLambda(
    val items: List<PendingItem>,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            // Kinds 0 and 1 take the same path.
            0, 1 -> coroutineScope(
                DeduplicateFilesCoroutine(items, null, 1)
            )
            else -> {
                // Results are wrapped in item order and copied into a new list before waiting.
                val batch = items.map { item -> ResultWrapper.wrap(item.result()) }
                val combined = CombinedResult(ArrayList(batch), false, ExecutorHolder.get())
                ResultAwaiter.await(combined)
            }
        }
    }
}
