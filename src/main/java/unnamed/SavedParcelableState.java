/*
 * Saved state that adds one nested Parcelable after the base state. The parcel constructor reads
 * it back in the same order that writeToParcel writes it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedParcelableState extends SavedStateBase {
    public static final Parcelable.Creator<SavedParcelableState> CREATOR;
    public Parcelable nestedState;

    static {
        CREATOR = new SavedStateCreator(3);
    }

    public SavedParcelableState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // A null loader falls back to SavedStateOwner's class loader for reading the nested state.
        ClassLoader loader = classLoader == null ? SavedStateOwner.class.getClassLoader() : classLoader;
        this.nestedState = parcel.readParcelable(loader);
    }

    @Override  // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // Written after the base state, matching the read order in the parcel constructor.
        parcel.writeParcelable(this.nestedState, 0);
    }

    public SavedParcelableState(Parcelable superState) {
        // nestedState stays null until it is assigned.
        super(superState);
    }
}
