/*
 * Returns a new, empty Compose Path on each call, backed by the Android platform path.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;

/** R8's holder of Compose's Path factory (androidx.compose.ui.graphics.AndroidPath_androidKt.Path). */
public final class nl {
    public static Path a() {
        return AndroidPath_androidKt.Path();
    }

    private nl() {
    }
}
