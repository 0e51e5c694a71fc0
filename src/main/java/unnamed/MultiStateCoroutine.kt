package unnamed

import kotlinx.coroutines.CoroutineScope

// Runs the block; kind 0 yields true, kinds 1 to 3 yield Unit, any other kind yields the block's result.
class MultiStateCoroutine(
    val kind: Int,
    val block: suspend () -> Any?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The block always runs first, so its side effects happen even when its result is
        // replaced.
        val result = block()
        return when (kind) {
            0 -> true
            1, 2, 3 -> Unit
            else -> result
        }
    }
}
