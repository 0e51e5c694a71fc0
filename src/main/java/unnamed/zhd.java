/*
 * Reads the library's rectangle shape once, at class load, so clips and backgrounds share one
 * sharp-cornered shape.
 */
package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** R8's holder of Compose's RectangleShape (androidx.compose.ui.graphics.RectangleShapeKt). */
public final class zhd {
    public static final Shape a = RectangleShapeKt.getRectangleShape();

    private zhd() {
    }
}
