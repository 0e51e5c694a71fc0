/*
 * Immutable value carrying data and its age in milliseconds, with value-based equality, hashing
 * and a readable string.
 */
package unnamed;

public final class FreshValue extends ValueBase {

    public final long ageMs;

    public final Object data;

    public FreshValue(final Object data, final long ageMs) {
        super();
        this.data = data;
        this.ageMs = ageMs;
    }

    @Override
    public final Object getData() {
        return this.data;
    }

    /**
     * Two instances are equal only when their data compare equal under valuesEqual and their ages
     * match, so the same data at ages 0 and 5 differs.
     */
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FreshValue)) {
            return false;
        } else {
            final FreshValue that = (FreshValue) other;
            if (!ObjectsUtil.valuesEqual(this.data, that.data)) {
                return false;
            } else {
                return this.ageMs == that.ageMs;
            }
        }
    }

    @Override
    public final int hashCode() {
        final Object data = this.data;
        // Null data hashes as 0; with null data and ageMs 5 the result is 0 * 31 + 5 = 5.
        int result = data == null ? 0 : data.hashCode();
        result = result * 31 + Long.hashCode(this.ageMs);
        return result;
    }

    @Override
    public final String toString() {
        return "Fresh(data=" + this.data + ", ageMs=" + this.ageMs + ")";
    }
}
