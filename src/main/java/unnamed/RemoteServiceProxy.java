/*
 * A client-side Binder proxy for the multi-instance invalidation service. Each method writes the
 * descriptor and its arguments into a Parcel and calls binder.transact with a fixed code: 1
 * registers, 2 unregisters, 3 broadcasts. binder must be set before any call.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy implements IMultiInstanceInvalidationService {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override
    public final int registerCallback(IMultiInstanceInvalidationCallback callback, String string) throws RemoteException {
        Parcel parcel1 = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel1.writeInterfaceToken(IMultiInstanceInvalidationService.DESCRIPTOR);
            parcel1.writeStrongInterface(callback);
            parcel1.writeString(string);
            // The call waits for the reply. readException rethrows any exception the remote side
            // wrote, and only then is the int result read.
            this.binder.transact(1, parcel1, parcel2, 0);
            parcel2.readException();
            return parcel2.readInt();
        } finally {
            // Both parcels are recycled whether the call returns or throws.
            parcel2.recycle();
            parcel1.recycle();
        }
    }

    @Override
    public final void unregisterCallback(IMultiInstanceInvalidationCallback callback, int n) throws RemoteException {
        Parcel parcel1 = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel1.writeInterfaceToken(IMultiInstanceInvalidationService.DESCRIPTOR);
            parcel1.writeStrongInterface(callback);
            parcel1.writeInt(n);
            this.binder.transact(2, parcel1, parcel2, 0);
            parcel2.readException();
        } finally {
            parcel2.recycle();
            parcel1.recycle();
        }
    }

    @Override
    public final void broadcastInvalidation(String[] string, int n) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(IMultiInstanceInvalidationService.DESCRIPTOR);
            // The write order, int then string array, must match the order the service reads for
            // code 3.
            parcel.writeInt(n);
            parcel.writeStringArray(string);
            // One-way transaction: no reply parcel.
            this.binder.transact(3, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }
}
