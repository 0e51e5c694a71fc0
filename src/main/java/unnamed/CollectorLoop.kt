/*
 * Thin wrappers that settle the scrim's transition twice over and refresh the scrim.
 */
package unnamed

internal suspend fun ToolbarScrimState.settleTransition() {
    transition.settle()
}

internal suspend fun ToolbarScrimState.resettleTransition() {
    transition.settle()
}

internal suspend fun ToolbarScrimState.refreshScrim() {
    refresh()
}
