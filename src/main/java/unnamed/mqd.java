/*
 * Returns the filled upward keyboard arrow from the Material icon set through a short static call,
 * fetching it from the library getter on every call.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardArrowUpKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icon (androidx.compose.material.icons.filled.KeyboardArrowUpKt) under the name the app's screens read it by. */
public final class mqd {
    /** Icons.Filled.KeyboardArrowUp: expanded rows and layer forward. */
    public static ImageVector c() {
        return KeyboardArrowUpKt.getKeyboardArrowUp(Icons.Filled.INSTANCE);
    }

    private mqd() {
    }
}
