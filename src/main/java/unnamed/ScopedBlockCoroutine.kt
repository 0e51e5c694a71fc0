package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] with a scope built from [source] and this coroutine's context.
 */
private suspend fun CoroutineScope.runScopedBlock(
    source: StateHolder,
    block: suspend StateProducerScope.() -> Unit
) {
    // The scope reuses the caller's coroutine context, including its Job.
    val scope = StateProducerScope(source, this.coroutineContext)
    scope.block()
}
