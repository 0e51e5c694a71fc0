/*
 * Long range from a to b, empty when a > b; all empty ranges are equal and hash to -1, and c holds
 * the shared empty range 1..0.
 */
package unnamed;

import java.util.Iterator;

public final class ie6 implements ax1, Iterable, IterableMarker {
    public static final ie6 c = new ie6(1, 0);
    public final long b;
    public final long a;

    public ie6(long start, long end) {
        this.a = start;
        if (start >= end) {
            this.b = end;
        } else {
            // Any long modulo 1 is 0, so the subtracted term is 0 and b equals end, e.g. new
            // ie6(3, 7) gives 3..7.
            this.b = end - (((end % 1) + 1) - ((start % 1) + 1)) % 1;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ie6)) {
            return false;
        }
        // Two empty ranges match whatever their bounds, so 1..0 equals 5..2.
        if (!isEmpty() || !((ie6) obj).isEmpty()) {
            ie6 other = (ie6) obj;
            if (this.a != other.a || this.b != other.b) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Comparable f() {
        return Long.valueOf(this.b);
    }

    @Override
    public final Comparable c() {
        return Long.valueOf(this.a);
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        long start = this.a;
        long end = this.b;
        // The hash is 31 times folded a plus folded b, each folded as its high 32 bits XOR its low
        // 32 bits.
        return (int) (((start ^ (start >>> 32)) * 31) + (end ^ (end >>> 32)));
    }

    @Override
    public final boolean isEmpty() {
        return this.a > this.b;
    }

    @Override
    public final Iterator iterator() {
        return new LongRangeIterator(this.a, this.b);
    }

    @Override
    public final String toString() {
        return this.a + ".." + this.b;
    }
}
