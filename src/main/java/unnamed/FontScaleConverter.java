/*
 * Converts a float in either direction between two equal-length sample tables by handing them to
 * Interpolation.interpolate, with forward and inverse swapping which table goes first. Equality,
 * hashing and toString all go by array contents.
 */
package unnamed;

import java.util.Arrays;

/**
 * Maps values between the sp and dp sample tables.
 */
public final class FontScaleConverter implements FloatMapper4 {

    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        // Rejects tables of different lengths and an empty pair. Checks.fail raises the error, and
        // if it ever returns, throw null raises a NullPointerException.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            Checks.fail("Array lengths must match and be nonzero");
            throw null;
        }

        // The arrays are kept by reference, not copied, so changing them afterwards changes both
        // the mapping and the hash.
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override
    public final float forward(float input) {
        return Interpolation.interpolate(input, toDpValues, fromSpValues);
    }

    @Override
    public final float inverse(float input) {
        return Interpolation.interpolate(input, fromSpValues, toDpValues);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !(other instanceof FontScaleConverter)) return false;

        FontScaleConverter that = (FontScaleConverter) other;
        return Arrays.equals(this.fromSpValues, that.fromSpValues)
                && Arrays.equals(this.toDpValues, that.toDpValues);
    }

    @Override
    public final int hashCode() {
        int result = Arrays.hashCode(fromSpValues);
        result = 31 * result + Arrays.hashCode(toDpValues);
        return result;
    }

    @Override
    public final String toString() {
        return "FontScaleConverter{"
                + "fromSpValues="
                + Arrays.toString(fromSpValues)
                + ", toDpValues="
                + Arrays.toString(toDpValues)
                + '}';
    }
}
