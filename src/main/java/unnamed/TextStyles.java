/*
 * Gives Compose's standard font weights static Java names, each read once from
 * FontWeight.Companion at class initialization. Many names share one weight, so the choice of name
 * changes nothing in the drawn text.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/**
 * The Compose font weights (androidx.compose.ui.text.font.FontWeight.Companion, R8's holder `qd4`)
 * under the names the app's text calls give them where they pass a font weight; the letters are
 * R8's own, the other names stand for the weight of the text they set.
 */
public final class TextStyles {
    /**
     * Light, weight 300, the lightest here.
     */
    public static final FontWeight FONT_LIGHT = FontWeight.Companion.getLight();
    /**
     * BODY, FONT_REGULAR and secondary all hold Normal, weight 400.
     */
    public static final FontWeight BODY = FontWeight.Companion.getNormal();
    public static final FontWeight FONT_REGULAR = FontWeight.Companion.getNormal();
    public static final FontWeight secondary = FontWeight.Companion.getNormal();
    /**
     * Four names for Medium, weight 500.
     */
    public static final FontWeight medium = FontWeight.Companion.getMedium();
    public static final FontWeight MEDIUM = FontWeight.Companion.getMedium();
    public static final FontWeight FONT_MEDIUM = FontWeight.Companion.getMedium();
    public static final FontWeight BODY_MEDIUM = FontWeight.Companion.getMedium();
    /**
     * semiBold, SEMI_BOLD and primary hold SemiBold, weight 600; primary is no heavier than
     * SEMI_BOLD.
     */
    public static final FontWeight semiBold = FontWeight.Companion.getSemiBold();
    public static final FontWeight SEMI_BOLD = FontWeight.Companion.getSemiBold();
    public static final FontWeight primary = FontWeight.Companion.getSemiBold();
    /**
     * L through EMPHASIZED, seven names in all, hold Bold, weight 700.
     */
    public static final FontWeight L = FontWeight.Companion.getBold();
    public static final FontWeight bold = FontWeight.Companion.getBold();
    public static final FontWeight BOLD = FontWeight.Companion.getBold();
    public static final FontWeight HEADING = FontWeight.Companion.getBold();
    public static final FontWeight TITLE = FontWeight.Companion.getBold();
    public static final FontWeight TITLE_LARGE = FontWeight.Companion.getBold();
    public static final FontWeight EMPHASIZED = FontWeight.Companion.getBold();
    /**
     * M and HEAVY hold ExtraBold, weight 800, the heaviest here.
     */
    public static final FontWeight M = FontWeight.Companion.getExtraBold();
    public static final FontWeight HEAVY = FontWeight.Companion.getExtraBold();

    private TextStyles() {
    }
}
