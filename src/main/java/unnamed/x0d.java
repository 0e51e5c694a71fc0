/*
 * Supplies the filled down-arrow icon; the library getter builds the vector on first use and
 * returns the same one on later calls.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardArrowDownKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * R8's holder of a Material icon (androidx.compose.material.icons.filled.KeyboardArrowDownKt,
 * Icons.Filled.KeyboardArrowDown) that the app's collapsed sections draw.
 */
public final class x0d {
    public static ImageVector a() {
        return KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE);
    }

    private x0d() {
    }
}
