/*
 * Converts font sizes by a constant factor: forward divides by fontScale and inverse multiplies by
 * it, so each call undoes the other. Equality and hashing depend only on the float value.
 */
package unnamed;

public final class LinearFontScale implements FloatMapper4 {
    public final float fontScale;

    public LinearFontScale(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public final float forward(float linearFontScale) {
        // With fontScale 2, forward(32) gives 16 and inverse(16) gives 32; a fontScale of 0 gives
        // infinity or NaN.
        return linearFontScale / this.fontScale;
    }

    @Override
    public final float inverse(float nonLinearFontScale) {
        return nonLinearFontScale * this.fontScale;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinearFontScale)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return Float.compare(this.fontScale, ((LinearFontScale) other).fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("LinearFontScaleConverter(fontScale=", this.fontScale, ")");
    }
}
