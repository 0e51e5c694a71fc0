/*
 * Creates a remembered infinite transition with a label and animates a float within it, forwarding
 * the changed flags and defaults.
 */
package unnamed;

import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/**
 * R8's holder of Compose's infinite transition (androidx.compose.animation.core.InfiniteTransitionKt:
 * rememberInfiniteTransition with a label, animateFloat).
 */
public final class omd {
    public static State a(InfiniteTransition transition, float initialValue, float targetValue,
            InfiniteRepeatableSpec animationSpec, String label, Composer composer, int changed, int defaults) {
        // The caller's defaults mask passes unchanged, so its bits decide whether the spec and
        // label give way to library defaults.
        return InfiniteTransitionKt.animateFloat(transition, initialValue, targetValue, animationSpec, label, composer,
                changed, defaults);
    }

    public static InfiniteTransition d(String label, Composer composer, int changed) {
        // Defaults 0 means the given label is always used.
        return InfiniteTransitionKt.rememberInfiniteTransition(label, composer, changed, 0);
    }

    private omd() {
    }
}
