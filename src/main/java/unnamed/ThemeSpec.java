/*
 * Value object for a colour theme: three palette keys, two neutral chroma values, a Variant, a
 * pureNeutral flag and an optional neutral hue. The constructor fills defaults from bits of a
 * mask. equals, hashCode and toString all cover the same fields plus a contrast that is always
 * 0.0.
 */
package unnamed;

import com.google.android.material.color.utilities.Variant;

public final class ThemeSpec {
    public final PaletteKey primary;
    public final PaletteKey secondary;
    public final PaletteKey tertiary;
    public final double neutralChroma;
    public final double neutralVariantChroma;
    public final Variant variant;
    public final boolean pureNeutral;
    public final Double neutralHue;

    // defaultsMask marks the arguments that take their default values
    public ThemeSpec(PaletteKey primary, PaletteKey secondary, PaletteKey tertiary, double neutralChroma, double neutralVariantChroma, Variant variant, int defaultsMask) {
        // Bit 8 sets neutralChroma to 6.0, bit 0x10 sets neutralVariantChroma to 10.0 and bit 0x20
        // sets VIBRANT. The palette keys are never replaced. Example: mask 0x38 gives 6.0, 10.0
        // and VIBRANT.
        Double defaultHue = 222.0d;
        if ((defaultsMask & 8) != 0) {
            neutralChroma = 6.0d;
        }
        if ((defaultsMask & 0x10) != 0) {
            neutralVariantChroma = 10.0d;
        }
        if ((defaultsMask & 0x20) != 0) {
            variant = Variant.VIBRANT;
        }
        // These two bits have no parameter and act inversely. Mask 0 gives pureNeutral true and
        // hue 222.0. Bit 0x80 makes pureNeutral false, and bit 0x100 makes the hue null.
        boolean pureNeutral = (defaultsMask & 0x80) == 0;
        Double neutralHue = (defaultsMask & 0x100) != 0 ? null : defaultHue;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.neutralChroma = neutralChroma;
        this.neutralVariantChroma = neutralVariantChroma;
        this.variant = variant;
        this.pureNeutral = pureNeutral;
        this.neutralHue = neutralHue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ThemeSpec) {
            ThemeSpec themeSpec = (ThemeSpec) other;
            // Double.compare makes NaN equal NaN and 0.0 differ from -0.0, which matches
            // Double.hashCode. The fixed 0.0 term always compares equal, and the hue is compared
            // null-safely.
            if (this.primary.equals(themeSpec.primary) && this.secondary.equals(themeSpec.secondary) && this.tertiary.equals(themeSpec.tertiary) && Double.compare(this.neutralChroma, themeSpec.neutralChroma) == 0 && Double.compare(this.neutralVariantChroma, themeSpec.neutralVariantChroma) == 0 && this.variant == themeSpec.variant && Double.compare(0.0d, 0.0d) == 0 && this.pureNeutral == themeSpec.pureNeutral && ObjectsUtil.areEqual(this.neutralHue, themeSpec.neutralHue)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are folded with ×31 in the same order as equals. The constant contrast adds a
        // fixed term, and a null hue adds 0.
        int primaryHash = this.primary.hashCode() * 31;
        int secondaryHash = (this.secondary.hashCode() + primaryHash) * 31;
        int combine = (((this.tertiary.hashCode() + secondaryHash) * 31 + Double.hashCode(this.neutralChroma)) * 31 + Double.hashCode(this.neutralVariantChroma)) * 31;
        int combine2 = (((this.variant.hashCode() + combine) * 31 + Double.hashCode(0.0d)) * 31 + Boolean.hashCode(this.pureNeutral)) * 31;
        Double d = this.neutralHue;
        return combine2 + (d == null ? 0 : d.hashCode());
    }

    @Override
    public final String toString() {
        // Contrast is printed as the constant 0.0 because it is not a field.
        return "ThemeSpec(primary=" + this.primary + ", secondary=" + this.secondary + ", tertiary=" + this.tertiary + ", neutralChroma=" + this.neutralChroma + ", neutralVariantChroma=" + this.neutralVariantChroma + ", variant=" + this.variant + ", contrast=0.0, pureNeutral=" + this.pureNeutral + ", neutralHue=" + this.neutralHue + ')';
    }
}
