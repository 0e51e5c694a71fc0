/*
 * Wraps one static call that expands composed modifier elements for the current composer before a
 * modifier is set on a node.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Compose UI modifier materialization (ComposedModifierKt.materializeModifier) under the names the app's composables call. */
public final class ComposedModifiers {
    /**
     * Must run during composition with the active composer, since composed elements run composable
     * code.
     */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    private ComposedModifiers() {
    }
}
