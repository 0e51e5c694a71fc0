/*
 * A single static forward with no state: all seven arguments, the icon as an untyped Object, reach
 * IconComposables.icon in the same order, so this method accepts any icon that method accepts.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * R8's holder of Material 3 Icon (androidx.compose.material3.IconKt.Icon), handed on through
 * {@link IconComposables} with the caller's own changed and defaults flags.
 */
public final class j95 {
    public static void a(Object icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        IconComposables.icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    private j95() {
    }
}
