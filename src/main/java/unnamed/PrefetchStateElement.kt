/*
 * Links a LazyPrefetchScheduler to a PrefetchStateNode. getSession builds a node holding the
 * scheduler, and update reassigns it on an existing node. Equality and hashCode depend only on
 * prefetchState.
 */
package unnamed

private class PrefetchStateElement(
    val prefetchState: LazyPrefetchScheduler,
) : SessionHolder() {
    override fun getSession(): ModifierNode2 {
        return PrefetchStateNode().also {
            it.prefetchState = prefetchState
        }
    }

    override fun update(node: ModifierNode2) {
        // The unchecked cast throws if a node not created by getSession is passed in.
        node as PrefetchStateNode
        node.prefetchState = prefetchState
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrefetchStateElement) return false

        if (prefetchState != other.prefetchState) return false

        return true
    }

    override fun hashCode(): Int {
        return prefetchState.hashCode()
    }

    override fun toString(): String {
        return "TraversablePrefetchStateModifierElement(prefetchState=$prefetchState)"
    }
}
