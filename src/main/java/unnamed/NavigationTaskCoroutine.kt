/*
 * Wraps an AppSettingsStore with suspend calls that clear the pending order, toggle the active
 * flag, sync state, and edit DataStore preferences. The three clear methods differ only in how
 * they handle failure. syncState, resyncState, refreshState and reloadState all make the same
 * call.
 */
package unnamed

class NavigationTaskCoroutine(private val orderManager: AppSettingsStore) {

    suspend operator fun invoke() {
        // An exception here is logged with its message under "AppNavigation" and is not rethrown
        // to the caller.
        try {
            orderManager.clearPendingOrder()
        } catch (e: Exception) {
            DebugLog.warn("Clear pending order on timeout failed: ", e.message, "AppNavigation")
        }
    }

    /**
     * Unlike the other two clear methods, this one drops the exception without logging anything.
     */
    suspend fun clearPendingOrderSilently() {
        try {
            orderManager.clearPendingOrder()
        } catch (e: Exception) {
            // failure is ignored here
        }
    }

    suspend fun clearPendingOrderOnHomeMount() {
        try {
            orderManager.clearPendingOrder()
        } catch (e: Exception) {
            DebugLog.warn("Home-mount clearPendingOrder failed: ", e.message, "AppNavigation")
        }
    }

    suspend fun activate() = orderManager.setActive(true)

    suspend fun deactivate() = orderManager.setActive(false)

    suspend fun syncState() = AppSettingsStore.syncState(orderManager)

    suspend fun resyncState() = AppSettingsStore.syncState(orderManager)

    suspend fun refreshState() = AppSettingsStore.syncState(orderManager)

    suspend fun reloadState() = AppSettingsStore.syncState(orderManager)

    suspend fun applyPreferenceEdit() =
        StatePusher.edit(DataStoreProvider.of(orderManager.context), PreferencesEditBlock(2, 15, null))

    /**
     * Passing -1 as the selection is how this class clears the current selection.
     */
    suspend fun clearSelection() = orderManager.setSelection(-1)

    /**
     * setAutoMode and setManualMode build the same edit block and differ only in the mode string.
     */
    suspend fun setAutoMode() =
        StatePusher.edit(DataStoreProvider.of(orderManager.context), ModeEditBlock("AUTO", 0, null))

    suspend fun setManualMode() =
        StatePusher.edit(DataStoreProvider.of(orderManager.context), ModeEditBlock("MANUAL", 0, null))

    suspend fun resetMode() =
        StatePusher.edit(DataStoreProvider.of(orderManager.context), ModeEditBlock("", 1, null))

    suspend fun applyOtherPreferenceEdit() =
        StatePusher.edit(DataStoreProvider.of(orderManager.context), PreferencesEditBlock(2, 16, null))
}
