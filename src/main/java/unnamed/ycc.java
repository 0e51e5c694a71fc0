/*
 * Returns the outlined delete icon; the library getter builds the vector on first use and returns
 * the stored one afterwards, so calling it on each recomposition is cheap.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.DeleteKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icon (androidx.compose.material.icons.outlined.DeleteKt) under the name the app's screens read it by. */
public final class ycc {
    /** Icons.Outlined.Delete: delete photo area tool. */
    public static ImageVector a() {
        return DeleteKt.getDelete(Icons.Outlined.INSTANCE);
    }

    private ycc() {
    }
}
