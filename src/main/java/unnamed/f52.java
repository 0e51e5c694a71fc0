/*
 * Exposes the ComposeUiNode companion as one static constant, captured at class load, for code
 * that emits layout nodes.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** Compose UI node companion (androidx.compose.ui.node.ComposeUiNode.Companion) under the name the app's emitted layout nodes read. */
public final class f52 {
    public static final ComposeUiNode.Companion u = ComposeUiNode.Companion;

    private f52() {
    }
}
