/*
 * Returns Material's filled add icon, read through the extension property on Icons.Filled.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * R8's holder of a Material icon (androidx.compose.material.icons.filled.AddKt, Icons.Filled.Add)
 * that the app's add buttons draw.
 */
public final class iod {
    public static ImageVector c() {
        return AddKt.getAdd(Icons.Filled.INSTANCE);
    }

    private iod() {
    }
}
