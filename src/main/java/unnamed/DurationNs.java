/*
 * Wraps a long with value-based equality, hashing and text form, plus a static three-way
 * comparison of raw longs.
 */
package unnamed;

public final class DurationNs {

    public final long value;

    public DurationNs(long value) {
        this.value = value;
    }

    /**
     * Returns only -1, 0 or 1, e.g. compare(5, 9) is -1, and never subtracts, so extreme values
     * cannot overflow.
     */
    public static final int compare(long first, long second) {
        return first == second ? 0 : first < second ? -1 : 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DurationNs) {
            return this.value == ((DurationNs) obj).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "DurationNs(value=" + this.value + ")";
    }
}
