/*
 * Parcelable with no fields: writeToParcel writes only an empty header block, and CREATOR is
 * ParcelCreatorImpl(14).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyParcelable extends AbstractParcelable {
    public static final Parcelable.Creator<EmptyParcelable> CREATOR = new ParcelCreatorImpl(14);

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.endHeader(parcel, ParcelWriter.beginHeader(parcel, 20293));
    }
}
