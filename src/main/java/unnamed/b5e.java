/*
 * Reads the outlined account-circle icon from the material icons library on each call, keeping no
 * field of its own, so callers get whatever the library returns.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.AccountCircleKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icon (androidx.compose.material.icons.outlined.AccountCircleKt) under the name the app's screens read it by. */
public final class b5e {
    /** Icons.Outlined.AccountCircle: account entry. */
    public static ImageVector a() {
        return AccountCircleKt.getAccountCircle(Icons.Outlined.INSTANCE);
    }

    private b5e() {
    }
}
