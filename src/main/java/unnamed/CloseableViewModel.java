/*
 * Base view model that owns a CloseableStore of resources to close when the model is cleared.
 * Unkeyed resources go into a list, and keyed ones into a map where a new entry closes the one it
 * replaces. Once the store is marked closed, any later add closes its argument immediately.
 * Clearing closes keyed entries, then unkeyed ones, then calls the onCleared hook.
 */
package unnamed;

import java.io.Closeable;
import java.util.Iterator;

public abstract class CloseableViewModel {
    private final CloseableStore impl;

    public CloseableViewModel() {
        this.impl = new CloseableStore();
    }

    public void addCloseable(AutoCloseable autoCloseable) {
        // getClass serves as a null check and throws NullPointerException on a null argument.
        autoCloseable.getClass();
        CloseableStore closeableStore = this.impl;
        if (closeableStore == null) {
            return;
        }
        // The closed flag is read outside the lock; after clearing, a new resource is closed
        // instead of stored.
        if (closeableStore.closed) {
            CloseableStore.closeQuietly(autoCloseable);
            return;
        }
        synchronized (closeableStore.lock) {
            closeableStore.closeables.add(autoCloseable);
        }
    }

    /**
     * Hook for subclasses; it runs on every clear call, after the resources are closed, and also
     * when the store was already closed.
     */
    public void onCleared() {
    }

    public final void clear$lifecycle_viewmodel() {
        CloseableStore closeableStore = this.impl;
        if (closeableStore != null && !closeableStore.closed) {
            // The flag is set before taking the lock, so adds that see it close their argument
            // rather than join lists that are being closed.
            closeableStore.closed = true;
            synchronized (closeableStore.lock) {
                Iterator it = closeableStore.keyedCloseables.values().iterator();
                while (it.hasNext()) {
                    CloseableStore.closeQuietly((AutoCloseable) it.next());
                }
                Iterator it2 = closeableStore.closeables.iterator();
                while (it2.hasNext()) {
                    CloseableStore.closeQuietly((AutoCloseable) it2.next());
                }
                // Only the unkeyed list is emptied; keyed entries stay in the map and getCloseable
                // still returns them.
                closeableStore.closeables.clear();
            }
        }
        onCleared();
    }

    /**
     * Returns null when nothing is stored under the key; the cast to T is unchecked.
     */
    public final <T extends AutoCloseable> T getCloseable(String str) {
        str.getClass();
        CloseableStore closeableStore = this.impl;
        if (closeableStore == null) {
            return null;
        }
        AutoCloseable autoCloseable;
        synchronized (closeableStore.lock) {
            autoCloseable = (AutoCloseable) closeableStore.keyedCloseables.get(str);
        }
        return (T) autoCloseable;
    }

    public final void addCloseable(String str, AutoCloseable autoCloseable) {
        str.getClass();
        autoCloseable.getClass();
        CloseableStore closeableStore = this.impl;
        if (closeableStore == null) {
            return;
        }
        if (closeableStore.closed) {
            CloseableStore.closeQuietly(autoCloseable);
            return;
        }
        AutoCloseable autoCloseable2 = null;
        synchronized (closeableStore.lock) {
            autoCloseable2 = (AutoCloseable) closeableStore.keyedCloseables.put(str, autoCloseable);
        }
        // The entry displaced under the same key is closed after the lock is released, so close
        // work does not run while holding it.
        CloseableStore.closeQuietly(autoCloseable2);
    }

    @OverloadMarker
    public void addCloseable(Closeable closeable) {
        closeable.getClass();
        CloseableStore closeableStore = this.impl;
        if (closeableStore == null) {
            return;
        }
        if (closeableStore.closed) {
            CloseableStore.closeQuietly(closeable);
            return;
        }
        synchronized (closeableStore.lock) {
            closeableStore.closeables.add(closeable);
        }
    }
}
