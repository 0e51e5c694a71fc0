/*
 * A mutable three-component float vector that implements qq's indexed interface. Generic code can
 * read, write, reset and create zeroed copies through component indices 0, 1 and 2 instead of the
 * named fields.
 */
package unnamed;

public final class AnimationVector3D extends qq {

    public float v1;
    public float v2;
    public float v3;

    public AnimationVector3D(float v1, float v2, float v3) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    /**
     * Indices 0, 1 and 2 map to v1, v2 and v3. Any other index, including a negative one, reads as
     * 0.0f rather than throwing.
     */
    @Override
    public final float a(int index) {
        if (index == 0) {
            return this.v1;
        }
        if (index == 1) {
            return this.v2;
        }
        if (index != 2) {
            return 0.0f;
        }
        return this.v3;
    }

    @Override
    public final int b() {
        return 3;
    }

    /**
     * Returns a fresh zeroed vector and leaves this one unchanged.
     */
    @Override
    public final qq c() {
        return new AnimationVector3D(0.0f, 0.0f, 0.0f);
    }

    @Override
    public final void d() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
        this.v3 = 0.0f;
    }

    /**
     * A write to an index outside 0 to 2 is ignored without error, matching the 0.0f that a
     * returns for such indices.
     */
    @Override
    public final void e(float value, int index) {
        if (index == 0) {
            this.v1 = value;
        } else if (index == 1) {
            this.v2 = value;
        } else {
            if (index != 2) {
                return;
            }
            this.v3 = value;
        }
    }

    public final boolean equals(Object obj) {
        return (obj instanceof AnimationVector3D) && ((AnimationVector3D) obj).v1 == this.v1 && ((AnimationVector3D) obj).v2 == this.v2 && ((AnimationVector3D) obj).v3 == this.v3;
    }

    public final int hashCode() {
        return Float.hashCode(this.v3) + HashCombiner.a(this.v2, Float.hashCode(this.v1) * 31, 31);
    }

    public final String toString() {
        return "AnimationVector3D: v1 = " + this.v1 + ", v2 = " + this.v2 + ", v3 = " + this.v3;
    }
}
