/*
 * Map entry view onto one slot of a MapBuilder, reading the key and value from the builder's
 * parallel arrays at a fixed index. It records the builder's modCount when created, and each read
 * or write checks that count first, so the entry goes stale as soon as the builder is changed.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class BuilderMapEntry implements Map.Entry, MutableEntryMarker {
    public final MapBuilder map;
    public final int index;
    public final int expectedModCount;

    public BuilderMapEntry(MapBuilder mapBuilder, int i) {
        this.map = mapBuilder;
        this.index = i;
        this.expectedModCount = this.map.modCount;
    }

    /**
     * Throws ConcurrentModificationException once the builder's count differs from the one
     * captured at construction, e.g. captured 3 and now 4.
     */
    public final void checkForComodification() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any Map.Entry with equal key and value, not only to other entries of this
        // class; the getKey and getValue calls also run the staleness check.
        return (obj instanceof Map.Entry) && ObjectsUtil.areEqual(((Map.Entry) obj).getKey(), getKey()) && ObjectsUtil.areEqual(((Map.Entry) obj).getValue(), getValue());
    }

    @Override
    public final Object getKey() {
        checkForComodification();
        return this.map.keys[this.index];
    }

    @Override
    public final Object getValue() {
        checkForComodification();
        Object[] objArr = this.map.values;
        return objArr[this.index];
    }

    @Override
    public final int hashCode() {
        Object key = getKey();
        int iHashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();
        // Follows the Map.Entry hash rule: key hash XOR value hash, with null counting as 0.
        return iHashCode ^ (value != null ? value.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object obj) {
        Object value;
        checkForComodification();
        // After the staleness check, the builder's checkWritable gets the chance to refuse the
        // write.
        this.map.checkWritable();
        Object[] objArr = this.map.values;
        // The values array is created lazily and sized to the keys array, so any index valid for
        // keys is valid here.
        if (objArr == null) {
            int length = this.map.keys.length;
            if (length < 0) {
                ErrorHelpers.illegalArgument("capacity must be non-negative.");
                return null;
            }
            Object[] objArr2 = new Object[length];
            this.map.values = objArr2;
            objArr = objArr2;
        }
        // The previous value is returned, which is null for a freshly allocated array.
        value = objArr[this.index];
        objArr[this.index] = obj;
        return value;
    }

    @Override
    public final String toString() {
        return "" + getKey() + "=" + getValue();
    }
}
