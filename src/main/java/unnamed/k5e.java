/*
 * Two getters that return library vectors on each call, one from the filled set and one from the
 * outlined set, chosen by the Icons object each getter passes; the class holds no state and cannot
 * be instantiated.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SyncKt;
import androidx.compose.material.icons.outlined.FilterFramesKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icons (androidx.compose.material.icons.filled.SyncKt, androidx.compose.material.icons.outlined.FilterFramesKt) under the name the app's screens read them by. */
public final class k5e {
    /** Icons.Filled.Sync: account sync header. */
    public static ImageVector a() {
        return SyncKt.getSync(Icons.Filled.INSTANCE);
    }

    /** Icons.Outlined.FilterFrames: frames section and frame placeholders. */
    public static ImageVector b() {
        return FilterFramesKt.getFilterFrames(Icons.Outlined.INSTANCE);
    }

    private k5e() {
    }
}
