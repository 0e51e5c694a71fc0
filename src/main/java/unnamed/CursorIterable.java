/*
 * Iterable view defined by a SlotStore, a count and a CursorKey; it compares, hashes and iterates
 * using exactly those three values.
 */
package unnamed;

import java.util.Iterator;

public final class CursorIterable implements SlotGroup, Iterable, IterableMarker {
    public final SlotStore source;
    public final int count;
    public final CursorKey key;

    public CursorIterable(SlotStore source, int count, GroupInfo group, CursorKey key) {
        this.source = source;
        this.count = count;
        this.key = key;
    }
    @Override
    public final boolean equals(Object other) {
        if (other instanceof CursorIterable) {
            CursorIterable p = (CursorIterable)other;
            // The source must be the same object, while the key only needs to be equal.
            return p.count == this.count && p.source == this.source && p.key.equals(this.key);
        }
        return false;
    }
    @Override
    public final int hashCode() {
        return 31 * (31 * this.count + this.source.hashCode()) + this.key.hashCode();
    }
    @Override
    public final Iterator iterator() {
        // Each call returns a new CursorIterator over the stored values, with null as its third
        // argument.
        return new CursorIterator(this.source, this.count, null, this.key);
    }
}
