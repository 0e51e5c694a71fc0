/*
 * Supplies a lazily built, cached article vector icon and computes an average row height for a
 * layout from its per-line heights.
 */
package unnamed;

import java.util.List;

public abstract class FilledIcons {
    public static ImageVector _article;
    public static final int $stable = 0;

    /**
     * The first call builds the icon and stores it in _article; later calls return that same
     * object without rebuilding.
     */
    public static final ImageVector getArticle() {
        ImageVector existing = _article;
        if (existing != null) {
            return existing;
        }
        // The size and viewport are both 24 by 24, so the path coordinates below are in 0 to 24
        // units.
        ImageVectorBuilder media = new ImageVectorBuilder("Filled.Article", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultBlend = VectorDefaults.DEFAULT_BLEND;
        SolidFill fill = new SolidFill(ColorPalette.DEFAULT);
        PathBuilder3 path = StringFormatter.startPath(19.0f, 3.0f, 5.0f, 3.0f);
        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.horizontalLineToRelative(14.0f);
        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.verticalLineToRelative(14.0f);
        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.lineTo(21.0f, 5.0f);
        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        StringFormatter.appendLine(path, 14.0f, 17.0f, 7.0f, 17.0f);
        path.horizontalLineToRelative(-2.0f);
        path.verticalLineToRelative(7.0f);
        path.horizontalLineToRelative(2.0f);
        path.close();
        path.moveTo(17.0f, 13.0f);
        HashCombiner.appendCurve(path, 7.0f, 13.0f, -2.0f, 10.0f);
        path.horizontalLineToRelative(2.0f);
        path.close();
        path.moveTo(17.0f, 9.0f);
        path.lineTo(7.0f, 9.0f);
        StringFormatter.appendCircle(path, 7.0f, 7.0f, 10.0f, 2.0f);
        // All path nodes go in as one path with the solid default-palette fill.
        ImageVectorBuilder.addPath(media, path.nodes, 0, fill);
        ImageVector built = media.build();
        _article = built;
        return built;
    }

    public static final int getAverageRowHeight(ShiftableLayout layout) {
        List lines = layout.lines;
        if (lines.isEmpty()) {
            return 0;
        }
        int size = lines.size();
        int accumulator = 0;
        for (int i = 0; i < size; i++) {
            accumulator += ((LineInfo) lines.get(i)).height;
        }
        // Integer division truncates before lineHeight is added: heights 10 and 11 give 21 / 2 =
        // 10, plus lineHeight. An empty list returns 0 without adding lineHeight.
        return accumulator / lines.size() + layout.lineHeight;
    }
}
