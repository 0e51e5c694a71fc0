/*
 * Returns the outlined badge icon; the library getter builds the vector once and hands back the
 * stored one afterwards, so calling it on each recomposition is cheap.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.BadgeKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icon (androidx.compose.material.icons.outlined.BadgeKt) under the name the app's screens read it by. */
public final class wwd {
    /** Icons.Outlined.Badge: the studio settings and sidebar entry, the "BADGE" icon option. */
    public static ImageVector e() {
        return BadgeKt.getBadge(Icons.Outlined.INSTANCE);
    }

    private wwd() {
    }
}
