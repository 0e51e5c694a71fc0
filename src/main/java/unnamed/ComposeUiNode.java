/*
 * Holds Compose UI's node companion under three names, plus its node factory, each read once when
 * the class initialises.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Compose UI's androidx.compose.ui.node.ComposeUiNode companion and node constructor under the names the app's composables use. */
public final class ComposeUiNode {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion COMPANION = androidx.compose.ui.node.ComposeUiNode.Companion;
    public static final androidx.compose.ui.node.ComposeUiNode.Companion Companion = androidx.compose.ui.node.ComposeUiNode.Companion;
    public static final androidx.compose.ui.node.ComposeUiNode.Companion u = androidx.compose.ui.node.ComposeUiNode.Companion;
    /**
     * Constructor is the zero-argument factory Compose calls to create a fresh layout node.
     */
    public static final Function0 Constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();

    private ComposeUiNode() {
    }
}
