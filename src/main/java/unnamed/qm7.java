/*
 * Adds a background to a modifier, painted either with a brush or with a packed color in the given
 * shape. Both calls only forward their arguments to BackgroundModifiers, and the brush form also
 * passes the caller's defaults mask on as it is.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;

/**
 * R8's holder of Compose backgrounds (androidx.compose.foundation.BackgroundKt.background, with a
 * brush and a defaults mask, or with a color), handed on through {@link BackgroundModifiers}.
 */
public final class qm7 {
    public static Modifier a(Modifier modifier, Brush brush, Shape shape, int defaults) {
        return BackgroundModifiers.backgroundBrush(modifier, brush, shape, defaults);
    }

    public static Modifier b(Modifier modifier, long color, Shape shape) {
        return BackgroundModifiers.background(modifier, color, shape);
    }

    private qm7() {
    }
}
