/*
 * Exposes ComposeUiNode.Companion under the single field name localsHolder. The field holds the
 * companion itself, not a map of locals.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Compose UI node setters and constructor (ComposeUiNode.Companion) under the names the app's composables use. */
public final class UiNodeDefaults {
    public static final ComposeUiNode.Companion localsHolder = ComposeUiNode.Companion;

    private UiNodeDefaults() {
    }
}
