/*
 * Parcelable holding a key, a value and a version number. It writes them inside one object header
 * as fields 1 to 3, the strings through ParcelWriter and the int after its own header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class KeyValueParcelable extends AbstractParcelable {
    /**
     * Reading is done by the KeyValueParcelCreator built with argument 5, so the field ids written
     * here must stay in step with it.
     */
    public static final Parcelable.Creator<KeyValueParcelable> CREATOR = new KeyValueParcelCreator(5);
    public final String key;
    public final String value;
    public final int version;

    public KeyValueParcelable(String key, String value, int version) {
        this.key = key;
        this.value = value;
        this.version = version;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.key);
        ParcelWriter.writeString(parcel, 2, this.value);
        // Field 3 gets an explicit header declaring a 4-byte payload before the raw int, because
        // writeInt adds no field id of its own.
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.version);
        // Finishing the header with the saved start position closes the object written since
        // beginObjectHeader.
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
