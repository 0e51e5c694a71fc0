/*
 * Navigator for "composable" destinations that pushes entries onto the navigator state while
 * recording them as transitions in progress, and pops them back. isLoading is cleared at the end
 * of each navigate and set after each pop, so it stays true from a pop until the next navigate
 * call.
 */
package unnamed

@NavigatorName("composable")
class ComposeNavigator : NavigatorBase() {

    val isLoading: RememberedState = mutableStateOf(false)

    override fun createDestination(): NavDestination =
        ComposeDestination(this, FrameComposables2.defaultConfig)

    override fun navigate(entries: List<NavBackStackEntry>, options: NavOptions?) {
        for (entry in entries) {
            val navState = state()
            val backStack = navState.backStack
            val transitions = navState.transitionsInProgress
            // An entry that is already transitioning and already on the back stack is not pushed again.
            if (transitions.value.any { it === entry }) {
                if (backStack.value.any { it === entry }) continue
            }
            // The current top entry, if any, is also marked as transitioning, so both the outgoing
            // and the incoming entry are tracked.
            backStack.value.lastOrNull()?.let { transitions.value = transitions.value + it }
            transitions.value = transitions.value + entry
            navState.push(entry)
        }
        isLoading.value = false
    }

    override fun popBackStack(entry: NavBackStackEntry, savedState: Boolean) {
        state().pop(entry, savedState)
        isLoading.value = true
    }

    fun dismissEntry(entry: NavBackStackEntry) {
        val navState = state()
        navState.transitionsInProgress.value = navState.transitionsInProgress.value + entry
        // Otherwise error throws IllegalStateException, and by then the entry has already been
        // added to the transitions in progress.
        if (navState.host.controller.backQueue.contains(entry)) {
            entry.setMaxLifecycle(LifecycleState.STARTED)
        } else {
            error("Cannot transition entry that is not in the back stack")
        }
    }
}
