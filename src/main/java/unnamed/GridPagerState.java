/*
 * Exposes paging metrics for a grid, read from the owner's layout info: item count, first and last
 * visible index, whether anything is visible, and how many rows fit in a page. Each call reads the
 * layout info afresh instead of caching it.
 */
package unnamed;

public final class GridPagerState implements PagerLayoutInfo {
    public final ColorStyle owner;

    public GridPagerState(ColorStyle colorStyle) {
        this.owner = colorStyle;
    }

    @Override
    public final int getItemCount() {
        return this.owner.getLayoutInfo().gravity;
    }

    @Override
    public final int getLastVisibleIndex() {
        // Takes the index of the last visible line, capped at itemCount - 1; lines is read here
        // without an empty check.
        return Math.min(getItemCount() - 1, ((VisibleItem) ListUtils2.last(this.owner.getLayoutInfo().lines)).index);
    }

    @Override
    public final int getPageSize() {
        if (this.owner.getLayoutInfo().lines.isEmpty()) {
            return 0;
        }
        ShiftableLayout layout = this.owner.getLayoutInfo();
        // Main-axis size: low 32 bits when vertical, high 32 bits otherwise
        int packedSize = layout.alignment == Scheduler.Vertical ? (int) (layout.getPackedSize() & 4294967295L) : (int) (layout.getPackedSize() >> 32);
        // Page size is the viewport size divided by the average row height, at least 1; for
        // example, 1000 / 240 gives 4, while a zero average or a viewport smaller than one row
        // gives 1.
        int averageRowHeight = FilledIcons.getAverageRowHeight(this.owner.getLayoutInfo());
        if (averageRowHeight != 0) {
            int i = packedSize / averageRowHeight;
            if (i >= 1) {
                return i;
            }
        }
        return 1;
    }

    @Override
    public final boolean hasVisibleItems() {
        return !this.owner.getLayoutInfo().lines.isEmpty();
    }

    @Override
    public final int getFirstVisibleIndex() {
        // A negative first index is clamped to 0.
        return Math.max(0, this.owner.getFirstVisibleItemIndex());
    }
}
