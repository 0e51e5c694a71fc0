/*
 * Immutable pair of non-negative longs, start and end, compared by value. Two shared ranges are
 * built once in the static initializer.
 */
package unnamed;

public final class ByteRange {
    public static final ByteRange START_MAX;
    public static final ByteRange ZERO;
    public final long start;
    public final long end;

    static {
        ByteRange zero = new ByteRange(0L, 0L);
        new ByteRange(Long.MAX_VALUE, Long.MAX_VALUE);
        // START_MAX pairs the largest long start with an end of zero.
        START_MAX = new ByteRange(Long.MAX_VALUE, 0L);
        new ByteRange(0L, Long.MAX_VALUE);
        ZERO = zero;
    }

    public ByteRange(long start, long end) {
        // Both bounds go to b8e.e as the boolean result of a non-negative check before any field
        // is set.
        b8e.e(start >= 0);
        b8e.e(end >= 0);
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        Class type = o.getClass();
        // Compares exact classes rather than using instanceof, so only ByteRange instances can
        // ever be equal.
        if (ByteRange.class == type) {
            ByteRange other = (ByteRange) o;
            if (start == other.start && end == other.end) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is cast to int, keeping only its low 32 bits. For example, start 1 and end 2
        // give 1 * 31 + 2 = 33.
        return (int) start * 31 + (int) end;
    }
}
