/*
 * Scrollbar metrics for a list laid out along one axis, computed from the item count, the layout
 * manager's child count and two boundary views. The file also holds a lazily built edit icon and
 * two composable blocks. Each metric returns 0 when there are no children, no items or a missing
 * boundary view. Otherwise smoothScrollbar chooses between item-count answers and pixel estimates
 * taken from the decorated edges of the two views.
 */
package unnamed;

import android.view.View;

public abstract class ListLayoutUtils {
    public static VectorIcon editIconCache = null;
    public static final ComposableBlock lowSpec = new ComposableBlock(-580442416, false, new BlockFactory(3));
    public static final ComposableBlock highSpec = new ComposableBlock(57003888, false, new BlockFactory(4));

    /**
     * Without smoothScrollbar, returns how many positions the two views span inclusive, so
     * positions 4 and 9 give 6. With it, returns the pixel span from view's start to view2's end,
     * capped at the axis's total space.
     */
    public static int countItemsInRange(RecyclerStateInfo state, AxisHelper axisHelper, View view, View view2, LayoutManagerInfo layoutManagerInfo, boolean smoothScrollbar) {
        if (layoutManagerInfo.getChildCount() == 0 || state.getItemCount() == 0 || view == null || view2 == null) {
            return 0;
        }
        if (!smoothScrollbar) {
            return Math.abs(LayoutManagerInfo.getPosition(view) - LayoutManagerInfo.getPosition(view2)) + 1;
        }
        return Math.min(axisHelper.getTotalSpace(), axisHelper.getDecoratedEnd(view2) - axisHelper.getDecoratedStart(view));
    }

    public static int computeScrollOffset(RecyclerStateInfo state, AxisHelper axisHelper, View view, View view2, LayoutManagerInfo layoutManagerInfo, boolean smoothScrollbar, boolean reverseLayout) {
        int abs;
        if (layoutManagerInfo.getChildCount() == 0 || state.getItemCount() == 0 || view == null || view2 == null) {
            return 0;
        }
        // Orders the two positions so that the result does not depend on which view comes first.
        int min = Math.min(LayoutManagerInfo.getPosition(view), LayoutManagerInfo.getPosition(view2));
        int max = Math.max(LayoutManagerInfo.getPosition(view), LayoutManagerInfo.getPosition(view2));
        // In a reverse layout the offset counts the items after the larger position, so 20 items
        // with a max of 12 give 7. Otherwise it is the smaller position. Either way it is never
        // below 0.
        if (reverseLayout) {
            abs = Math.max(0, (state.getItemCount() - max) - 1);
        } else {
            abs = Math.max(0, min);
        }
        if (!smoothScrollbar) {
            return abs;
        }
        // Scales the item count by the average pixels per visible item, then adds view's distance
        // from the start-after-padding edge. For example, 3 items over 300 px give 100 px each, so
        // 10 items give 1000 px before that term.
        return Math.round(abs
                * ((float) Math.abs(axisHelper.getDecoratedEnd(view2) - axisHelper.getDecoratedStart(view))
                / (Math.abs(LayoutManagerInfo.getPosition(view) - LayoutManagerInfo.getPosition(view2)) + 1))
                + (axisHelper.getStartAfterPadding() - axisHelper.getDecoratedStart(view)));
    }

    /**
     * Without smoothScrollbar, the range is the full item count. With it, the range is the average
     * pixel size of the visible items times the item count, truncated; 300 px over 3 items with 50
     * items gives 5000.
     */
    public static int countItemsPerPage(RecyclerStateInfo state, AxisHelper axisHelper, View view, View view2, LayoutManagerInfo layoutManagerInfo, boolean smoothScrollbar) {
        if (layoutManagerInfo.getChildCount() == 0 || state.getItemCount() == 0 || view == null || view2 == null) {
            return 0;
        }
        if (!smoothScrollbar) {
            return state.getItemCount();
        }
        return (int) ((float) (axisHelper.getDecoratedEnd(view2) - axisHelper.getDecoratedStart(view))
                / (Math.abs(LayoutManagerInfo.getPosition(view) - LayoutManagerInfo.getPosition(view2)) + 1)
                * state.getItemCount());
    }

    /**
     * Builds the 24-by-24 filled edit path once with a black solid brush and stores it in
     * editIconCache, so later calls return the same instance.
     */
    public static final VectorIcon getEditIcon() {
        VectorIcon icon = editIconCache;
        if (icon != null) {
            return icon;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = VectorDefaults.defaultFillType;
        SolidBrush solidBrush = new SolidBrush(ColorValues.black);
        IconPathBuilder pathBuilder = new IconPathBuilder(1, (byte) 0);
        pathBuilder.moveTo(3.0f, 17.25f);
        pathBuilder.verticalLineTo(21.0f);
        pathBuilder.horizontalLineToRelative(3.75f);
        pathBuilder.lineTo(17.81f, 9.94f);
        StringFormatter.addLineSegments(pathBuilder, -3.75f, -3.75f, 3.0f, 17.25f);
        pathBuilder.moveTo(20.71f, 7.04f);
        pathBuilder.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
        pathBuilder.lineToRelative(-2.34f, -2.34f);
        pathBuilder.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        pathBuilder.lineToRelative(-1.83f, 1.83f);
        StringBuilderFactory.addRelativeLineSegments(pathBuilder, 3.75f, 3.75f, 1.83f, -1.83f);
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidBrush);
        editIconCache = imageVectorBuilder.build();
        return editIconCache;
    }
}
