package unnamed;

import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.TonalPalette;

public final class PaletteKey {
    public final long seed;
    public final Double chroma;

    public PaletteKey(long seed, Double chroma) {
        this.seed = seed;
        this.chroma = chroma;
    }

    /**
     * The tonal palette of this key: the CAM16 hue of the seed color and a chroma, which is the
     * stored one when present.
     */
    public final TonalPalette toHct() {
        // Only the low 32 bits of seed are read as ARGB; the alpha byte is never used. For seed
        // 0xFF3366CC, red is 0x33, green 0x66 and blue 0xCC.
        int argb = (int) this.seed;
        Hct hct = Hct.fromInt(argb);
        Double localChroma = this.chroma;
        // A non-null stored chroma overrides the computed value; when chroma is null, the seed's
        // own chroma is used.
        return TonalPalette.fromHueAndChroma(hct.getHue(), localChroma != null ? localChroma.doubleValue() : hct.getChroma());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Keys are equal only when seed and chroma both match; chroma may be null.
        if (!(obj instanceof PaletteKey)) {
            return false;
        }
        PaletteKey paletteKey = (PaletteKey) obj;
        if (this.seed != paletteKey.seed) {
            return false;
        }
        return ObjectsUtil.areEqual(this.chroma, paletteKey.chroma);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal keys hash alike. A null chroma
        // adds 0.
        int hashCode = Long.hashCode(this.seed) * 31;
        Double localChroma = this.chroma;
        return hashCode + (localChroma == null ? 0 : localChroma.hashCode());
    }

    @Override
    public String toString() {
        return "PaletteKey(seed=" + this.seed + ", chroma=" + this.chroma + ')';
    }
}
