/*
 * Value object for a straight path segment to (endX, endY), passing 3 to its DisplayOptions base,
 * with equality, hash and text based on the two coordinates.
 */
package unnamed;

public final class PathLineTo extends DisplayOptions {
    public final float endX;
    public final float endY;

    public PathLineTo(float x, float y) {
        super(3);
        this.endX = x;
        this.endY = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PathLineTo)) {
            return false;
        }
        PathLineTo pathLineTo = (PathLineTo) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(this.endX, pathLineTo.endX) != 0) {
            return false;
        }
        return Float.compare(this.endY, pathLineTo.endY) == 0;
    }

    @Override
    public final int hashCode() {
        // endX is multiplied by 31 so that swapped coordinates usually hash apart.
        return Float.hashCode(this.endY) + (Float.hashCode(this.endX) * 31);
    }

    @Override
    public final String toString() {
        return StringFormatter.concatFloats("LineTo(x=", this.endX, ", y=", this.endY, ")");
    }
}
