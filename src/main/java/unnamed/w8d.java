package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Compose foundation spacer (androidx.compose.foundation.layout.SpacerKt.Spacer) under the name the app's composables call. */
public final class w8d {
    public static void b(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    private w8d() {
    }
}
