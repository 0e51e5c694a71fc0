/*
 * Pairs ComposeUiNode.Companion with its constructor function, both static fields filled when the
 * class loads, so one class gives a layout emit both.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Compose UI node setters and constructor (ComposeUiNode.Companion) under the names the app's composables use. */
public final class UiNodes {
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;
    public static final Function0 FACTORY = ComposeUiNode.Companion.getConstructor();

    private UiNodes() {
    }
}
