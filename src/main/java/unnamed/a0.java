/*
 * Parcelable base that keeps a parent Parcelable state in field a, with the shared instance b
 * standing for the absent case.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class a0 implements Parcelable {
    public static final Parcelable.Creator<a0> CREATOR = new xh7(1);
    public static final z b = new z();
    public final Parcelable a;

    public a0() {
        this.a = null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.a, flags);
    }

    public a0(Parcel parcel, ClassLoader classLoader) {
        Parcelable parcelable = parcel.readParcelable(classLoader);
        // A null read from the parcel is stored as b. Example: an instance made with the
        // no-argument constructor writes null and is read back holding b.
        this.a = parcelable == null ? b : parcelable;
    }

    public a0(Parcelable parcelable) {
        if (parcelable != null) {
            // Passing b stores null, which reverses the parcel constructor's mapping. A null
            // argument ends in a thrown exception after i80.m receives the message.
            this.a = parcelable == b ? null : parcelable;
        } else {
            i80.m("superState must not be null");
            throw null;
        }
    }
}
