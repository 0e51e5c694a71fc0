/*
 * Two public names forward to one private helper, which calls Spacer with changed flags 0 so that
 * Compose compares the modifier itself on every call.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Compose foundation Spacer under the names the app's composables call. */
public final class Spacers {
    public static void spacer(Composer composer, Modifier modifier) {
        spacerCMImpl(composer, modifier);
    }

    public static void Spacer(Composer composer, Modifier modifier) {
        spacerCMImpl(composer, modifier);
    }

    private static void spacerCMImpl(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    private Spacers() {
    }
}
