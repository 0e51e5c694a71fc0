/*
 * Immutable width/height pair of uhc values with value equality, a hash combining both sides and a
 * Size(width=..., height=...) text form. ZERO uses r43.c for both sides.
 */
package unnamed;

public final class Size2 {
    public static final Size2 ZERO;
    public final uhc width;
    public final uhc height;

    static {
        ZERO = new Size2(r43.c, r43.c);
    }

    public Size2(final uhc width, final uhc height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Size2)) {
            return false;
        }
        final Size2 size = (Size2) o;
        // Both sides must match; a null width or height here throws NullPointerException.
        return this.width.equals(size.width) && this.height.equals(size.height);
    }

    @Override
    public int hashCode() {
        // Equals 31*width + height, so equal pairs hash equally, while swapping width and height
        // usually changes the hash.
        return this.height.hashCode() + this.width.hashCode() * 31;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Size(width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(')');
        return sb.toString();
    }
}
