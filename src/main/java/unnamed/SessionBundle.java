/*
 * A Parcelable holding a string list and a typed list of SessionEntry objects. The Parcel
 * constructor reads them in the order writeToParcel writes them, names first and then items, so
 * the two must stay in step.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SessionBundle implements Parcelable {

    public static final Parcelable.Creator<SessionBundle> CREATOR = new IndexedCreator(4);

    public final ArrayList names;

    public final ArrayList items;

    public SessionBundle(Parcel parcel) {
        this.names = parcel.createStringArrayList();
        this.items = parcel.createTypedArrayList(SessionEntry.CREATOR);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.names);
        parcel.writeTypedList(this.items);
    }
}
