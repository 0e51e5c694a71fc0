/*
 * Gives three names that all forward through materializeImpl to
 * ComposedModifierKt.materializeModifier, which expands composed modifier elements in the given
 * composer's context and returns the resulting chain.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Compose UI modifier materialization (ComposedModifierKt.materializeModifier) under the names the app's composables call. */
public final class Builder {
    /**
     * Must run inside composition, because the composer supplies the context the composed elements
     * are built in.
     */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return materializeImpl(composer, modifier);
    }

    public static Modifier c(Composer composer, Modifier modifier) {
        return materializeImpl(composer, modifier);
    }

    public static Modifier resolve(Composer composer, Modifier modifier) {
        return materializeImpl(composer, modifier);
    }

    private static Modifier materializeImpl(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    private Builder() {
    }
}
