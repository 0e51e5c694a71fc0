/*
 * Fit scale mode carrying one aspect ratio, which alone decides equality, hash and text form.
 */
package unnamed;

public final class AspectFit implements ScaleMode {
    public final float aspectRatio;

    public AspectFit(float f) {
        this.aspectRatio = f;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AspectFit)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN, which matches Float.hashCode.
        return Float.compare(this.aspectRatio, ((AspectFit) other).aspectRatio) == 0;
    }

    public int hashCode() {
        return Float.hashCode(this.aspectRatio);
    }

    public String toString() {
        return StringFormatter.concat("Fit(aspectRatio=", this.aspectRatio, ")");
    }
}
