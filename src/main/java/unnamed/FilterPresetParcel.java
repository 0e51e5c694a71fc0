/*
 * Flattens a filter preset into an Android Parcel; the h4c(18) creator is the matching reader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class FilterPresetParcel implements Parcelable {
    public static final Parcelable.Creator<FilterPresetParcel> CREATOR = new h4c(18);
    public ArrayList recipes;
    public ArrayList overlays;
    public ArrayList tags;
    public ArrayList categories;
    public cg0[] filters;
    public int selectedIndex;
    public String name;
    public ArrayList keywords;

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes in an order unlike the field order: tags, categories, filters, index, name, keywords,
     * recipes, overlays. The reader must consume this same order, and a null list or array is
     * written as a -1 length.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringList(this.tags);
        parcel.writeStringList(this.categories);
        parcel.writeTypedArray(this.filters, flags);
        parcel.writeInt(this.selectedIndex);
        parcel.writeString(this.name);
        parcel.writeStringList(this.keywords);
        parcel.writeTypedList(this.recipes);
        parcel.writeTypedList(this.overlays);
    }
}
