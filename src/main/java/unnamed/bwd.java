/*
 * Returns the outlined auto-fix icon vector from the Material icons library, which builds it on
 * first access and returns that same vector afterward.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.AutoFixHighKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icon (androidx.compose.material.icons.outlined.AutoFixHighKt) under the name the app's screens read it by. */
public final class bwd {
    /** Icons.Outlined.AutoFixHigh: filters section and the magic option. */
    public static ImageVector a() {
        return AutoFixHighKt.getAutoFixHigh(Icons.Outlined.INSTANCE);
    }

    private bwd() {
    }
}
