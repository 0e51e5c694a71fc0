/*
 * Holds FontWeight constants for text styling, each taken once at class initialization from the
 * FontWeight companion. The many names share just seven weights. Fields sharing a getter hold the
 * same object, and FontWeight compares by its numeric weight, so any field can stand in for
 * another of equal weight without changing the rendered text. Changing the weight behind one name
 * means changing only that field's initializer, and the other names keep theirs.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/**
 * The Compose font weights (androidx.compose.ui.text.font.FontWeight.Companion, R8's holder `qd4`)
 * under the names the app's text calls give them where they pass a font weight; the letters are
 * R8's own, the other names stand for the weight of the text they set.
 */
public final class ColorPalette {
    /**
     * Light, weight 300; f is the only field at this weight.
     */
    public static final FontWeight f = FontWeight.Companion.getLight();
    /**
     * Normal, weight 400, the default text weight; A and MUTED both hold it.
     */
    public static final FontWeight A = FontWeight.Companion.getNormal();
    public static final FontWeight MUTED = FontWeight.Companion.getNormal();
    /**
     * Medium, weight 500, held by every field from B through SECONDARY.
     */
    public static final FontWeight B = FontWeight.Companion.getMedium();
    public static final FontWeight MEDIUM = FontWeight.Companion.getMedium();
    public static final FontWeight LOW = FontWeight.Companion.getMedium();
    public static final FontWeight DETAIL = FontWeight.Companion.getMedium();
    public static final FontWeight DEFAULT = FontWeight.Companion.getMedium();
    public static final FontWeight STYLE_DEFAULT = FontWeight.Companion.getMedium();
    public static final FontWeight DEFAULT_FONT = FontWeight.Companion.getMedium();
    public static final FontWeight SECONDARY = FontWeight.Companion.getMedium();
    /**
     * SemiBold, weight 600, the largest group: every field from H to KEY_TEXT_STYLE, LIGHT
     * included, holds it.
     */
    public static final FontWeight H = FontWeight.Companion.getSemiBold();
    public static final FontWeight SEMI_BOLD = FontWeight.Companion.getSemiBold();
    public static final FontWeight BUTTON = FontWeight.Companion.getSemiBold();
    public static final FontWeight ACCENT = FontWeight.Companion.getSemiBold();
    public static final FontWeight SELECTED = FontWeight.Companion.getSemiBold();
    public static final FontWeight LIGHT = FontWeight.Companion.getSemiBold();
    public static final FontWeight PRIMARY = FontWeight.Companion.getSemiBold();
    public static final FontWeight primaryFont = FontWeight.Companion.getSemiBold();
    public static final FontWeight secondaryFont = FontWeight.Companion.getSemiBold();
    public static final FontWeight rowTitleWeight = FontWeight.Companion.getSemiBold();
    public static final FontWeight textWeight = FontWeight.Companion.getSemiBold();
    public static final FontWeight KEY_TEXT_STYLE = FontWeight.Companion.getSemiBold();
    /**
     * Bold, weight 700, held by every field from L to BRAND.
     */
    public static final FontWeight L = FontWeight.Companion.getBold();
    public static final FontWeight BOLD = FontWeight.Companion.getBold();
    public static final FontWeight WEIGHT_BOLD = FontWeight.Companion.getBold();
    public static final FontWeight STRONG = FontWeight.Companion.getBold();
    public static final FontWeight STRONG_WEIGHT = FontWeight.Companion.getBold();
    public static final FontWeight TITLE = FontWeight.Companion.getBold();
    public static final FontWeight TITLE_WEIGHT = FontWeight.Companion.getBold();
    public static final FontWeight titleWeight = FontWeight.Companion.getBold();
    public static final FontWeight headingWeight = FontWeight.Companion.getBold();
    public static final FontWeight HEADER = FontWeight.Companion.getBold();
    public static final FontWeight EMPHASIS = FontWeight.Companion.getBold();
    public static final FontWeight HIGHLIGHT = FontWeight.Companion.getBold();
    public static final FontWeight HIGH = FontWeight.Companion.getBold();
    public static final FontWeight BRAND = FontWeight.Companion.getBold();
    /**
     * ExtraBold, weight 800, held only by M.
     */
    public static final FontWeight M = FontWeight.Companion.getExtraBold();
    /**
     * Black, weight 900, the heaviest, held only by Q.
     */
    public static final FontWeight Q = FontWeight.Companion.getBlack();

    private ColorPalette() {
    }
}
