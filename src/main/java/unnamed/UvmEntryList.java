/*
 * Parcelable list of UvmEntry values that can be turned into a JSON array, is compared as an
 * unordered collection, and is written with ParcelWriter.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public final class UvmEntryList extends AbstractParcelable {
    public static final Parcelable.Creator<UvmEntryList> CREATOR = new SafeParcelCreator(2);
    public final List entries;

    public UvmEntryList(ArrayList list) {
        this.entries = list;
    }

    public final JsonArray toJson() {
        try {
            JsonArray jsonArray = new JsonArray();
            List list = this.entries;
            // A null list yields an empty array rather than null. null is returned only when
            // building the array throws JsonException, which is logged first.
            if (list == null) {
                return jsonArray;
            }
            for (int i = 0; i < list.size(); i++) {
                UvmEntry uvmEntry = (UvmEntry) list.get(i);
                JsonArray jsonArray2 = new JsonArray();
                jsonArray2.add(new Integer(uvmEntry.primaryCode));
                jsonArray2.add(new Integer(uvmEntry.secondaryCode));
                jsonArray2.add(new Integer(uvmEntry.primaryCode));
                // Each entry becomes an inner array of three numbers, stored at the same index as
                // the entry.
                jsonArray.set(i, jsonArray2);
            }
            return jsonArray;
        } catch (JsonException e) {
            LogUtil.error("Error encoding UvmEntries to JSON object", e);
            return null;
        }
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof UvmEntryList)) {
            return false;
        }
        List list2 = ((UvmEntryList) obj).entries;
        List list3 = this.entries;
        if (list3 == null && list2 == null) {
            return true;
        }
        // Equality ignores order and duplicate counts because each list must contain all of the
        // other's items, so [a, a, b] equals [b, a]. Two null lists are equal, but a null list
        // never equals a non-null one.
        return (list3 == null || list2 == null || !list3.containsAll(list2) || !list2.containsAll(list3)) ? false : true;
    }

    public final int hashCode() {
        List list = this.entries;
        // Hashing a HashSet copy matches that equality, because lists with the same distinct items
        // give the same set.
        return Arrays.hashCode(new Object[]{list == null ? null : new HashSet(list)});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // endHeader receives the position returned by writeHeader, so the field write must stay
        // between these two calls.
        int writeHeader = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeList(parcel, 1, this.entries);
        ParcelWriter.endHeader(parcel, writeHeader);
    }
}
