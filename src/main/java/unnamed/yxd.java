/*
 * Two unrelated helpers: float interpolation for drawing code, and the filled bolt icon.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.BoltKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.util.MathHelpersKt;

/**
 * Compose UI linear interpolation (androidx.compose.ui.util.MathHelpersKt.lerp of floats) and a
 * material icon (androidx.compose.material.icons.filled.BoltKt, Icons.Filled.Bolt) under the name
 * the app's drawing code and icon options call.
 */
public final class yxd {
    public static float c(float start, float stop, float fraction) {
        // Example: start 10, stop 20 and fraction 0.25 give 12.5. The fraction is not clamped, so
        // 1.5 extrapolates to 25.
        return MathHelpersKt.lerp(start, stop, fraction);
    }

    /** Icons.Filled.Bolt: the bolt option. */
    public static ImageVector b() {
        return BoltKt.getBolt(Icons.Filled.INSTANCE);
    }

    private yxd() {
    }
}
