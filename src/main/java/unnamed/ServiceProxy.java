/*
 * Client-side binder proxy with four calls that create sessions. Every call writes the ServiceStub
 * first, then the path, then its own extra arguments. Each call uses a distinct transaction code:
 * 2, 4, 7 or 8. The reply binder is turned into a SessionInterface through ServiceStub.asInterface
 * before the reply parcel is recycled. On a binder, the write order and code must match what the
 * receiving side reads for that code.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

// Each call writes its arguments, transacts with a fixed code and reads a binder from the reply.
public final class ServiceProxy extends BinderWrapper {

    public final SessionInterface createSession(ServiceStub serviceStub, String path, int fd) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelpers.writeStrongInterface(parcel, serviceStub);
        parcel.writeString(path);
        parcel.writeInt(fd);
        // createSessionForUser sends identical arguments under code 4, so only the transaction
        // code tells these two calls apart.
        Parcel parcel2 = transactAndReadReply(parcel, 2);
        SessionInterface session = ServiceStub.asInterface(parcel2.readStrongBinder());
        // The reply parcel is recycled only after its binder has been read out.
        parcel2.recycle();
        return session;
    }

    public final SessionInterface createSessionForUser(ServiceStub serviceStub, String path, int fd) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelpers.writeStrongInterface(parcel, serviceStub);
        parcel.writeString(path);
        parcel.writeInt(fd);
        Parcel parcel2 = transactAndReadReply(parcel, 4);
        SessionInterface session = ServiceStub.asInterface(parcel2.readStrongBinder());
        parcel2.recycle();
        return session;
    }

    public final SessionInterface createWithFlags(ServiceStub serviceStub, String path, boolean asyncMode, long userId) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelpers.writeStrongInterface(parcel, serviceStub);
        parcel.writeString(path);
        // The boolean is sent as an int, 1 for true and 0 for false, and userId follows as a long.
        int i = 0;
        if (asyncMode) {
            i = 1;
        }
        parcel.writeInt(i);
        parcel.writeLong(userId);
        Parcel parcel2 = transactAndReadReply(parcel, 7);
        SessionInterface session = ServiceStub.asInterface(parcel2.readStrongBinder());
        parcel2.recycle();
        return session;
    }

    public final SessionInterface createWithCallback(ServiceStub serviceStub, String path, int fd, ServiceStub callback) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelpers.writeStrongInterface(parcel, serviceStub);
        parcel.writeString(path);
        parcel.writeInt(fd);
        // The callback interface is written last, after fd, in the layout for code 8.
        ParcelHelpers.writeStrongInterface(parcel, callback);
        Parcel parcel2 = transactAndReadReply(parcel, 8);
        SessionInterface session = ServiceStub.asInterface(parcel2.readStrongBinder());
        parcel2.recycle();
        return session;
    }

    /**
     * The binder, string and int are passed unchanged to BinderWrapper.
     */
    public ServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
