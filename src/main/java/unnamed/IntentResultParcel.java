/*
 * Parcelable that pairs a version code and a result code with an Intent. getStatus maps the result
 * code to one of two Status constants.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class IntentResultParcel extends AbstractParcelable implements StatusResult {
    public static final Parcelable.Creator<IntentResultParcel> CREATOR = new ParcelCreators(23);
    public final int versionCode;
    public final int resultCode;
    public final Intent data;

    public IntentResultParcel(int versionCode, int resultCode, Intent data) {
        this.versionCode = versionCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override // unnamed.StatusResult
    public final Status getStatus() {
        // Only a resultCode of 0 gives Status.e, and every other code, negative ones included,
        // gives Status.H.
        if (this.resultCode == 0) {
            return Status.e;
        }
        return Status.H;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int j = ParcelWriter.j(parcel, 20293);
        // Both ints go out as fields 1 and 2 with size 4, and the Intent as field 3, all between
        // the j and k calls.
        ParcelWriter.i(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        ParcelWriter.i(parcel, 2, 4);
        parcel.writeInt(this.resultCode);
        ParcelWriter.d(parcel, 3, this.data, i);
        ParcelWriter.k(parcel, j);
    }
}
