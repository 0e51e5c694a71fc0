/*
 * Immutable pair of float offsets with value equality, hashing and a text form.
 */
package unnamed;

public final class PointOffset extends DisplayOptions {
    public final float offsetX;
    public final float offsetY;


    public PointOffset(float offsetX, float offsetY) {
        super(1);
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PointOffset)) {
            return false;
        }
        PointOffset t = (PointOffset)object;
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, matching
        // Float.hashCode, so equal objects hash alike.
        if (Float.compare(this.offsetX, t.offsetX) != 0) {
            return false;
        }
        if (Float.compare(this.offsetY, t.offsetY) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * hash(x) + hash(y), so swapping x and y usually changes the hash.
        int hash = Float.hashCode(this.offsetX) * 31;
        return Float.hashCode(this.offsetY) + hash;
    }

    @Override
    public final String toString() {
        return TextFormat.format("ReflectiveQuadTo(x=", this.offsetX, ", y=", this.offsetY, ")");
    }
}
