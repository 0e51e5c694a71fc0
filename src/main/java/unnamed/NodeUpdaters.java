/*
 * The four setter fields read the same ComposeUiNode.Companion getters as NodeSetters. d forwards
 * composer, setter and value to ComposeNodeSetters2.set unchanged, and c has an empty body.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Compose UI node setters and constructor (ComposeUiNode.Companion) under the names the app's composables use. */
public final class NodeUpdaters {
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();

    /**
     * Takes the composer first, then the setter, then the value, the same order as
     * ComposeNodeSetters2.set and NodeUpdates.d.
     */
    public static void d(androidx.compose.runtime.Composer composer, Function2 setter, Object value) {
        ComposeNodeSetters2.set(composer, setter, value);
    }

    /** Follows the key-hash setter; Updater.set has already applied the hash. */
    public static void c(androidx.compose.runtime.Composer composer) {
    }

    private NodeUpdaters() {
    }
}
