/*
 * Immutable pair of doubles, written to a Parcel as numbered fields 1 and 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DoublePair extends b3 {
    public static final Parcelable.Creator<DoublePair> CREATOR = new uae(0);
    public final double endValue;
    public final double startValue;

    public DoublePair(double startValue, double endValue) {
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        // The position returned by vhc.j is handed to vhc.k after both values, closing the block.
        // Field 1 holds startValue and field 2 holds endValue, each tagged with size 8.
        int headerPosition = vhc.j(out, 20293);
        vhc.i(out, 1, 8);
        out.writeDouble(this.startValue);
        vhc.i(out, 2, 8);
        out.writeDouble(this.endValue);
        vhc.k(out, headerPosition);
    }
}
