/*
 * Parcelable carrying an int and a boolean. writeToParcel writes the int as field 1 and the flag
 * as field 2, each with a 4-byte header, between beginObject and endObject.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntBoolParcelable extends AbstractParcelable {
    public static final Parcelable.Creator<IntBoolParcelable> CREATOR = new IndexedParcelCreator(26);
    public final boolean flag;
    public final int number;

    public IntBoolParcelable(int number, boolean flag) {
        this.number = number;
        this.flag = flag;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginObject(out, 20293);
        ParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(this.number);
        ParcelWriter.writeHeader(out, 2, 4);
        // The boolean is stored as the int 1 or 0, matching the size of 4 given to writeHeader.
        out.writeInt(this.flag ? 1 : 0);
        ParcelWriter.endObject(out, start);
    }
}
