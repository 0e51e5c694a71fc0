/*
 * Returns the outlined Dashboard icon vector from the Material icons extension, read through the
 * Icons.Outlined object on every call.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.DashboardKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icon (androidx.compose.material.icons.outlined.DashboardKt) under the name the app's screens read it by. */
public final class v9c {
    /** Icons.Outlined.Dashboard: overview entry. */
    public static ImageVector a() {
        return DashboardKt.getDashboard(Icons.Outlined.INSTANCE);
    }

    private v9c() {
    }
}
