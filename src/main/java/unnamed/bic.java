/*
 * Draws a Material 3 horizontal divider with the given modifier, thickness and packed color, and
 * passes the caller's Compose flags through unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * R8's holder of Material 3 HorizontalDivider (androidx.compose.material3.DividerKt), handed on
 * through {@link Dividers} with the caller's changed and defaults flags.
 */
public final class bic {
    public static void a(Modifier modifier, float thickness, long color, Composer composer, int changed,
            int defaults) {
        Dividers.horizontalDivider(modifier, thickness, color, composer, changed, defaults);
    }

    private bic() {
    }
}
