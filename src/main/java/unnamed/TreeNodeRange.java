/*
 * Iterable view over the children of the group at start in a GroupTable. It is valid only while
 * the table's version equals the captured expectedModCount.
 */
package unnamed;

import java.util.Iterator;

public final class TreeNodeRange implements Encoder2, Iterable, IterableMarker {

    public final GroupTable array;
    public final int start;
    public final int expectedModCount;

    public TreeNodeRange(final GroupTable array, final int start, final int expectedModCount) {
        this.array = array;
        this.start = start;
        this.expectedModCount = expectedModCount;
    }

    @Override
    public final boolean equals(final Object other) {
        if(!(other instanceof TreeNodeRange other2)) {
            return false;
        }
        return other2.start == this.start && other2.expectedModCount == this.expectedModCount && other2.array == this.array;
    }

    @Override
    public final int hashCode() {
        // The version is left out of the hash. This stays consistent with equals, since equal
        // ranges share array and start.
        return this.array.hashCode() * 31 + this.start;
    }

    @Override
    public final Iterator iterator() {
        GroupTable map = this.array;
        if(map.version != this.expectedModCount) {
            GroupTableKt.throwConcurrentModification();
        }
        map.validateGroup(this.start);
        // The bounds are start + 1 and groups[start * 5 + 3] + start. For example, start 2 with
        // groups[13] = 4 gives 3 and 6.
        return new NodeIterator(map, this.start + 1, map.groups[this.start * 5 + 3] + this.start);
    }
}
