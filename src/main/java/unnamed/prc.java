/*
 * Returns the filled Email icon from Compose's Material icons, read through the Kotlin extension
 * property on Icons.Filled.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EmailKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icon (androidx.compose.material.icons.filled.EmailKt) under the name the app's screens read it by. */
public final class prc {
    /** Icons.Filled.Email: e-mail chip. */
    public static ImageVector d() {
        return EmailKt.getEmail(Icons.Filled.INSTANCE);
    }

    private prc() {
    }
}
