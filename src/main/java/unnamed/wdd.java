/*
 * Provides the filled Groups icon and a size-change modifier by forwarding to the Material icons
 * extension and to onSizeChanged.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.GroupsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.unit.IntSize;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Material icon (androidx.compose.material.icons.filled.GroupsKt) and Compose UI's size-change
 * modifier (androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged) under the name the
 * app's screens call.
 */
public final class wdd {
    /** Icons.Filled.Groups: support community card. */
    public static ImageVector d() {
        return GroupsKt.getGroups(Icons.Filled.INSTANCE);
    }

    public static Modifier e(Modifier modifier, Function1<? super IntSize, Unit> onSizeChanged) {
        // The callback runs after layout with the new size in pixels: the first time, and then
        // only when the size differs from the last one reported.
        return OnRemeasuredModifierKt.onSizeChanged(modifier, onSizeChanged);
    }

    private wdd() {
    }
}
