/*
 * Parcelable holding a count and an enabled flag, with CREATOR supplied by a shared ParcelCreator.
 * writeToParcel writes count as field 2 and enabled as field 3, each with a 4-byte size, inside
 * one object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ParcelableState extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableState> CREATOR = new ParcelCreator(23);

    public int count;

    public boolean enabled;

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ParcelableState)) {
            return false;
        }
        ParcelableState parcelableState = (ParcelableState) other;
        return this.count == parcelableState.count && EqualityUtils.equal(this.enabled, parcelableState.enabled);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects hash alike.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.count), Boolean.valueOf(this.enabled)});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The value returned here is handed back to finishObjectHeader once both fields are
        // written.
        int jJ = ParcelWriter.beginObjectHeader(dest, 20293);
        int i = this.count;
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(i);
        boolean z = this.enabled;
        ParcelWriter.writeHeader(dest, 3, 4);
        // The boolean is written as an int, 1 for true and 0 for false, matching the declared
        // 4-byte size.
        dest.writeInt(z ? 1 : 0);
        ParcelWriter.finishObjectHeader(dest, jJ);
    }
}
