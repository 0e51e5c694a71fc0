/*
 * Returns the auto-mirrored left-arrow icon. Compose flips it in right-to-left layouts, so it
 * always points toward the start edge.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeftKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * R8's holder of a Material icon
 * (androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeftKt,
 * Icons.AutoMirrored.Filled.KeyboardArrowLeft) that the app's previous-page and selected-option
 * rows draw.
 */
public final class q3e {
    public static ImageVector a() {
        return KeyboardArrowLeftKt.getKeyboardArrowLeft(Icons.AutoMirrored.Filled.INSTANCE);
    }

    private q3e() {
    }
}
