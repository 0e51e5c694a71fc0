package unnamed;

import androidx.compose.ui.util.MathHelpersKt;

/** Compose UI linear interpolation (androidx.compose.ui.util.MathHelpersKt.lerp of floats) under the name the app's drawing code calls. */
public final class yxd {
    public static float c(float start, float stop, float fraction) {
        return MathHelpersKt.lerp(start, stop, fraction);
    }

    private yxd() {
    }
}
