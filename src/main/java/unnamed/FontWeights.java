/*
 * Holds Compose FontWeight constants read once when the class loads. Pairs such as BOLD and bold,
 * or NORMAL and normal, hold the same Companion value, so either spelling gives the same weight.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** Compose text font weights (FontWeight.Companion) under the names the app's composables use. */
public final class FontWeights {
    public static final FontWeight BOLD = FontWeight.Companion.getBold();
    public static final FontWeight bold = FontWeight.Companion.getBold();
    public static final FontWeight SEMI_BOLD = FontWeight.Companion.getSemiBold();
    public static final FontWeight MEDIUM = FontWeight.Companion.getMedium();
    public static final FontWeight NORMAL = FontWeight.Companion.getNormal();
    public static final FontWeight normal = FontWeight.Companion.getNormal();
    public static final FontWeight semiBold = FontWeight.Companion.getSemiBold();

    private FontWeights() {
    }
}
