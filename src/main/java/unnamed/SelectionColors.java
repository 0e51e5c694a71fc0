/*
 * Value class holding a selection handle color and a selection background color, both packed as
 * longs.
 */
package unnamed;

public final class SelectionColors {
    public final long selectionBackgroundColor;
    public final long selectionHandleColor;

    /**
     * The constructor takes the handle color first and the background second, which is the reverse
     * of the field declaration order.
     */
    public SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
        this.selectionHandleColor = selectionHandleColor;
        this.selectionBackgroundColor = selectionBackgroundColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionColors)) {
            return false;
        }
        SelectionColors that = (SelectionColors) other;
        // Both packed values are compared through PackedLongs.equal rather than with ==.
        return PackedLongs.equal(this.selectionHandleColor, that.selectionHandleColor) && PackedLongs.equal(this.selectionBackgroundColor, that.selectionBackgroundColor);
    }

    @Override
    public int hashCode() {
        // The handle hash is weighted by 31, so swapping the two colors generally changes the
        // hash.
        return Long.hashCode(this.selectionBackgroundColor) + (Long.hashCode(this.selectionHandleColor) * 31);
    }

    @Override
    public String toString() {
        // Each long is rendered through ColorValues.toDebugString, handle first, matching the
        // constructor order.
        String handle = ColorValues.toDebugString(this.selectionHandleColor);
        String background = ColorValues.toDebugString(this.selectionBackgroundColor);
        return "SelectionColors(selectionHandleColor=" + handle + ", selectionBackgroundColor=" + background + ")";
    }
}
