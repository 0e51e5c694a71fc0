/*
 * Value wrapper around one packed long. Two spans are equal exactly when their packedValue longs
 * are equal, hashCode follows Long.hashCode of that long, and toString passes the raw long to
 * StringBuilderAppender.wrap with a prefix and suffix.
 */
package unnamed;

public final class GridItemSpan {
    public final long packedValue;

    public GridItemSpan(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof GridItemSpan) {
            long other2 = ((GridItemSpan) other).packedValue;
            if (this.packedValue == other2) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return StringBuilderAppender.wrap(this.packedValue, "GridItemSpan(packedValue=", ")");
    }
}
