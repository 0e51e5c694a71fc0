/*
 * Holds four Compose node setter functions as constants that layout code applies to a node being
 * built: measure policy, resolved composition locals, composite key hash and modifier.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/**
 * R8's holder of the Compose UI node setters (ComposeUiNode.Companion: SetMeasurePolicy,
 * SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier) under the names the app's
 * layouts call.
 */
public final class r9e {
    public static final Function2 A = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 f = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 B = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 e = ComposeUiNode.Companion.getSetModifier();

    private r9e() {
    }
}
