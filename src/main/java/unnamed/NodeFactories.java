/*
 * All ten fields are the constructor function from ComposeUiNode.Companion, fetched once at class
 * initialization, so any name can be passed where a node factory is expected. The node-emitting
 * call invokes it only when the composer is inserting a new node. On recomposition the existing
 * node is reused and the factory is not called again.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Compose UI node setters and constructor (ComposeUiNode.Companion) under the names the app's composables use. */
public final class NodeFactories {
    public static final Function0 layoutNode = ComposeUiNode.Companion.getConstructor();
    public static final Function0 uiNode = ComposeUiNode.Companion.getConstructor();
    public static final Function0 LAYOUT_NODE = ComposeUiNode.Companion.getConstructor();
    public static final Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
    public static final Function0 CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    public static final Function0 constructor = ComposeUiNode.Companion.getConstructor();
    public static final Function0 Constructor = ComposeUiNode.Companion.getConstructor();
    public static final Function0 layoutNodeFactory = ComposeUiNode.Companion.getConstructor();
    public static final Function0 NODE_CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    public static final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();

    private NodeFactories() {
    }
}
