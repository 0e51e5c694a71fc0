/*
 * Keeps the library's factory for new layout nodes in a static field, read once when the class
 * initialises.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** R8's holder of the Compose UI node constructor (androidx.compose.ui.node.ComposeUiNode.Companion.Constructor). */
public final class vx5 {
    public static final Function0 b1 = ComposeUiNode.Companion.getConstructor();

    private vx5() {
    }
}
