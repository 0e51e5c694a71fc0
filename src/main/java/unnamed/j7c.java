/*
 * A single generic pass-through: the target state, modifier, spec, label, content lambda, composer
 * and both flag words reach Crossfade unchanged, so the library decides when content is redrawn
 * for a new state.
 */
package unnamed;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** Compose animation's cross-fade (androidx.compose.animation.CrossfadeKt.Crossfade) under the name the app's messages call; its flags are handed on. */
public final class j7c {
    public static <T> void b(T targetState, Modifier modifier, FiniteAnimationSpec<Float> animationSpec, String label, Function3 content, Composer composer,
            int changed, int defaults) {
        CrossfadeKt.Crossfade(targetState, modifier, animationSpec, label, content, composer, changed, defaults);
    }

    private j7c() {
    }
}
