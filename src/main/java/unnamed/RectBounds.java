/*
 * Immutable box of four int edges with value equality over all of them.
 */
package unnamed;

/**
 * A bounding box given by its left, top, right and bottom edges.
 */
public final class RectBounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    /**
     * Edges are stored as given; nothing checks that left ≤ right or top ≤ bottom.
     */
    public RectBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RectBounds)) return false;

        RectBounds box = (RectBounds) o;

        if (left != box.left) return false;
        if (top != box.top) return false;
        if (right != box.right) return false;
        if (bottom != box.bottom) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier hash over the edges in declaration order, matching equals, so
        // equal boxes hash equal.
        int result = Integer.hashCode(left);
        result = 31 * result + Integer.hashCode(top);
        result = 31 * result + Integer.hashCode(right);
        result = 31 * result + Integer.hashCode(bottom);
        return result;
    }

    @Override
    public String toString() {
        // The text uses the Box prefix, e.g. new RectBounds(0, 0, 10, 5) prints Box(left=0, top=0,
        // right=10, bottom=5).
        return "Box(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ')';
    }
}
