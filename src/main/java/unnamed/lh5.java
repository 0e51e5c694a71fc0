/*
 * Creates a float Animatable at the given starting value with a fixed visibility threshold of
 * 0.01F, the distance from its target within which the animation counts as settled.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.AnimationVector1D;

/** Compose animation's float Animatable (androidx.compose.animation.core.AnimatableKt.Animatable, default visibility threshold) under the name the app's animations make it by. */
public final class lh5 {
    private static final float DEFAULT_VISIBILITY_THRESHOLD = 0.01F;

    public static Animatable<Float, AnimationVector1D> a(float initialValue) {
        return AnimatableKt.Animatable(initialValue, DEFAULT_VISIBILITY_THRESHOLD);
    }

    private lh5() {
    }
}
