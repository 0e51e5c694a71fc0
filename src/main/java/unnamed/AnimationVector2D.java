/*
 * Holds a mutable pair of floats that FloatSeries callers reach by index: a reads index 0 or 1, e
 * writes one, b reports the size 2, c makes a new zeroed pair and d zeroes this pair in place.
 */
package unnamed;

public final class AnimationVector2D extends FloatSeries {
    public float v1;
    public float v2;

    public AnimationVector2D(float v12, float v22) {
        this.v1 = v12;
        this.v2 = v22;
    }

    @Override
    public final float a(int index) {
        if (index == 0) {
            return this.v1;
        }
        if (index == 1) {
            return this.v2;
        }
        // An index other than 0 or 1 reads as 0 instead of throwing, and e ignores it the same
        // way.
        return 0.0f;
    }

    @Override
    public final int b() {
        return 2;
    }

    @Override
    public final FloatSeries c() {
        return new AnimationVector2D(0.0f, 0.0f);
    }

    @Override
    public final void d() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
    }

    @Override
    public final void e(float value, int index) {
        if (index == 0) {
            this.v1 = value;
        } else if (index == 1) {
            this.v2 = value;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if ((other instanceof AnimationVector2D) && ((AnimationVector2D) other).v1 == this.v1 && ((AnimationVector2D) other).v2 == this.v2) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the two components as 31 * hash(v1) + hash(v2).
        return (Float.hashCode(this.v1) * 31) + Float.hashCode(this.v2);
    }

    @Override
    public final String toString() {
        return "AnimationVector2D: v1 = " + this.v1 + ", v2 = " + this.v2;
    }
}
