/*
 * Returns the filled OpenInNew vector from the icon library on each call; the class stores
 * nothing, and its private constructor prevents instances.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.OpenInNewKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icon (androidx.compose.material.icons.filled.OpenInNewKt) under the name the app's screens read it by. */
public final class jud {
    /** Icons.Filled.OpenInNew: open buttons. */
    public static ImageVector f() {
        return OpenInNewKt.getOpenInNew(Icons.Filled.INSTANCE);
    }

    private jud() {
    }
}
