package unnamed

import kotlinx.coroutines.CoroutineScope

// Kinds 0 and 2 discard the refresh result; the other kinds return it.
class FlowCollectLambda(
    val source: RefreshSource,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            // Refresh still runs here; only its result is replaced by Unit.
            0, 2 -> {
                source.refresh()
                Unit
            }
            else -> source.refresh()
        }
    }
}
