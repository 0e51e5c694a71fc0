/*
 * Returns the filled ErrorOutline icon from Compose's Material icons, read through the Kotlin
 * extension property on Icons.Filled, which Java cannot read as a property.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ErrorOutlineKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icon (androidx.compose.material.icons.filled.ErrorOutlineKt) under the name the app's screens read it by. */
public final class ouc {
    /** Icons.Filled.ErrorOutline: failed states. */
    public static ImageVector b() {
        return ErrorOutlineKt.getErrorOutline(Icons.Filled.INSTANCE);
    }

    private ouc() {
    }
}
