/*
 * Attaches one throwable to another as suppressed, so that it shows in the first one's stack
 * trace. Separately, returns Material's filled share icon; the two methods are unrelated.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ShareKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.ExceptionsKt;

/** kotlin stdlib suppressed exceptions (kotlin.ExceptionsKt.addSuppressed) and a material icon (androidx.compose.material.icons.filled.ShareKt, Icons.Filled.Share) under the name the app's callers use. */
public final class hzc {
    public static void a(Throwable cause, Throwable suppressed) {
        ExceptionsKt.addSuppressed(cause, suppressed);
    }

    public static ImageVector b() {
        return ShareKt.getShare(Icons.Filled.INSTANCE);
    }

    private hzc() {
    }
}
