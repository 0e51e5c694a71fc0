/*
 * Wraps a long holding two floats: start in the high 32 bits and end in the low 32 bits. pack(NaN,
 * NaN) marks the unspecified range.
 */
package unnamed;

public final class PackedFloatRange {
    public final long packedValue;

    public PackedFloatRange(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final float getEnd(long packedValue) {
        long unspecified = FloatRangePacking.pack(Float.NaN, Float.NaN);
        float end = 0.0f;
        if (packedValue != unspecified) {
            // Masking keeps the low word. For example, 0x3F80000040000000 gives end 2.0f and start
            // 1.0f, which prints as "1.0..2.0".
            end = Float.intBitsToFloat((int) (packedValue & 4294967295L));
        } else {
            // For the unspecified value this calls Preconditions.fail, and 0.0f is returned only
            // if that call returns.
            Preconditions.fail("SliderRange is unspecified");
        }
        return end;
    }

    public static final float getStart(long packedValue) {
        long unspecified = FloatRangePacking.pack(Float.NaN, Float.NaN);
        float start = 0.0f;
        if (packedValue != unspecified) {
            start = Float.intBitsToFloat((int) (packedValue >> 32));
        } else {
            Preconditions.fail("SliderRange is unspecified");
        }
        return start;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality compares raw bits, so 0.0f and -0.0f endpoints differ while identical NaN bit
        // patterns match.
        if ((obj instanceof PackedFloatRange) && this.packedValue == ((PackedFloatRange) obj).packedValue) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        long unspecified = FloatRangePacking.pack(Float.NaN, Float.NaN);
        long value = this.packedValue;
        if (value != unspecified) {
            return getStart(value) + ".." + getEnd(value);
        }
        return "FloatRange.Unspecified";
    }
}
