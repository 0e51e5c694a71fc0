/*
 * Scales a composable's drawing by separate x and y factors about its centre, without changing the
 * space layout gives it.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ScaleKt;

/** Compose UI scale modifier (androidx.compose.ui.draw.ScaleKt.scale(scaleX, scaleY)) under the name the app's screens call. */
public final class njc {
    public static Modifier b(Modifier modifier, float scaleX, float scaleY) {
        return ScaleKt.scale(modifier, scaleX, scaleY);
    }

    private njc() {
    }
}
