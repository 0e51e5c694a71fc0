/*
 * Packs a 2D point as two floats in one long, with x in the high 32 bits and y in the low 32.
 * Static methods do arithmetic, length and formatting directly on that packed form. The Offset
 * object only wraps the long for equals, hashCode and toString.
 */
package unnamed;

public final class Offset {
    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Bit 1 of which keeps x, otherwise x becomes 0; bit 2 keeps y, otherwise y becomes default_.
     * For example, which = 1 with default_ 5 turns (3, 4) into (3, 5).
     */
    public static long packOffset(float default_, int which, long packedValue) {
        float x = ((which & 1) != 0) ? Float.intBitsToFloat((int)(packedValue >> 32)) : 0.0f;
        float y = ((which & 2) != 0) ? Float.intBitsToFloat((int)(packedValue & 0xFFFFFFFFL)) : default_;
        long xb = Float.floatToRawIntBits(x);
        long yb = Float.floatToRawIntBits(y);
        // xb needs no mask because shifting by 32 pushes its sign-extension bits out. yb is masked
        // so that a negative float's sign extension cannot overwrite x.
        return (xb << 32) | (yb & 0xFFFFFFFFL);
    }
    public static final long divideOffset(float divisor, long packedValue) {
        // Divides both halves by the same divisor; a divisor of 0 follows float rules and gives
        // infinities or NaN.
        float x = Float.intBitsToFloat((int)(packedValue >> 32)) / divisor;
        float y = Float.intBitsToFloat((int)(packedValue & 0xFFFFFFFFL)) / divisor;
        long xb = Float.floatToRawIntBits(x) & 0xFFFFFFFFL;
        long yb = Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
        return (xb << 32) | (yb);
    }
    public static final long minusOffset(long a, long b) {
        float ax = Float.intBitsToFloat((int)(a >> 32));
        float bx = Float.intBitsToFloat((int)(b >> 32));
        float ay = Float.intBitsToFloat((int)(a & 0xFFFFFFFFL));
        float by = Float.intBitsToFloat((int)(b & 0xFFFFFFFFL));
        // Subtracts component by component: (5, 2) minus (1, 3) gives (4, -1).
        float x = ax - bx;
        float y = ay - by;
        return (long)Float.floatToRawIntBits(x) << 32 | ((long)Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
    public static final long plusOffset(long a, long b) {
        float ax = Float.intBitsToFloat((int)(a >> 32));
        float bx = Float.intBitsToFloat((int)(b >> 32));
        float ay = Float.intBitsToFloat((int)(a & 0xFFFFFFFFL));
        float by = Float.intBitsToFloat((int)(b & 0xFFFFFFFFL));
        float x = ax + bx;
        float y = ay + by;
        long xb = Float.floatToRawIntBits(x) & 0xFFFFFFFFL;
        long yb = Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
        return (xb << 32) | (yb);
    }
    public static final long timesOffset(float scalar, long offset) {
        float ax = Float.intBitsToFloat((int)(offset >> 32));
        float ay = Float.intBitsToFloat((int)(offset & 0xFFFFFFFFL));
        float x = ax * scalar;
        float y = ay * scalar;
        long xb = Float.floatToRawIntBits(x) & 0xFFFFFFFFL;
        long yb = Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
        return (xb << 32) | (yb);
    }
    /**
     * Compares raw bits, so 0.0 and -0.0 differ, just as they do in equals.
     */
    public static final boolean isSame(long a, long b) {
        return a == b;
    }
    public static final float getDistance(long packedValue) {
        float x = Float.intBitsToFloat((int)(packedValue >> 32));
        float y = Float.intBitsToFloat((int)(packedValue & 0xFFFFFFFFL));
        // Euclidean length: (3, 4) gives 5. getDistanceSquared returns the same sum without the
        // square root.
        return (float)Math.sqrt(x * x + y * y);
    }
    public static final float getDistanceSquared(long packedValue) {
        float x = Float.intBitsToFloat((int)(packedValue >> 32));
        float y = Float.intBitsToFloat((int)(packedValue & 0xFFFFFFFFL));
        return x * x + y * y;
    }
    public static String describe(long packedValue) {
        // The mask clears the sign bit of both halves, so either sign matches the fixed pattern.
        // Only that case prints Offset.Unspecified.
        if ((packedValue & 0x7fffffff7fffffffL) != 0x7fc000007fc00000L) {
            return StringFormatter2.concat("Offset(", FloatFormat.format(Float.intBitsToFloat((int)(packedValue >> 32))), ", ", FloatFormat.format(Float.intBitsToFloat((int)(packedValue & 0xFFFFFFFFL))), ")");
        }
        return "Offset.Unspecified";
    }
    @Override
    public final boolean equals(Object other) {
        return other instanceof Offset && this.packedValue == ((Offset) other).packedValue;
    }
    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }
    @Override
    public final String toString() {
        return describe(packedValue);
    }
}
