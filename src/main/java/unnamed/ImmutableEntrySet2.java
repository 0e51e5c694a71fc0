/*
 * Read-only set of map entries backed by a FrozenMap, an entry array and a length. Membership is
 * decided by looking the key up in the map rather than scanning the array. Copying and list
 * iteration go through the inherited entry list view.
 */
package unnamed;

import java.util.Map;

public final class ImmutableEntrySet2 extends FrozenSet {

    public final transient FrozenMap map;
    public final transient Object[] entries;
    public final transient int length;

    public ImmutableEntrySet2(FrozenMap map, Object[] entries, int length) {
        this.map = map;
        this.entries = entries;
        this.length = length;
    }

    @Override
    public final boolean contains(Object obj) {
        // An entry matches only if its value is non-null and equals the map's value for its key;
        // anything that is not a Map.Entry never matches.
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (value == null || !value.equals(this.map.get(key))) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] destination) {
        return asEntryList().copyIntoArray(offset, destination);
    }

    @Override
    public final boolean isPartialView() {
        // Reported as a partial view regardless of contents.
        return true;
    }

    @Override
    public final ListIteratorRef listIterator() {
        return asEntryList().listIterator(0);
    }

    @Override
    public final int size() {
        // Size is the stored length rather than entries.length.
        return this.length;
    }

    @Override
    public final EntryIterable entryIterable() {
        return new ImmutableEntrySet(this);
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
