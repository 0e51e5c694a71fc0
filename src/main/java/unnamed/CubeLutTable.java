/*
 * Holder for a cube lookup table given as a size, minimum and maximum arrays and a flat values
 * array. The fields are final, but the arrays are stored as passed rather than copied.
 */
package unnamed;

import java.util.Arrays;

public final class CubeLutTable {
    public final int size;
    public final float[] minimum;
    public final float[] maximum;
    public final float[] values;

    public CubeLutTable(int size, float[] minimum, float[] maximum, float[] values) {
        this.size = size;
        this.minimum = minimum;
        this.maximum = maximum;
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CubeLutTable)) return false;
        CubeLutTable lut = (CubeLutTable) other;
        if (this.size != lut.size) return false;
        if (!ObjectsUtil.areEqual(this.minimum, lut.minimum)) return false;
        if (!ObjectsUtil.areEqual(this.maximum, lut.maximum)) return false;
        return this.values.equals(lut.values);
    }

    @Override
    public int hashCode() {
        // Combines size with the contents of each array using the usual multiply-by-31 scheme;
        // Arrays.hashCode yields 0 for a null array.
        int result = Integer.hashCode(this.size);
        result = result * 31 + Arrays.hashCode(this.minimum);
        result = result * 31 + Arrays.hashCode(this.maximum);
        return result * 31 + Arrays.hashCode(this.values);
    }

    @Override
    public String toString() {
        // Arrays.toString prints element contents, or "null" for a null array, rather than the
        // array identity.
        String minStr = Arrays.toString(this.minimum);
        String maxStr = Arrays.toString(this.maximum);
        String valStr = Arrays.toString(this.values);
        return "CubeLutTable(size=" + this.size + ", minimum=" + minStr + ", maximum=" + maxStr + ", values=" + valStr + ")";
    }
}
