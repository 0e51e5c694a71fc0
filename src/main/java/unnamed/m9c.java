/*
 * Returns the filled Redeem icon from the Material icon set through a short static call, for
 * screens that need it.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RedeemKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icon (androidx.compose.material.icons.filled.RedeemKt) under the name the app's screens read it by. */
public final class m9c {
    /** Icons.Filled.Redeem: voucher payment option. */
    public static ImageVector b() {
        return RedeemKt.getRedeem(Icons.Filled.INSTANCE);
    }

    private m9c() {
    }
}
