/*
 * Registers a navigator under the "dialog" name that creates dialog destinations and pushes each
 * navigated entry onto the shared state in order; on pop, it force-pops and then finishes the
 * transitions of entries still above the popped one.
 */
package unnamed

@NavigatorName("dialog")
class DialogRouteNavigator : ComposeNavigatorBase()
{

    override fun createDestination(): NavigationDestination {
        return DialogDestination(this)
    }

    override fun navigate(
        entries: List<BackStackEntry>,
        navOptions: NavigationOptions?
    ) {
        for (entry in entries) {
            state.push(entry)
        }
    }

    override fun popBackStack(popUpTo: BackStackEntry, savedState: Boolean) {
        state.forcePop(popUpTo, savedState)
        // This index is taken after forcePop, and the loop below completes only entries whose
        // position is greater than it.
        val tempInt: Int = CollectionHelpers.indexOf(state.backStack.flow.value as Iterable<*>, popUpTo)

        var tempInt2: Int = 0
        // Every entry above the popped one finishes its transition
        for (item in state.backStack.flow.value as Iterable<*>) {
            val backStackEntry = item as BackStackEntry
            if (tempInt2 > tempInt) {
                state.completeTransition(backStackEntry)
            }
            tempInt2++
        }
    }
}
