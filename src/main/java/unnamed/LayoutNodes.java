/*
 * Holds Compose's layout-node constructor under thirteen field names and the node companion under
 * two. Box's measure policy and the empty Box are static calls. Each constructor field is filled
 * from ComposeUiNode.Companion once, when the class loads.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Compose UI node setters and constructor (ComposeUiNode.Companion) under the names the app's composables use. */
public final class LayoutNodes {
    /**
     * Every Function0 field here comes from the same getter, so invoking any of them makes a new
     * ComposeUiNode.
     */
    public static final Function0 CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    public static final Function0 NODE_FACTORY = ComposeUiNode.Companion.getConstructor();
    public static final Function0 factory = ComposeUiNode.Companion.getConstructor();
    public static final Function0 FACTORY = ComposeUiNode.Companion.getConstructor();
    public static final Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
    public static final Function0 b1 = ComposeUiNode.Companion.getConstructor();
    public static final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
    public static final Function0 CREATE_NODE = ComposeUiNode.Companion.getConstructor();
    public static final Function0 Constructor = ComposeUiNode.Companion.getConstructor();
    /**
     * The companion itself, for callers that read other node setters from it.
     */
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;
    public static final Function0 LAYOUT_NODE_FACTORY = ComposeUiNode.Companion.getConstructor();
    public static final Function0 constructor = ComposeUiNode.Companion.getConstructor();
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;
    public static final Function0 NODE_CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    public static final Function0 Root = ComposeUiNode.Companion.getConstructor();

    /** Box's measure policy for an alignment. */
    public static androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy(androidx.compose.ui.Alignment alignment,
            boolean propagateMinConstraints) {
        // propagateMinConstraints true passes the Box's minimum size down to its children; false
        // measures them with a zero minimum.
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** The empty Box. */
    public static void layout(int changed, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        // The same empty Box as LayoutHelper.emptyBox: modifier, composer and changed go to Box in
        // that order.
        androidx.compose.foundation.layout.BoxKt.Box(modifier, composer, changed);
    }

    private LayoutNodes() {
    }
}
