/*
 * Pairs a WindowWrapper with a collection of indices into it; the indices are checked against
 * layout.count and copied at construction, and equality covers both fields.
 */
package unnamed;

import java.util.Collections;

public final class IndexSelection {
    public final WindowWrapper layout;
    public final EntryIterable indices;

    static {
        IndexKeys.toKey(0);
        IndexKeys.toKey(1);
    }

    public IndexSelection(WindowWrapper layout, ClockFactory indices) {
        // An empty collection passes; otherwise the smallest index must be at least 0 and the
        // largest below layout.count, so a count of 3 allows 0 to 2.
        if (!indices.isEmpty() && (((Integer) Collections.min(indices)).intValue() < 0 || ((Integer) Collections.max(indices)).intValue() >= layout.count)) {
            throw new IndexOutOfBoundsException();
        }
        this.layout = layout;
        this.indices = EntryIterable.copyOf(indices);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || IndexSelection.class != obj.getClass()) {
            return false;
        }
        IndexSelection indexSelection = (IndexSelection) obj;
        return this.layout.equals(indexSelection.layout) && this.indices.equals(indexSelection.indices);
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, so equal selections hash alike.
        return (this.indices.hashCode() * 31) + this.layout.hashCode();
    }
}
