/*
 * Turns composed modifier elements into ordinary ones against a composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Compose UI modifier materialization (ComposedModifierKt.materializeModifier). */
public final class ModifierCompanionHelper {
    /**
     * Call it only during composition with the current composer, since composed factories run
     * against it.
     */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    private ModifierCompanionHelper() {
    }
}
