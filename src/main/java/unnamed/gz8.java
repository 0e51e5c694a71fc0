/*
 * Holds Compose's Reverse repeat mode, under which a repeating animation runs forward, then
 * backward, on alternate iterations.
 */
package unnamed;

import androidx.compose.animation.core.RepeatMode;

/** Compose animation repeat mode (androidx.compose.animation.core.RepeatMode.Reverse) under the name the app's shimmer reads it by. */
public final class gz8 {
    public static final RepeatMode Reverse = RepeatMode.Reverse;

    private gz8() {
    }
}
