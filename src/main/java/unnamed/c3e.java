/*
 * Supplies an outlined check-circle icon in two ways: the method returns the library's vector,
 * while the static field is a separate slot that stays null until a caller stores a vector it
 * built. Java lets a field and a method share the name a.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.CheckCircleKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * R8's holder of a Material icon (androidx.compose.material.icons.outlined.CheckCircleKt,
 * Icons.Outlined.CheckCircle) that the app's token pills draw, and the cache of the same icon that
 * the app fills when it builds the vector itself.
 */
public final class c3e {
    /** The icon's vector as the app builds it on first use. */
    public static ImageVector a;

    public static ImageVector a() {
        return CheckCircleKt.getCheckCircle(Icons.Outlined.INSTANCE);
    }

    private c3e() {
    }
}
