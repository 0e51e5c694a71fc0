/*
 * Reads and drives an EdgeEffect's pull distance through AndroidX's compat layer, which adapts the
 * calls to platform releases lacking the newer EdgeEffect methods.
 */
package unnamed;

import android.widget.EdgeEffect;
import androidx.core.widget.EdgeEffectCompat;

/** AndroidX core edge effects (androidx.core.widget.EdgeEffectCompat: getDistance, onPullDistance) under the name the app's scroll effects call. */
public final class if3 {
    public static float b(EdgeEffect edgeEffect) {
        return EdgeEffectCompat.getDistance(edgeEffect);
    }

    public static float c(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        return EdgeEffectCompat.onPullDistance(edgeEffect, deltaDistance, displacement);
    }

    private if3() {
    }
}
