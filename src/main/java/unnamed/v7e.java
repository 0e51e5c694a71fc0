/*
 * Resolves any composed elements in modifier against the given composer and returns the resulting
 * chain, ready to set on a layout node.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Compose UI modifier materialization (androidx.compose.ui.ComposedModifierKt.materializeModifier) under the name the app's emitted layout nodes call. */
public final class v7e {
    public static Modifier c(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    private v7e() {
    }
}
