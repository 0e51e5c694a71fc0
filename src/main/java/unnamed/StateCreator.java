/*
 * Restores one of five saved-state types from a Parcel, selected by caseId: a
 * ParcelableMutableState, the shared a0.b, ParcelSavedState, ListSavedState or MapSavedState. Both
 * createFromParcel overloads use the same switch. The one without a loader passes null, and
 * readState then falls back to this class's loader. newArray returns an array typed to match the
 * same caseId.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StateCreator implements Parcelable.ClassLoaderCreator {
    public final int caseId;

    public StateCreator(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.caseId) {
            case 0:
                return readState(parcel, (ClassLoader) null);
            case 1:
                // Case 1 accepts only a parcel whose leading parcelable is null and returns the
                // single a0.b instance. A non-null value is reported through i80.p, and the method
                // returns null if that call returns.
                if (parcel.readParcelable((ClassLoader) null) == null) {
                    return a0.b;
                }
                i80.p("superState must be null");
                return null;
            case 2:
                return new ParcelSavedState(parcel, (ClassLoader) null);
            case 3:
                return new ListSavedState(parcel, (ClassLoader) null);
            // Any caseId other than 0 to 3 builds a MapSavedState.
            default:
                return new MapSavedState(parcel, (ClassLoader) null);
        }
    }

    public static ParcelableMutableState readState(Parcel parcel, ClassLoader loader) {
        // With a null loader, this class's own loader resolves the value's class.
        Object value = parcel.readValue(loader == null ? StateCreator.class.getClassLoader() : loader);
        // The value must have been written before the policy index, since the two are read back in
        // that order.
        int policyIndex = parcel.readInt();
        t4a policy;
        // Index 0 maps to bqd.B, 1 to n3e.z0 and 2 to fu6.F0. Any other index is reported with its
        // number in the message, and null is returned if the report returns.
        if (policyIndex != 0) {
            if (policyIndex != 1) {
                if (policyIndex != 2) {
                    i80.p(DataClassHelpers.concat(policyIndex, "Unsupported MutableState policy ", " was restored"));
                    return null;
                }
                policy = fu6.F0;
            } else {
                policy = n3e.z0;
            }
        } else {
            policy = bqd.B;
        }
        return new ParcelableMutableState(value, policy);
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.caseId) {
            case 0:
                return readState(parcel, classLoader);
            case 1:
                if (parcel.readParcelable(classLoader) == null) {
                    return a0.b;
                }
                i80.p("superState must be null");
                return null;
            case 2:
                return new ParcelSavedState(parcel, classLoader);
            case 3:
                return new ListSavedState(parcel, classLoader);
            default:
                return new MapSavedState(parcel, classLoader);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.caseId) {
            case 0:
                return new ParcelableMutableState[size];
            case 1:
                return new a0[size];
            case 2:
                return new ParcelSavedState[size];
            case 3:
                return new ListSavedState[size];
            default:
                return new MapSavedState[size];
        }
    }
}
