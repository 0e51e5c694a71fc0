/*
 * Presents the first key/value pair of a holder's alternating array as a one-element immutable
 * list of Map.Entry values.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

/**
 * List view holding exactly one map entry, read from a key/value array.
 */
public final class SingleMapEntryList extends ImmutableListBase {
    /**
     * The holder's array is read again on each get, so a later change to it shows in the next
     * call.
     */
    public final EntryArrayHolder backingArray;

    public SingleMapEntryList(EntryArrayHolder holder) {
        this.backingArray = holder;
    }

    @Override // java.util.List
    public final Object get(int i) {
        // Only index 0 passes this check.
        RenderUtils.checkElementIndex(i, 1);
        // Keys and values are stored alternately in one array
        Object[] entries = (Object[]) this.backingArray.keysAndValues;
        // The key for index i sits at 2i and its value at 2i+1. A null slot throws.
        Object key = Objects.requireNonNull(entries[i + i]);
        Object value = Objects.requireNonNull(entries[i + i + 1]);
        // Each call builds a new entry, so two gets return equal but distinct objects, and
        // setValue on them throws UnsupportedOperationException.
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override // unnamed.ImmutableListBase, java.util.Collection, java.util.List
    public final int size() {
        return 1;
    }
}
