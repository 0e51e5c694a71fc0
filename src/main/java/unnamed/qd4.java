/*
 * Holds seven Compose font weights as constants read once when the class loads: light 300, normal
 * 400, medium 500, semibold 600, bold 700, extra bold 800 and black 900.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** R8's holder of the Compose font weights (androidx.compose.ui.text.font.FontWeight.Companion). */
public final class qd4 {
    public static final FontWeight f = FontWeight.Companion.getLight();
    public static final FontWeight A = FontWeight.Companion.getNormal();
    public static final FontWeight B = FontWeight.Companion.getMedium();
    public static final FontWeight H = FontWeight.Companion.getSemiBold();
    public static final FontWeight L = FontWeight.Companion.getBold();
    public static final FontWeight M = FontWeight.Companion.getExtraBold();
    public static final FontWeight Q = FontWeight.Companion.getBlack();

    private qd4() {
    }
}
