/*
 * Exposes the single shared close-path node as a static constant for building vector paths.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** R8's holder of the vector path's close step (androidx.compose.ui.graphics.vector.PathNode.Close). */
public final class gn7 {
    public static final PathNode c = PathNode.Close.INSTANCE;

    private gn7() {
    }
}
