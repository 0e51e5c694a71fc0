/*
 * ViewModel that, when cleared, tears down each loader entry it holds and then empties its sparse
 * list. For each entry it cancels the loader and marks it abandoned, then detaches the entry's
 * observer. It checks that the loader's registered listener is this same entry, and finally resets
 * the loader's flags to a fresh state.
 */
package unnamed;

public class ListenerViewModel extends CloseableViewModel {
    public static final FactoryProvider FACTORY = new FactoryProvider(2);
    public final SparseList observerList = new SparseList(0);
    public boolean isCleared = false;

    @Override
    public final void onCleared() {
        SparseList sparseList = this.observerList;
        int size = sparseList.size();
        for (int i = 0; i < size; i++) {
            LoaderEntry entry = (LoaderEntry) sparseList.valueAt(i);
            Loader loader = entry.loader;
            loader.cancel();
            loader.abandoned = true;
            LoaderObserver observer = entry.observer;
            if (observer != null) {
                entry.removeObserver(observer);
            }
            LoaderEntry registered = loader.listener;
            // If the loader has no listener or has a different one, Checks reports it and
            // onCleared returns at once. Later entries are then left untouched and the list is not
            // cleared.
            if (registered == null) {
                Checks.failMissing("No listener register");
                return;
            }
            if (registered != entry) {
                Checks.fail("Attempting to unregister the wrong listener");
                return;
            }
            loader.listener = null;
            if (observer != null) {
                boolean delivered = observer.delivered;
            }
            // Leaves the loader reset and not started, with abandoned cleared again after being
            // set above.
            loader.reset = true;
            loader.started = false;
            loader.abandoned = false;
            loader.contentChanged = false;
        }
        // Nulls every slot up to count so the list drops its references, then resets count to 0
        // and clears the garbage flag.
        int count = sparseList.count;
        Object[] items = sparseList.items;
        for (int i = 0; i < count; i++) {
            items[i] = null;
        }
        sparseList.count = 0;
        sparseList.garbage = false;
    }
}
