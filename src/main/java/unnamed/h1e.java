/*
 * Runs a block once on a modifier node while recording the snapshot state it reads; a later change
 * to that state calls the node's onObservedReadsChanged.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ObserverModifierNode;
import androidx.compose.ui.node.ObserverModifierNodeKt;
import kotlin.jvm.functions.Function0;

/**
 * R8's holder of Compose UI's observeReads (androidx.compose.ui.node.ObserverModifierNodeKt): the
 * block runs at once, and the node hears of changes to the state it read.
 */
public final class h1e {
    /**
     * The type bound requires a node that is both a Modifier.Node and an ObserverModifierNode, as
     * observeReads needs.
     */
    public static <T extends Modifier.Node & ObserverModifierNode> void b(T node, Function0 block) {
        ObserverModifierNodeKt.observeReads(node, block);
    }

    private h1e() {
    }
}
