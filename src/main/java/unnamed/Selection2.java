/*
 * Holds an immutable selection made of a start anchor, an end anchor and a flag telling whether
 * the handles crossed. Equality covers all three fields, and a copy helper can keep chosen fields
 * from an existing selection.
 */
package unnamed;

public final class Selection2 {
    public final SelectionAnchor start;
    public final SelectionAnchor end;
    public final boolean handlesCrossed;

    public Selection2(SelectionAnchor start, SelectionAnchor end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    /**
     * Builds a changed copy. Each set bit in mask takes that field from selection instead of from
     * the passed argument: bit 1 for start, bit 2 for end, bit 4 for handlesCrossed. For example,
     * mask 5 keeps start and handlesCrossed and uses the new end.
     */
    public static Selection2 copy$default(Selection2 selection, SelectionAnchor start, SelectionAnchor end, boolean handlesCrossed, int mask) {
        if ((mask & 1) != 0) {
            start = selection.start;
        }
        if ((mask & 2) != 0) {
            end = selection.end;
        }
        if ((mask & 4) != 0) {
            handlesCrossed = selection.handlesCrossed;
        }
        return new Selection2(start, end, handlesCrossed);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Selection2)) {
            return false;
        }
        Selection2 other = (Selection2) object;
        if (!ObjectsUtil.equal(this.start, other.start)) {
            return false;
        }
        if (!ObjectsUtil.equal(this.end, other.end)) {
            return false;
        }
        return this.handlesCrossed == other.handlesCrossed;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (start hash * 31 + end hash) * 31 + flag hash. Both anchors are
        // dereferenced here, so they must be non-null.
        int n = this.start.hashCode() * 31;
        return Boolean.hashCode(this.handlesCrossed) + (this.end.hashCode() + n) * 31;
    }

    @Override
    public final String toString() {
        return StringFormatter.appendAndClose(new StringBuilder("Selection(start=").append(this.start).append(", end=").append(this.end)
                .append(", handlesCrossed="), this.handlesCrossed, ")");
    }
}
