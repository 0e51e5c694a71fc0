/*
 * Carries a single Bundle across a Parcel: the constructor reads it, and writeToParcel writes the
 * same Bundle back out unchanged.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleParcelable implements Parcelable {
    public static final Parcelable.Creator<BundleParcelable> CREATOR = new IndexedParcelCreator(2);
    public final Bundle extras;

    public BundleParcelable(Parcel parcel, ClassLoader classLoader) {
        this.extras = parcel.readBundle();
        // The loader is attached only when both it and the Bundle that was read are non-null;
        // otherwise the field stays exactly as readBundle returned it.
        if (classLoader == null) return;
        Bundle bundle = this.extras;
        if (bundle == null) return;
        bundle.setClassLoader(classLoader);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        Bundle bundle = this.extras;
        parcel.writeBundle(bundle);
    }
}
