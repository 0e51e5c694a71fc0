/*
 * Returns the filled info icon vector from the Material icons library, which builds it on the
 * first read and hands back the same instance afterward.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icon (androidx.compose.material.icons.filled.InfoKt) under the name the app's screens read it by. */
public final class c5e {
    /** Icons.Filled.Info: info notes. */
    public static ImageVector a() {
        return InfoKt.getInfo(Icons.Filled.INSTANCE);
    }

    private c5e() {
    }
}
