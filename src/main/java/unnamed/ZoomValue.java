/*
 * Immutable zoom state holding the current, minimum and maximum ratio, exposed through
 * FloatValueProvider. Two instances are equal when all three floats compare equal.
 */
package unnamed;

public final class ZoomValue implements FloatValueProvider {
    public final float zoomRatio;
    public final float minZoomRatio;
    public final float maxZoomRatio;

    public ZoomValue(float zoomRatio, float minZoomRatio, float maxZoomRatio) {
        this.zoomRatio = zoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.maxZoomRatio = maxZoomRatio;
    }

    @Override // unnamed.FloatValueProvider
    public final float getMaxZoomRatio() {
        return this.maxZoomRatio;
    }

    @Override // unnamed.FloatValueProvider
    public final float getMinZoomRatio() {
        return this.minZoomRatio;
    }

    @Override // unnamed.FloatValueProvider
    public final float getZoomRatio() {
        return this.zoomRatio;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZoomValue)) {
            return false;
        }
        ZoomValue zoomValue = (ZoomValue) obj;
        // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0 as different from -0.0.
        if (Float.compare(this.zoomRatio, zoomValue.zoomRatio) != 0 || Float.compare(this.minZoomRatio, zoomValue.minZoomRatio) != 0) {
            return false;
        }
        return Float.compare(this.maxZoomRatio, zoomValue.maxZoomRatio) == 0;
    }

    @Override
    public final int hashCode() {
        // Mixes zoomRatio times 31, then minZoomRatio through HashCombiner.combine with 31, then
        // adds the hash of maxZoomRatio. All three fields that equals checks feed the hash.
        return Float.hashCode(this.maxZoomRatio) + HashCombiner.combine(this.minZoomRatio, Float.hashCode(this.zoomRatio) * 31, 31);
    }

    @Override
    public final String toString() {
        return "ZoomValue(zoomRatio=" + this.zoomRatio + ", minZoomRatio=" + this.minZoomRatio + ", maxZoomRatio=" + this.maxZoomRatio + ")";
    }
}
