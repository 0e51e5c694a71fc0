/*
 * Returns the filled Celebration icon from the Material icon set through a short static call,
 * fetched from the library getter each time.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CelebrationKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icon (androidx.compose.material.icons.filled.CelebrationKt) under the name the app's screens read it by. */
public final class o2e {
    /** Icons.Filled.Celebration: party option. */
    public static ImageVector h() {
        return CelebrationKt.getCelebration(Icons.Filled.INSTANCE);
    }

    private o2e() {
    }
}
