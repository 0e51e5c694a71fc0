/*
 * Parcelable key made of a string and a map of extras, compared and hashed by both fields.
 * writeToParcel emits the key, the entry count, then each entry's key and value as strings, so a
 * reader must consume them in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.Map;

/**
 * A Parcelable key with string extras.
 */
public final class ExtrasKey implements Parcelable {
    public final String key;
    public final Map extras;

    public ExtrasKey(String key) {
        // Without extras, the shared DefaultFrameAsset.EMPTY map is used.
        this(key, DefaultFrameAsset.EMPTY);
    }

    public ExtrasKey(String key, Map extras) {
        this.key = key;
        this.extras = extras;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExtrasKey)) return false;
        ExtrasKey other = (ExtrasKey) o;
        return EqualityUtils.areEqual(this.key, other.key) && EqualityUtils.areEqual(this.extras, other.extras);
    }

    @Override
    public int hashCode() {
        int result = key.hashCode();
        result = 31 * result + extras.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Key(key=" + key + ", extras=" + extras + ")";
    }

    @Deprecated
    public static final Creator<ExtrasKey> CREATOR = new ExtrasKeyCreator(1);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        // The count goes first so the reader knows how many key/value pairs follow.
        dest.writeInt(extras.size());
        Iterator iterator = extras.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry next = (Map.Entry) iterator.next();
            // Entries are cast to String, so a map holding other types throws ClassCastException
            // here.
            dest.writeString((String) next.getKey());
            dest.writeString((String) next.getValue());
        }
    }
}
