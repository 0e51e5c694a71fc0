/*
 * Client-side Binder proxy that sends one service request, together with a callback binder, to a
 * remote broker and blocks until the reply arrives.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class GmsServiceBrokerProxy implements IInterface {
    public GmsServiceBrokerProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    public final IBinder remote;

    public final void getServiceFromBroker(BrokerCallbacks callback, ServiceRequest request) {
        try {
            IBinder iBinder = this.remote;
            Parcel parcelObtain = Parcel.obtain();
            Parcel parcelObtain2 = Parcel.obtain();
            try {
                // The order of writes, token, callback binder, a 1 ahead of the typed request,
                // then the request, forms the payload of transaction 46; reordering it changes
                // what the receiver gets.
                parcelObtain.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                parcelObtain.writeStrongBinder(callback);
                parcelObtain.writeInt(1);
                ParcelWriter.writeTyped(request, parcelObtain, 0);
                iBinder.transact(46, parcelObtain, parcelObtain2, 0);
                // Rethrows an exception that the remote side reported in the reply.
                parcelObtain2.readException();
            } finally {
                // Both parcels are recycled even when the transaction or readException throws.
                parcelObtain2.recycle();
                parcelObtain.recycle();
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword here only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    // Rethrows any throwable, including checked ones such as RemoteException, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
