/*
 * Immutable value type for a rectangle whose edges are all inclusive, carrying a long fill value.
 * Equality, hashing and the text form all use all five fields.
 */
package unnamed;

/**
 * Bounding box of a chroma component together with its fill value.
 */
public final class ChromaComponent {
    public final int left;
    public final int top;
    public final int right;

    public final int bottom;

    public final long filled;

    public ChromaComponent(int left, int top, int right, int bottom, long filled) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.filled = filled;
    }

    /**
     * Edges are inclusive, so top 3 and bottom 5 give a height of 3.
     */
    public final int height() {
        return bottom - top + 1;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChromaComponent)) {
            return false;
        }
        ChromaComponent other = (ChromaComponent) o;
        if (left != other.left) {
            return false;
        }
        if (top != other.top) {
            return false;
        }
        if (right != other.right) {
            return false;
        }
        if (bottom != other.bottom) {
            return false;
        }
        return filled == other.filled;
    }

    @Override
    public final int hashCode() {
        // Combines left, top, right and bottom in that order, multiplying by 31 after each step,
        // then adds the hash of filled without a final multiply.
        int result = Integer.hashCode(left) * 31;
        result = (result + Integer.hashCode(top)) * 31;
        result = (result + Integer.hashCode(right)) * 31;
        result = (result + Integer.hashCode(bottom)) * 31;
        return Long.hashCode(filled) + result;
    }

    @Override
    public final String toString() {
        return "ChromaComponent(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom
                + ", filled=" + filled + ")";
    }
}
