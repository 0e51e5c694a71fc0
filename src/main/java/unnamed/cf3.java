/*
 * Shares two easing curves for tweens: a rises fast and settles slowly, and d keeps a constant
 * speed from start to end.
 */
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** Compose animation easings (androidx.compose.animation.core.EasingKt: FastOutSlowInEasing, LinearEasing) under the name the app's tweens read them by. */
public final class cf3 {
    public static final Easing a = EasingKt.getFastOutSlowInEasing();
    public static final Easing d = EasingKt.getLinearEasing();

    private cf3() {
    }
}
