/*
 * Returns Material's filled QR code scanner vector icon, read through the extension property on
 * Icons.Filled, whose JVM getter takes that object as receiver.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.QrCodeScannerKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icon (androidx.compose.material.icons.filled.QrCodeScannerKt) under the name the app's screens read it by. */
public final class hyb {
    /** Icons.Filled.QrCodeScanner: QRIS payment option. */
    public static ImageVector n() {
        return QrCodeScannerKt.getQrCodeScanner(Icons.Filled.INSTANCE);
    }

    private hyb() {
    }
}
