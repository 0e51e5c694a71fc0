/*
 * Returns the filled ExpandLess icon. Also keeps a static ImageVector slot that stays null until a
 * caller stores a built vector in it, so readers must handle null before that.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ExpandLessKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icons (androidx.compose.material.icons.filled.ExpandLessKt) and the cache fields of vector icons that the app builds inline, under the name its screens read them by. */
public final class p0d {
    /** Icons.Filled.ExpandLess: expanded dropdowns. */
    public static ImageVector a() {
        return ExpandLessKt.getExpandLess(Icons.Filled.INSTANCE);
    }

    /** Cache of the app's Filled.Shield vector, built by its caller on first use. */
    public static ImageVector w;

    private p0d() {
    }
}
