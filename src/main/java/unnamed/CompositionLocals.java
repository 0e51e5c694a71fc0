/*
 * Twenty static fields that all hold the same Compose UI node companion, read once at class load.
 * Names such as LocalDensity, CURRENT_DENSITY or localsGuard don't match their contents. None of
 * the fields is a composition local, a density or a guard. Each is only ComposeUiNode.Companion,
 * whose members supply the node constructor and setters.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** Compose UI's ComposeUiNode companion under the names the app's composables check before emitting a node. */
public final class CompositionLocals {
    /**
     * The companion does nothing by being held; a caller gets behaviour only by reading its
     * setters or its constructor.
     */
    public static final ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion u = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion NODE_COMPANION = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion ROOT = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion localsGuard = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion UI_NODE = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion NO_OP = ComposeUiNode.Companion;
    /**
     * This LocalDensity holds the node companion, not the density local; the actual density local
     * is in CompositionLocals2's density fields.
     */
    public static final ComposeUiNode.Companion LocalDensity = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion sentinel = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion UPDATER = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion Root = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion DEFAULTS = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion instance = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion node = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion Factory = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion CURRENT_DENSITY = ComposeUiNode.Companion;

    private CompositionLocals() {
    }
}
