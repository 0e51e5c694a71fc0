/*
 * Passes fling amounts to linked nested-scroll nodes and wraps each node's reported value in a
 * dkb, using 0L whenever a link is missing; requireScope returns the coroutine scope that
 * scopeProvider supplies.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class NestedScrollHelper {

    var scopeProvider: () -> CoroutineScope? = NestedScrollScopeProvider(this, 2)
    var scope: CoroutineScope? = null
    var postParent: v17? = null
    var preParent: v17? = null

    /**
     * Throws IllegalStateException when scopeProvider yields null, so callers need an attached
     * dispatcher first.
     */
    fun requireScope(): CoroutineScope {
        return scopeProvider.invoke() ?: error(
            "in order to access nested coroutine scope " +
                "you need to attach dispatcher to the `Modifier.nestedScroll` first."
        )
    }

    suspend fun onPreFling(available: Long): dkb {
        return dkb(
            preParent?.i1()?.N(available)?.a ?: 0L
        )
    }

    suspend fun onPostFling(available: Long, delta: Long): dkb {
        // Without a parent of the attached node, fall back to the other node
        val parentConsumed = if (preParent?.i1() == null) {
            postParent?.M0(available, delta)?.a ?: 0L
        } else {
            preParent?.i1()?.M0(available, delta)?.a ?: 0L
        }
        return dkb(
            parentConsumed
        )
    }
}
