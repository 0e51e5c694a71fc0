/*
 * Identifier that wraps an integer index and compares, hashes and prints by that index alone.
 */
package unnamed;

public final class OutputId {
    public final int index;

    public OutputId(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (o instanceof OutputId) {
            int index = ((OutputId) o).index;
            if (this.index == index) return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(index);
    }

    @Override
    public final String toString() {
        // The printed form is the index with the Output- prefix.
        return StringFormatter2.withPrefix(index, "Output-");
    }
}
