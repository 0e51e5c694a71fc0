/*
 * Presents the pairs of a PackedImmutableMap as an indexed list of immutable entries, reading them
 * straight from the map's alternating key/value array.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableEntryList extends AbstractImmutableList {
    public final PackedImmutableMap map;

    public ImmutableEntryList(PackedImmutableMap map) {
        this.map = map;
    }

    @Override
    public final Object get(int index) {
        PackedImmutableMap map = this.map;
        BigIntegerEncoder.checkElementIndex(index, map.size);
        // Keys and values are stored alternately in one array
        Object[] keysAndValues = map.alternatingKeysAndValues;
        // Entry i sits at slots 2i and 2i+1, so index 2 reads the key from slot 4 and the value
        // from slot 5; a null in either slot throws.
        int keyIndex = index + index;
        Object key = keysAndValues[keyIndex];
        Objects.requireNonNull(key);
        Object value = keysAndValues[keyIndex + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final boolean isPartialView() {
        // Reports itself as a partial view because its elements live in the backing map.
        return true;
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
