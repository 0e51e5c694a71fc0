/*
 * Returns the filled QR code icon from the Material icons set through a single static getter, for
 * screens to draw. The class keeps no state of its own.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.QrCodeKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icon (androidx.compose.material.icons.filled.QrCodeKt) under the name the app's screens read it by. */
public final class e1c {
    /** Icons.Filled.QrCode: QR code actions. */
    public static ImageVector c() {
        return QrCodeKt.getQrCode(Icons.Filled.INSTANCE);
    }

    private e1c() {
    }
}
