/*
 * Immutable shadow description holding a packed color, a packed offset and a blur radius. equals
 * compares all three fields and hashCode mixes the same three, so equal shadows hash alike.
 * toString prints them in a Shadow(color=..., offset=..., blurRadius=...) form.
 */
package unnamed;

public final class ShadowStyle {
    public final long color;
    public final long offset;
    public final float blurRadius;
    /**
     * Shared default instance with zero offset and zero blur.
     */
    public static final ShadowStyle NONE = new ShadowStyle(ColorKt.Color(4278190080L), 0L, 0.0f);

    public ShadowStyle(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShadowStyle)) {
            return false;
        }
        ShadowStyle other = (ShadowStyle) obj;
        int colorSpace = ColorValues.colorSpace;
        // The color and offset are compared as packed long values through their helpers, and
        // blurRadius by float equality.
        return ULongValues.areEqual(this.color, other.color) && Offset.isSame(this.offset, other.offset) && this.blurRadius == other.blurRadius;
    }

    @Override
    public final int hashCode() {
        int colorSpace = ColorValues.colorSpace;
        // The color hash is multiplied by 31 and combined with the offset, and the blur radius
        // hash is then added.
        return Float.hashCode(this.blurRadius) + StringFormatter.combine(Long.hashCode(this.color) * 31, 31, this.offset);
    }

    @Override
    public final String toString() {
        return StringBuilderFactory.build(
                StringBuilderFactory.start("Shadow(color=", ColorValues.colorToString(this.color), ", offset=",
                        Offset.describe(this.offset), ", blurRadius="),
                this.blurRadius, ")");
    }
}
