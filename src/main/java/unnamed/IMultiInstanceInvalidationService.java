/*
 * Binder interface for three operations: registering an invalidation callback under a name, which
 * returns an int id; broadcasting invalidated names with an id; and unregistering a callback by
 * id.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IMultiInstanceInvalidationService extends IInterface {
    /**
     * Resolves to "androidx.room.IMultiInstanceInvalidationService" once each '$' is replaced by
     * '.'.
     */
    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');

    void broadcastInvalidation(String[] names, int id) throws RemoteException;

    int registerCallback(InvalidationCallback callback, String name) throws RemoteException;

    void unregisterCallback(InvalidationCallback callback, int id) throws RemoteException;
}
