/*
 * Wraps a given IBinder as a RemoteServiceInterface and IInterface, returning it unchanged from
 * asBinder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class ServiceBinderProxy implements RemoteServiceInterface, IInterface {
    public final IBinder binder;

    public ServiceBinderProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
