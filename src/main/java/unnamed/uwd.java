/*
 * Returns the outlined Pin icon vector from the Material icons extension, read through the
 * Icons.Outlined object on every call.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.PinKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icon (androidx.compose.material.icons.outlined.PinKt) under the name the app's screens read it by. */
public final class uwd {
    /** Icons.Outlined.Pin: admin PIN section. */
    public static ImageVector f() {
        return PinKt.getPin(Icons.Outlined.INSTANCE);
    }

    private uwd() {
    }
}
