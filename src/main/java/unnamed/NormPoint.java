/*
 * Holds one immutable pair of float coordinates, both fixed by the constructor.
 */
package unnamed;

/** A point in normalized image coordinates (0..1 across the long edge). */
public final class NormPoint {
    public final float x;
    public final float y;

    public NormPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
