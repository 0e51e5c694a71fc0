/*
 * Immutable pair of pixel width and height, with value equality on both fields.
 */
package unnamed;

public final class PixelSpace {
    public final int widthPx;
    public final int heightPx;

    public PixelSpace(int widthPx, int heightPx) {
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PixelSpace)) {
            return false;
        }

        PixelSpace space = (PixelSpace) obj;
        if (this.widthPx != space.widthPx) {
            return false;
        }
        if (this.heightPx != space.heightPx) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as width * 31 + height; for example, 2 by 3 gives 65. Large values overflow int
        // and wrap.
        int hash = this.widthPx * 31;
        int height = this.heightPx;
        return height + hash;
    }

    @Override
    public final String toString() {
        // Prints under the name Space, for example "Space(widthPx=2, heightPx=3)".
        return "Space(widthPx=" + this.widthPx + ", heightPx=" + this.heightPx + ")";
    }
}
