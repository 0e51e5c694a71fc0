/*
 * Gives five Compose font weights static Java names. SEMI_BOLD and semiBold read the same getter,
 * as do BOLD and bold, so each pair is interchangeable.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** Compose text font weights (FontWeight.Companion) under the names the app's composables use. */
public final class TextWeight {
    public static final FontWeight semiBold = FontWeight.Companion.getSemiBold();
    public static final FontWeight medium = FontWeight.Companion.getMedium();
    public static final FontWeight bold = FontWeight.Companion.getBold();
    public static final FontWeight SEMI_BOLD = FontWeight.Companion.getSemiBold();
    public static final FontWeight BOLD = FontWeight.Companion.getBold();

    private TextWeight() {
    }
}
