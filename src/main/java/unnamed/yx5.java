/*
 * Returns the owner the layout node is attached to; requireOwner throws when the node has no
 * owner, so this suits attached nodes only.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LayoutNodeKt;
import androidx.compose.ui.node.Owner;

/** R8's holder of Compose UI's requireOwner for a layout node (androidx.compose.ui.node.LayoutNodeKt). */
public final class yx5 {
    public static Owner a(LayoutNode layoutNode) {
        return LayoutNodeKt.requireOwner(layoutNode);
    }

    private yx5() {
    }
}
