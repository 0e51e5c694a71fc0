package unnamed;

public final class PaletteKey {
    public final long seed;
    public final Double chroma;

    public PaletteKey(long seed, Double chroma) {
        this.seed = seed;
        this.chroma = chroma;
    }

    /**
     * Returns hue in degrees in [0, 360) and a chroma, which is the stored one when present.
     */
    public final ToneInputs toHct() {
        // Only the low 32 bits of seed are read as ARGB; the alpha byte is never used. For seed
        // 0xFF3366CC, red is 0x33, green 0x66 and blue 0xCC.
        int argb = (int) this.seed;

        ViewingConditions conditions = ViewingConditions.DEFAULT;

        // Linear RGB to XYZ
        int blue = argb & 0xFF;
        // Green and red are masked in place, so they are shifted down to 0..255 before being
        // linearized.
        int green = argb & 0xFF00;
        int red = argb & 0xFF0000;
        double linR = BitFlags.linearized(red >> 16);
        double linG = BitFlags.linearized(green >> 8);
        double linB = BitFlags.linearized(blue);

        double x = 0.41233895 * linR + 0.35762064 * linG + 0.18051042 * linB;
        double y = 0.2126 * linR + 0.7152 * linG + 0.0722 * linB;
        double z = linR * 0.01932141 + linG * 0.11916382 + linB * 0.95034478;

        // XYZ to cone responses and appearance correlates
        double[][] matrix = ColorMatrices.XYZ_TO_CAM;
        double[] row0 = matrix[0];
        double rC = (z * row0[2]) + ((y * row0[1]) + (x * row0[0]));
        double[] row1 = matrix[1];
        double gC = (z * row1[2]) + ((y * row1[1]) + (x * row1[0]));
        double[] row2 = matrix[2];
        double bC = (z * row2[2]) + ((y * row2[1]) + (x * row2[0]));

        double[] rgbD = conditions.rgbD;
        double flRoot = conditions.flRoot;
        double c = conditions.c;
        double aw = conditions.aw;
        double rD = rC * rgbD[0];
        double gD = gC * rgbD[1];
        double bD = bC * rgbD[2];
        double fl = conditions.fl;
        double rAF = Math.pow(Math.abs(rD) * fl / 100.0d, 0.42d);
        double gAF = Math.pow(Math.abs(gD) * fl / 100.0d, 0.42d);
        double bAF = Math.pow(Math.abs(bD) * fl / 100.0d, 0.42d);
        double rA = (Math.signum(rD) * 400.0d * rAF) / (rAF + 27.13d);
        double gA = (Math.signum(gD) * 400.0d * gAF) / (gAF + 27.13d);
        double bA = (Math.signum(bD) * 400.0d * bAF) / (bAF + 27.13d);
        double a = ((rA * 11.0d) + (-12.0d * gA) + bA) / 11.0d;
        double b = (rA + gA - (bA * 2.0d)) / 9.0d;
        double gA20 = gA * 20.0d;
        double u = ((21.0d * bA) + ((rA * 20.0d) + gA20)) / 20.0d;
        double p2 = ((rA * 40.0d) + gA20 + bA) / 20.0d;
        // atan2 yields degrees in [-180, 180], so negative angles are wrapped into [0, 360). For
        // example, -90 becomes 270.
        double hue = Math.toDegrees(Math.atan2(b, a));
        if (hue < 0.0d) {
            hue += 360.0d;
        } else if (hue >= 360.0d) {
            hue -= 360.0d;
        }
        double hueRadians = Math.toRadians(hue);

        double jRatio = Math.pow(p2 * conditions.nbb / aw, conditions.z * c) * 100.0d / 100.0d;
        Math.sqrt(jRatio);
        double awPlus4 = aw + 4.0d;
        double p1 = (Math.cos(Math.toRadians(hue < 20.14d ? hue + 360.0d : hue) + 2.0d) + 3.8d) * 0.25d * 3846.153846153846d * conditions.nc * conditions.ncb;
        double t = Math.hypot(a, b) * p1 / (u + 0.305d);
        double nFactor = Math.pow(1.64d - Math.pow(0.29d, conditions.n), 0.73d);
        double alpha = Math.pow(t, 0.9d) * nFactor;
        double camChroma = Math.sqrt(jRatio) * alpha;
        Math.sqrt(alpha * c / awPlus4);
        Math.log1p(camChroma * flRoot * 0.0228d);
        Math.cos(hueRadians);
        Math.sin(hueRadians);

        // Relative luminance
        double yRelative = SetHashUtils.matrixMultiply(
                new double[] {
                    BitFlags.linearized((argb >> 16) & 0xFF),
                    BitFlags.linearized((argb >> 8) & 0xFF),
                    BitFlags.linearized(blue)
                },
                BitFlags.SRGB_TO_XYZ)[1] / 100.0d;
        if (yRelative > 0.008856451679035631d) {
            Math.pow(yRelative, 0.3333333333333333d);
        }

        Double localChroma = this.chroma;
        // A non-null stored chroma overrides the computed value; when chroma is null, camChroma is
        // used.
        return ToneInputs.of(hue, localChroma != null ? localChroma.doubleValue() : camChroma);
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
