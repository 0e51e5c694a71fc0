/*
 * Three names for Compose's layout-node constructor function, each fetched from
 * ComposeUiNode.Companion when the class loads.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Compose UI node setters and constructor (ComposeUiNode.Companion) under the names the app's composables use. */
public final class LayoutNodeFactory {
    /**
     * All three fields read the same getter; invoking any of them makes a new ComposeUiNode.
     */
    public static final Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
    public static final Function0 CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    public static final Function0 constructor = ComposeUiNode.Companion.getConstructor();

    private LayoutNodeFactory() {
    }
}
