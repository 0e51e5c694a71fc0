/*
 * Orders packed offsets whose high 32 bits hold a float and whose two lowest bits are flags. Also
 * holds a shared composable lambda that is built once at class load.
 */
package unnamed;

public abstract class PackedPointUtils {
    public static final ComposableLambdaImpl cache;
    public static TextStyle cachedValue;

    static {
        cache = new ComposableLambdaImpl(322141751, false, new ComposableLambdaBody(14));
    }

    public static final int compareOffsets(long j, long j2) {
        boolean isBitOneSet = isBitOneSet(j);
        if (isBitOneSet != isBitOneSet(j2)) {
            return isBitOneSet ? -1 : 1;
        }
        // When bit 0 matches, the float difference decides, unless both floats are non-negative
        // and bit 1 differs; then the entry with bit 1 set sorts first. For example, floats 3 and
        // 1, with bit 1 set only on the first, give -1.
        int signum = (int) Math.signum(floatFromPacked(j) - floatFromPacked(j2));
        if (Math.min(floatFromPacked(j), floatFromPacked(j2)) < 0.0f || isBitTwoSet(j) == isBitTwoSet(j2)) {
            return signum;
        }
        return isBitTwoSet(j) ? -1 : 1;
    }

    public static final float floatFromPacked(long j) {
        return Float.intBitsToFloat((int) (j >> 32));
    }

    public static final boolean isBitTwoSet(long j) {
        return (j & 2) != 0;
    }

    public static final boolean isBitOneSet(long j) {
        return (j & 1) != 0;
    }
}
