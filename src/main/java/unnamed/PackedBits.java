/*
 * Holds a default mask whose clamped top field is zero, leaving only the low 50 bits set.
 */
package unnamed;

public abstract class PackedBits {
    public static final int $stable;
    public static final long DEFAULT_MASK;

    static {
        $stable = 0;
        long clamped = Math.min(0, 1023);
        DEFAULT_MASK = (clamped << 50) | 0x3ffffffffffffL;
    }
}
