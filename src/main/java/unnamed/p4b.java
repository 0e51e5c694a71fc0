/*
 * Re-exports Compose's three TraverseDescendantsAction values as Java constants: continue into the
 * children, skip the current node's subtree but go on, or stop the whole traversal.
 */
package unnamed;

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;

/** Compose UI traversal decisions (androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction) under the name the app's node visitors read them by. */
public final class p4b {
    public static final TraverseDescendantsAction ContinueTraversal = TraverseDescendantsAction.ContinueTraversal;
    public static final TraverseDescendantsAction SkipSubtreeAndContinueTraversal = TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
    public static final TraverseDescendantsAction CancelTraversal = TraverseDescendantsAction.CancelTraversal;

    private p4b() {
    }
}
