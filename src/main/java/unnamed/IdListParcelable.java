/*
 * Parcelable that holds a kind number and a list. It writes them inside a header-framed object as
 * field 1 and field 2, and it reads them back through the shared CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class IdListParcelable extends AbstractParcelable {
    public static final Parcelable.Creator<IdListParcelable> CREATOR;
    public final int kind;
    public final List items;

    static {
        CREATOR = new SafeParcelCreator(8);
    }

    public IdListParcelable(ArrayList items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override  // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position is passed to finishObjectHeader after both fields are written,
        // which closes the object.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.kind);
        // The list is written as field 2, after field 1 holds the kind.
        ParcelWriter.writeList(parcel, 2, this.items);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
