/*
 * Computes horizontal shifts for an ellipsized line of an Android Layout that overflows on its
 * leading side, with one helper for left-to-right paragraphs and one for right-to-left, plus a
 * helper that picks an enum value from a set. Both offset helpers return 0 unless the line has
 * ellipsis characters, has the matching paragraph direction and sticks out past the layout edge.
 * They read only the Layout and the Paint passed in.
 */
package unnamed;

import android.graphics.Paint;
import android.text.Layout;

import java.util.Set;

public abstract class EllipsisLayoutUtil {
    public static volatile CachedInstance instance;
    public static final Object LOCK = new Object();

    /**
     * Shift for a left-to-right line (paragraph direction 1) whose left edge is below 0, so that
     * the visible text plus the ellipsis lands inside the layout width.
     */
    public static final float getLeftEllipsisOffset(Layout layout, int line, Paint paintCopy) {
        float offset = 0.0f;
        float currentLineLeft = layout.getLineLeft(line);
        ThreadLocal threadLocal = ThreadLocalHolder.local;
        if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1) {
            if (currentLineLeft < 0.0f) {
                // Distance from the line's left edge to where the ellipsis starts, plus the width
                // of the ellipsis character measured with the caller's Paint.
                float ellipsisEnd = (layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + layout.getLineStart(line)) - currentLineLeft) + paintCopy.measureText("…");
                if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
                    // Centered lines split the leftover width in half. Example: left -20, width
                    // 100, ellipsisEnd 80 gives 20 + 10 = 30 here, and 20 + 20 = 40 for other
                    // alignments.
                    offset = Math.abs(currentLineLeft) + ((layout.getWidth() - ellipsisEnd) / 2.0f);
                } else {
                    offset = Math.abs(currentLineLeft) + (layout.getWidth() - ellipsisEnd);
                }
            }
        }
        return offset;
    }

    /**
     * Right-to-left counterpart (paragraph direction -1), used only when the line's right edge
     * lies past the layout width.
     */
    public static final float getRightEllipsisOffset(Layout layout, int line, Paint paintCopy) {
        float offset = 0.0f;
        ThreadLocal threadLocal = ThreadLocalHolder.local;
        if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == -1) {
            if (layout.getWidth() < layout.getLineRight(line)) {
                // Distance from the ellipsis start to the line's right edge, plus the width of the
                // ellipsis glyph.
                float ellipsisEnd = (layout.getLineRight(line) - layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + layout.getLineStart(line))) + paintCopy.measureText("…");
                if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
                    // Example: width 100, lineRight 120, ellipsisEnd 80 gives -20 - 10 = -30 when
                    // centered, and -20 - 20 = -40 otherwise.
                    offset = (layout.getWidth() - layout.getLineRight(line)) - ((layout.getWidth() - ellipsisEnd) / 2.0f);
                } else {
                    offset = (layout.getWidth() - layout.getLineRight(line)) - (layout.getWidth() - ellipsisEnd);
                }
            }
        }
        return offset;
    }

    /**
     * Two modes. With replaceExisting, it picks a primary value and may return null to mean no
     * change. Without it, it merges the incoming item into the set and lets ListUtils2.pickElement
     * choose from the result.
     */
    public static final Object resolveEnumSelection(Set currentItems, Enum currentPrimary, Enum preferredPrimary, Enum incomingItem, boolean replaceExisting) {
        if (replaceExisting) {
            // Priority order: currentPrimary if it is still in the set, else preferredPrimary if
            // it is in the set, else null.
            Enum newPrimary = currentItems.contains(currentPrimary) ? currentPrimary : currentItems.contains(preferredPrimary) ? preferredPrimary : null;
            // Returns null when the primary would stay the same and the incoming item is just the
            // preferred one.
            if (ObjectsUtil.areEqual(newPrimary, currentPrimary) && ObjectsUtil.areEqual(incomingItem, preferredPrimary)) {
                return null;
            }
            return incomingItem != null ? incomingItem : newPrimary;
        }
        // A null incomingItem leaves the set as it is; otherwise the item is added to a copy
        // before picking.
        Iterable merged = (Iterable) (incomingItem != null ? ListUtils2.toCollection(QrCodeShareSection.plusElement(currentItems, incomingItem)) : currentItems);
        return ListUtils2.pickElement(merged);
    }
}
