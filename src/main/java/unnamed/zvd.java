/*
 * Returns the filled auto-fix icon; the library getter builds the vector once and returns the
 * stored one afterwards, so calling it on each recomposition is cheap.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AutoFixHighKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icon (androidx.compose.material.icons.filled.AutoFixHighKt) under the name the app's screens read it by. */
public final class zvd {
    /** Icons.Filled.AutoFixHigh: selected filters entry. */
    public static ImageVector c() {
        return AutoFixHighKt.getAutoFixHigh(Icons.Filled.INSTANCE);
    }

    private zvd() {
    }
}
