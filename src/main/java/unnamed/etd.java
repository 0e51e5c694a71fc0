/*
 * Returns the filled error icon from Material icons. The class also holds one static, mutable
 * cache slot, which stays null until an outside builder stores its vector there on first use.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ErrorKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icons (androidx.compose.material.icons.filled.ErrorKt) and the cache fields of vector icons that the app builds inline, under the name its screens read them by. */
public final class etd {
    /** Icons.Filled.Error: failed print state. */
    public static ImageVector a() {
        return ErrorKt.getError(Icons.Filled.INSTANCE);
    }

    /** Cache of the app's Filled.Apps vector, built by its caller on first use. */
    public static ImageVector a;

    private etd() {
    }
}
