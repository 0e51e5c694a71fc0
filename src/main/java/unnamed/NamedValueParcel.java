/*
 * Parcelable carrying a key, a value and a count, created through CREATOR and written as fields 1
 * to 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedValueParcel extends b3 {
    public static final Parcelable.Creator<NamedValueParcel> CREATOR = new v8c(20);
    public final int count;
    public final String key;
    public final String value;

    public NamedValueParcel(String key, String value, int count) {
        this.key = key;
        this.value = value;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int j = vhc.j(parcel, 20293);
        vhc.e(parcel, 1, this.key);
        vhc.e(parcel, 2, this.value);
        // The 4 given for field 3 matches the four bytes that writeInt then writes for count.
        vhc.i(parcel, 3, 4);
        parcel.writeInt(this.count);
        // Receives the value returned by vhc.j at the start, pairing the two calls.
        vhc.k(parcel, j);
    }
}
