/*
 * Parcelable value holding an enabled flag, a byte payload and a label. It uses content-based
 * equality and writes a field-numbered parcel layout, read back through CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;

public final class ByteArrayParcelable extends AbstractParcelable {
    public static final Parcelable.Creator<ByteArrayParcelable> CREATOR = new ParcelCreator(9);
    public final boolean enabled;
    public final byte[] payload;
    public final String label;

    /**
     * Payload and label are required to be non-null only when enabled is true, so a disabled
     * instance may carry nulls.
     */
    public ByteArrayParcelable(boolean z, byte[] bArr, String str) {
        if (z) {
            Checks.requireNonNull(bArr);
            Checks.requireNonNull(str);
        }
        this.enabled = z;
        this.payload = bArr;
        this.label = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ByteArrayParcelable)) {
            return false;
        }
        ByteArrayParcelable byteArrayParcelable = (ByteArrayParcelable) obj;
        // The payload is compared by content with Arrays.equals, so two instances holding equal
        // bytes in different arrays are equal.
        return this.enabled == byteArrayParcelable.enabled && Arrays.equals(this.payload, byteArrayParcelable.payload) && Objects.equals(this.label, byteArrayParcelable.label);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash mixes the flag and label, then adds the payload's content hash, which keeps it
        // consistent with equals.
        int i = Objects.hash(this.enabled, this.label) * 31;
        return Arrays.hashCode(this.payload) + i;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields are written between the begin and finish of one object header: field 1 is an int
        // of size 4 holding 1 or 0, field 2 is the payload and field 3 is the label. Renumbering a
        // field would break reading of parcels already written.
        int j = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeByteArray(parcel, 2, this.payload);
        ParcelWriter.writeString(parcel, 3, this.label);
        ParcelWriter.finishObjectHeader(parcel, j);
    }
}
