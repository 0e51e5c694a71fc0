/*
 * Runs ListSyncLambda over the owner's items on the dispatcher chosen for the owner's source; the
 * two methods differ only in passing 1 or 0 as the last argument.
 */
package unnamed

class OfferListUpdater(private val owner: AppSettingsStore, private val items: List<Any>) {
    suspend fun runFirst() {
        runWith(AppDispatchers.dispatcherFor(owner.source), ListSyncLambda(owner, items, null, 1))
    }

    suspend fun runSecond() {
        runWith(AppDispatchers.dispatcherFor(owner.source), ListSyncLambda(owner, items, null, 0))
    }
}
