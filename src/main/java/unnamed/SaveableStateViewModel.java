/*
 * Reads a key from the saved-state handle under a fixed name. The first time, it creates a random
 * UUID and stores it, so later recreations from the same handle reuse that key.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.UUID;

// ViewModel holding a stable key for a saveable state holder; drops that key's state when cleared
public final class SaveableStateViewModel extends hnb {

    public final String stateKey;

    public yh6 saveableStateHolderRef;

    public SaveableStateViewModel(ga9 handle) {
        String key = (String) handle.a("SaveableStateHolder_BackStackEntryKey");

        if (key == null) {
            key = UUID.randomUUID().toString();
            handle.c("SaveableStateHolder_BackStackEntryKey", key);
        }
        stateKey = key;
    }

    /**
     * saveableStateHolderRef must be assigned before clearing; if it is still null, vj5.q is
     * called with the field name, nothing is removed and the method ends with an exception.
     */
    @Override
    public final void onCleared() {
        yh6 ref = saveableStateHolderRef;
        if (ref == null) {
            vj5.q("saveableStateHolderRef");
            throw null;
        }

        WeakReference weakRef = (WeakReference) ref.a;
        w99 holder = (w99) weakRef.get();

        // The holder is held weakly and may already be gone, in which case there is no state to
        // drop.
        if (holder != null) {
            holder.f(stateKey);
        }

        yh6 refFinal = saveableStateHolderRef;
        if (refFinal == null) {
            vj5.q("saveableStateHolderRef");
            throw null;
        }
        weakRef = (WeakReference) refFinal.a;
        // Clears the reference afterwards so the holder is no longer reached through this view
        // model.
        weakRef.clear();
    }

}
