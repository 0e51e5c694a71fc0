/*
 * Packs a density and a font scale into one long as raw float bits, and formats such a long back
 * as text.
 */
package unnamed;

public abstract class InlineDensity {
    public static final int TYPE_UNSET;
    public static final long Unspecified;

    static {
        TYPE_UNSET = 0;
        Unspecified = pack(Float.NaN, Float.NaN);
    }

    // Density goes into the high 32 bits, font scale into the low 32 bits.
    public static long pack(float density, float fontScale) {
        long high = Float.floatToRawIntBits(density);
        // The mask stops the font scale's int from sign-extending over the density bits; for
        // example, pack(1f, 1f) gives 0x3F8000003F800000.
        return Float.floatToRawIntBits(fontScale) & 0xffffffffL | high << 32;
    }

    public static String toString(long packed) {
        return "InlineDensity(density=" + Float.intBitsToFloat((int) (packed >> 32)) + ", fontScale="
                + Float.intBitsToFloat((int) (packed & 0xffffffffL)) + ")";
    }
}
