/*
 * Exposes Compose's alignment constants as static final fields, each read from Alignment.Companion
 * once when the class loads. Many fields hold the same alignment under different spellings. A
 * field's type decides where it fits: Alignment.Horizontal for a Column's horizontal alignment,
 * Alignment.Vertical for a Row's vertical alignment, and the two-dimensional Alignment for a Box's
 * content alignment.
 */
package unnamed;

import androidx.compose.ui.Alignment;

/** Compose UI alignments (Alignment.Companion) under the names the app's composables use. */
public final class Alignments {
    /**
     * start, START, Start, columnStart, HORIZONTAL_START and COLUMN_START all hold Start, which
     * resolves to the right edge in right-to-left layouts.
     */
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    /**
     * centerVertically, CENTER_VERTICALLY, CENTER_VERTICAL, ROW_CENTER, rowCenter, VERTICAL_CENTER
     * and CenterVertically all hold the one vertical centre.
     */
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    /**
     * CENTER, center, Center, boxAlignment and contentAlignment are the two-dimensional centre; a
     * Row or Column parameter needs the one-axis fields instead.
     */
    public static final Alignment CENTER = Alignment.Companion.getCenter();
    public static final Alignment center = Alignment.Companion.getCenter();
    /**
     * top, TOP and VERTICAL_TOP are vertical only; TOP_START, topStart and TopStart are the
     * two-dimensional top-start corner.
     */
    public static final Alignment.Vertical top = Alignment.Companion.getTop();
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    /**
     * centerHorizontally, CENTER_HORIZONTALLY, CENTER_HORIZONTAL, COLUMN_CENTER and columnCenter
     * hold the horizontal centre.
     */
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal CENTER_HORIZONTALLY = Alignment.Companion.getCenterHorizontally();
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment.Vertical TOP = Alignment.Companion.getTop();
    public static final Alignment.Horizontal Start = Alignment.Companion.getStart();
    public static final Alignment.Vertical CENTER_VERTICAL = Alignment.Companion.getCenterVertically();
    public static final Alignment TOP_CENTER = Alignment.Companion.getTopCenter();
    public static final Alignment BOTTOM_CENTER = Alignment.Companion.getBottomCenter();
    public static final Alignment.Vertical bottom = Alignment.Companion.getBottom();
    public static final Alignment bottomCenter = Alignment.Companion.getBottomCenter();
    public static final Alignment Center = Alignment.Companion.getCenter();
    public static final Alignment.Horizontal columnStart = Alignment.Companion.getStart();
    /**
     * end and HORIZONTAL_END are horizontal; TOP_END, topEnd and TopEnd are the two-dimensional
     * top-end corner.
     */
    public static final Alignment.Horizontal end = Alignment.Companion.getEnd();
    public static final Alignment.Horizontal CENTER_HORIZONTAL = Alignment.Companion.getCenterHorizontally();
    public static final Alignment TOP_END = Alignment.Companion.getTopEnd();
    public static final Alignment boxAlignment = Alignment.Companion.getCenter();
    public static final Alignment.Horizontal HORIZONTAL_START = Alignment.Companion.getStart();
    public static final Alignment.Vertical ROW_CENTER = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal COLUMN_START = Alignment.Companion.getStart();
    public static final Alignment contentAlignment = Alignment.Companion.getCenter();
    public static final Alignment topEnd = Alignment.Companion.getTopEnd();
    public static final Alignment TopStart = Alignment.Companion.getTopStart();
    public static final Alignment TopEnd = Alignment.Companion.getTopEnd();
    public static final Alignment.Vertical rowCenter = Alignment.Companion.getCenterVertically();
    public static final Alignment CENTER_START = Alignment.Companion.getCenterStart();
    public static final Alignment CENTER_END = Alignment.Companion.getCenterEnd();
    public static final Alignment.Vertical VERTICAL_CENTER = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal HORIZONTAL_END = Alignment.Companion.getEnd();
    public static final Alignment.Vertical VERTICAL_TOP = Alignment.Companion.getTop();
    public static final Alignment.Horizontal COLUMN_CENTER = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Vertical CenterVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal columnCenter = Alignment.Companion.getCenterHorizontally();

    /**
     * Private and empty: the class carries only static fields and cannot be instantiated from
     * outside.
     */
    private Alignments() {
    }
}
