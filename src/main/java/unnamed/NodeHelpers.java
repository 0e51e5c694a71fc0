/*
 * The three key-hash methods are identical forwards to ComposeNodeSetters2.set with the hash as
 * the value; applier is never read. The spacer methods close the node the caller opened, then emit
 * a Spacer whose modifier comes from SizeModifiers.height. That makes the spacer a sibling after
 * the node, not its child.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/** Compose node helpers: the key-hash setter and "close the node, then a spacer below it". */
public final class NodeHelpers {
    public static void setCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer applier) {
        ComposeNodeSetters2.set(composer, setter, hash);
    }

    public static void setKeyHashIfChanged(int hash, Composer composer, Function2 setter, Composer applier) {
        ComposeNodeSetters2.set(composer, setter, hash);
    }

    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer applier) {
        ComposeNodeSetters2.set(composer, setter, hash);
    }

    /**
     * endNode must come first; a Spacer emitted while the node is still open would become its
     * child. isNode is not read.
     */
    public static void endNodeWithSpacer(Composer composer, boolean isNode, Modifier modifier, float height,
            Composer spacerComposer) {
        composer.endNode();
        SpacerKt.Spacer(SizeModifiers.height(modifier, height), spacerComposer, 0);
    }

    /**
     * Passes every argument to endNodeWithSpacer unchanged, so height goes through
     * SizeModifiers.height here too.
     */
    public static void endNodeWithWidthSpacer(Composer composer, boolean isNode, Modifier modifier, float height,
            Composer spacerComposer) {
        endNodeWithSpacer(composer, isNode, modifier, height, spacerComposer);
    }

    private NodeHelpers() {
    }
}
