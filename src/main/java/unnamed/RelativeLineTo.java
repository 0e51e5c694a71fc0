/*
 * Path step holding a relative line offset dx, dy, passing 3 to its DisplayOptions base, with
 * value equality and hash.
 */
package unnamed;

public final class RelativeLineTo extends DisplayOptions {
    public final float dx;
    public final float dy;

    public RelativeLineTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeLineTo)) {
            return false;
        }
        RelativeLineTo relativeLineTo = (RelativeLineTo) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.dx, relativeLineTo.dx) == 0) {
            return Float.compare(this.dy, relativeLineTo.dy) == 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash is hash(dx) * 31 + hash(dy), so swapping dx and dy usually gives a different hash.
        return Float.hashCode(this.dy) + (Float.hashCode(this.dx) * 31);
    }

    @Override
    public final String toString() {
        return StringFormatter.format("RelativeLineTo(dx=", this.dx, ", dy=", this.dy, ")");
    }
}
