/*
 * Parcelable for five settings written as fields 1 to 5 inside one object header. Each boolean is
 * written as an int of 1 or 0 and the float directly, each after a header declaring a 4-byte
 * payload. The byte array goes through ParcelWriter as field 2. The order and ids here must match
 * what SettingsParcelCreator reads.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSettings extends AbstractParcelable {
    /**
     * The creator built with argument 11 rebuilds instances, so it has to read the same field ids
     * and types written below.
     */
    public static final Parcelable.Creator<ParcelableSettings> CREATOR = new SettingsParcelCreator(11);
    public final boolean enabled;
    public final byte[] data;
    public final boolean active;
    public final float scale;
    public final boolean visible;

    public ParcelableSettings(boolean enabled, byte[] data, boolean active, float scale, boolean visible) {
        this.enabled = enabled;
        this.data = data;
        this.active = active;
        this.scale = scale;
        this.visible = visible;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Booleans take a full 4-byte int slot, so true is written as 1 and false as 0.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        // The byte array field needs no separate header call here because
        // ParcelWriter.writeByteArray receives its field id directly.
        ParcelWriter.writeByteArray(parcel, 2, this.data);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.active ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 4, 4);
        // The float also fills a 4-byte slot and is written with writeFloat after its header.
        parcel.writeFloat(this.scale);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.visible ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
