/*
 * Returns the auto-mirrored filled right-arrow icon. Its path is flipped in right-to-left layouts,
 * so it always points toward the end edge. The icons library builds the vector once and reuses it.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * R8's holder of a Material icon
 * (androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt,
 * Icons.AutoMirrored.Filled.KeyboardArrowRight) that the app's next-page and unselected-option
 * rows draw.
 */
public final class s3e {
    public static ImageVector b() {
        return KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE);
    }

    private s3e() {
    }
}
