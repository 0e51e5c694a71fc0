/*
 * Returns the filled Portrait vector from the icon library on each call; nothing is stored here,
 * and the private constructor keeps the class from being instantiated.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PortraitKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icon (androidx.compose.material.icons.filled.PortraitKt) under the name the app's screens read it by. */
public final class jkd {
    /** Icons.Filled.Portrait: pas photo pack. */
    public static ImageVector b() {
        return PortraitKt.getPortrait(Icons.Filled.INSTANCE);
    }

    private jkd() {
    }
}
