/*
 * Gives Java callers the Compose UI node helpers that find a modifier node's layout node, owner
 * and coordinator, plus the two stack steps of a walk over child layout nodes. Functions whose
 * names Java cannot spell are reached through method handles fetched once, at class
 * initialisation. The public require functions are called directly. In a walk, a pushes a node's
 * children onto a stack the caller owns, and c takes one node off that stack, so the stack carries
 * the state between calls.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.Owner;
import java.lang.invoke.MethodHandle;

/**
 * R8's holder of Compose UI's node helpers (androidx.compose.ui.node.DelegatableNodeKt):
 * requireLayoutNode, requireOwner, requireCoordinator, and the child stack steps of the node walks
 * (addLayoutNodeChildren, in drawing order, and pop).
 */
public final class tbc {
    private static final MethodHandle REQUIRE_COORDINATOR = LibraryCalls.staticMethod(DelegatableNodeKt.class,
            "requireCoordinator-64DMado", NodeCoordinator.class, DelegatableNode.class, int.class);
    private static final MethodHandle ADD_CHILDREN = LibraryCalls.staticMethod(DelegatableNodeKt.class,
            "access$addLayoutNodeChildren", void.class, MutableVector.class, Modifier.Node.class, boolean.class);
    private static final MethodHandle POP = LibraryCalls.staticMethod(DelegatableNodeKt.class, "access$pop",
            Modifier.Node.class, MutableVector.class);

    public static void a(MutableVector stack, Modifier.Node node) {
        // The false goes to the library's boolean parameter unchanged on every call; callers
        // cannot choose it.
        LibraryCalls.call(ADD_CHILDREN, stack, node, false);
    }

    public static Modifier.Node c(MutableVector stack) {
        return (Modifier.Node) LibraryCalls.call(POP, stack);
    }

    public static NodeCoordinator f(DelegatableNode node, int kind) {
        // The kind is the node-kind bit mask selecting which coordinator to return.
        return (NodeCoordinator) LibraryCalls.call(REQUIRE_COORDINATOR, node, kind);
    }

    /**
     * The require functions throw rather than return null when the node is not attached.
     */
    public static LayoutNode h(DelegatableNode node) {
        return DelegatableNodeKt.requireLayoutNode(node);
    }

    public static Owner i(DelegatableNode node) {
        return DelegatableNodeKt.requireOwner(node);
    }

    private tbc() {
    }
}
