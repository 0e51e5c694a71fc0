package unnamed

/**
 * Performs the resolved fling behavior of [state] inside a scroll and stores the
 * returned velocity in [remainingScroll].
 */
class FlingScrollStep(
    val state: PagerLayoutNode,
    val remainingScroll: Deferred2,
    val velocity: Float,
) : suspend (Painter2, ValueSelector) -> Unit {
    override suspend fun invoke(scope: Painter2, indexProvider: ValueSelector) {
        val lfc = state.resolvedFlingBehavior
        // The fling scope is built on the scroll scope passed in, so the fling's scrolling goes
        // through it.
        val flingScope = PagerScrollScope(state, 0, scope)
        // Whatever performFling returns is stored, and it overwrites any earlier value.
        remainingScroll.value = lfc.performFling(flingScope, velocity)
    }
}
