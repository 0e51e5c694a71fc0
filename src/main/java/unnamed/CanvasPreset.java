/*
 * Describes the fixed canvas layouts a print can use. Each constant ties a printer paper size id
 * to a display name, a canvas size in pixels and default spacing between and around the laid-out
 * parts. Callers list the layouts through getEntries and read each value through its getter.
 */
package unnamed;

import com.norvilor.photobooth.domain.printer.PaperSize;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CanvasPreset {
    /**
     * A 1200 × 1800 px canvas is a 2:3 portrait. A 90 px margin on each side leaves 1020 × 1620 px
     * for content, split further by 36 px gutters.
     */
    FOUR_R(PaperSize.FOUR_R.getId(), "4R Portrait", 1200, 1800, 90, 36);

    /**
     * Built once from values() when the class loads, so every getEntries call returns the same
     * list, in declaration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());


    /**
     * Package-private fallback layout, currently the only constant.
     */
    static final CanvasPreset DEFAULT = FOUR_R;

    private final String paperSizeId;

    private final String displayName;
    private final int canvasWidthPx;
    private final int canvasHeightPx;
    private final int defaultOuterMarginPx;
    private final int defaultGutterPx;

    CanvasPreset(String paperSizeId, String displayName, int canvasWidthPx, int canvasHeightPx, int defaultOuterMarginPx, int defaultGutterPx) {
        this.paperSizeId = paperSizeId;
        this.displayName = displayName;
        this.canvasWidthPx = canvasWidthPx;
        this.canvasHeightPx = canvasHeightPx;
        this.defaultOuterMarginPx = defaultOuterMarginPx;
        this.defaultGutterPx = defaultGutterPx;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getCanvasHeightPx() {
        return canvasHeightPx;
    }

    public final int getCanvasWidthPx() {
        return canvasWidthPx;
    }

    public final int getDefaultGutterPx() {
        return defaultGutterPx;
    }

    public final int getDefaultOuterMarginPx() {
        return defaultOuterMarginPx;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public final String getPaperSizeId() {
        return paperSizeId;
    }
}
