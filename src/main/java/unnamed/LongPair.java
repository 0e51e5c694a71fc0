/*
 * Immutable pair of two longs with a shared ZERO instance. Equality compares first through
 * PackedIntSize.equal and second with ==.
 */
package unnamed;

public final class LongPair {

    public static final LongPair ZERO = new LongPair(0L, 0L);

    public final long first;

    public final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof LongPair) {
            LongPair pair = (LongPair) other;
            return PackedIntSize.equal(this.first, pair.first) && this.second == pair.second;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the hash of first plus the hash of second, so ZERO hashes to 0.
        return Long.hashCode(this.second) + (Long.hashCode(this.first) * 31);
    }
}
