/*
 * Writes SafeParcel headers into a Parcel; j opens an object header and returns its position,
 * which k later needs to finish it.
 */
package unnamed;

import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * R8's holder of Play services' SafeParcelWriter
 * (com.google.android.gms.common.internal.safeparcel.SafeParcelWriter): the object header (the
 * callers pass its id, 20293, which beginObjectHeader writes), a field header of a fixed size, and
 * the object header's completion.
 */
public final class vhc {
    /** A field header: the field id with its size in the upper half, as SafeParcelWriter writes it. */
    public static void i(Parcel out, int id, int size) {
        // Sizes of 65535 or more take two ints: first the id with the upper 16 bits all set, then
        // the full size, as for id 2 with size 70000.
        if (size >= 65535) {
            out.writeInt(-65536 | id);
            out.writeInt(size);
        } else {
            // Smaller sizes fit in one int; size 8 with id 2 gives 8 << 16 | 2 = 524290.
            out.writeInt(size << 16 | id);
        }
    }

    public static int j(Parcel out, int objectHeaderId) {
        return SafeParcelWriter.beginObjectHeader(out);
    }

    public static void k(Parcel out, int headerPosition) {
        SafeParcelWriter.finishObjectHeader(out, headerPosition);
    }

    private vhc() {
    }
}
