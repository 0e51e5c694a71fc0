/*
 * Unwraps a Compose canvas to the platform android.graphics.Canvas beneath it, so drawing code can
 * use Android's own drawing calls on the same surface.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.Canvas;

/** Compose graphics' Android canvas (androidx.compose.ui.graphics.AndroidCanvas_androidKt.getNativeCanvas) under the name the app's drawing code calls. */
public final class fh {
    public static android.graphics.Canvas a(Canvas canvas) {
        return AndroidCanvas_androidKt.getNativeCanvas(canvas);
    }

    private fh() {
    }
}
