/*
 * Parcelable that writes a binder for itself into a parcel, creating a ReceiverStub around this
 * object on first use; onReceive is an empty, overridable callback.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class BinderParcelable implements Parcelable {
    public ReceiverBinder binder;
    public static final Parcelable.Creator<BinderParcelable> CREATOR = new IndexedCreator(15);

    @Override
    public final int describeContents() {
        return 0;
    }

    public void onReceive(int i, Bundle bundle) {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Synchronized so that concurrent writes create the stub only once and all share the same
        // binder.
        synchronized (this) {
            if (this.binder == null) {
                this.binder = new ReceiverStub(this);
            }
            parcel.writeStrongBinder(this.binder.asBinder());
        }
    }
}
