/*
 * Four static fields hold the same Shape instance, read once from Compose when the class loads, so
 * any of the names compares equal by identity.
 */
package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** Compose's RectangleShape under the names the app's composables use. */
public final class RectangleShapes {
    public static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape();
    public static final Shape rectangle = RECTANGLE;
    public static final Shape INSTANCE = RECTANGLE;
    public static final Shape RectangleShape = RECTANGLE;

    private RectangleShapes() {
    }
}
