/*
 * Two static vector fields, each null until its caller builds the icon and stores it; nothing in
 * this class fills or clears them.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Cache fields of vector icons that the app builds inline on first use (androidx.compose.ui.graphics.vector.ImageVector), under the name its screens read them by. */
public final class zqd {
    /** Cache of the app's Filled.KeyboardDoubleArrowRight vector, built by its caller on first use. */
    public static ImageVector a;

    /** Cache of the app's Filled.VerticalAlignTop vector, built by its caller on first use. */
    public static ImageVector b;

    private zqd() {
    }
}
