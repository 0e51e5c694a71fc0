/*
 * Immutable value pairing a BandSize with a per-row count, whose equality, hashing and text all
 * use both fields.
 */
package unnamed;

public final class Band {
    public final BandSize size;
    public final int perRow;

    public Band(BandSize size, int perRow) {
        this.size = size;
        this.perRow = perRow;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Band) {
                Band other = (Band) o;
                // The size field is compared by reference (==), not with equals.
                if (size == other.size && perRow == other.perRow) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is size.hashCode() * 31 + perRow, so it covers the same two fields that equals
        // checks.
        int result = size.hashCode() * 31;
        return Integer.hashCode(perRow) + result;
    }

    @Override
    public final String toString() {
        return "Band(size=" + size + ", perRow=" + perRow + ")";
    }
}
