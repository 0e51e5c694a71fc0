/*
 * Returns the filled Print icon from the Material icon set through a short static call, fetched
 * from the library getter each time.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PrintKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icon (androidx.compose.material.icons.filled.PrintKt) under the name the app's screens read it by. */
public final class oi {
    /** Icons.Filled.Print: print actions. */
    public static ImageVector d() {
        return PrintKt.getPrint(Icons.Filled.INSTANCE);
    }

    private oi() {
    }
}
