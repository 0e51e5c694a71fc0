/*
 * Keeps four ComposeUiNode.Companion setters in raw Function2 fields, read once when the class
 * initialises. A sets the measure policy, f the resolved composition locals, B the composite key
 * hash, and e the modifier.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Compose UI node setters and constructor (ComposeUiNode.Companion) under the names the app's composables use. */
public final class ComposeNodePathAware {
    public static final Function2 A = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 f = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 B = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 e = ComposeUiNode.Companion.getSetModifier();

    private ComposeNodePathAware() {
    }
}
