/*
 * Parcelable record of seven string fields written as one framed block with field ids 2 to 8, and
 * CREATOR is a ParcelCreator with variant 17.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcelable extends AbstractParcelable {
    public String label;
    public String description;
    public String name;
    public String extra;
    public String primaryId;
    public String secondaryId;
    public String token;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // j opens a block under header 20293, and k closes it using the position j returned, so
        // every field write must sit between them.
        int j = ParcelWriter.j(parcel, 20293);
        // Field ids follow this order, not the declaration order of the members, and any reader
        // must use the same ids.
        ParcelWriter.e(parcel, 2, primaryId);
        ParcelWriter.e(parcel, 3, secondaryId);
        ParcelWriter.e(parcel, 4, name);
        ParcelWriter.e(parcel, 5, label);
        ParcelWriter.e(parcel, 6, description);
        ParcelWriter.e(parcel, 7, token);
        ParcelWriter.e(parcel, 8, extra);
        ParcelWriter.k(parcel, j);
    }

    public static final Parcelable.Creator<StringParcelable> CREATOR = new ParcelCreator(17);
}
