/*
 * Returns Material's filled check icon, and loads a drawable resource as a Painter during
 * composition.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * R8's holder of painterResource (androidx.compose.ui.res.PainterResources_androidKt) and of the
 * Material check icon (androidx.compose.material.icons.filled.CheckKt, Icons.Filled.Check) that
 * the app's selected badges and check marks draw.
 */
public final class i3e {
    public static ImageVector a() {
        return CheckKt.getCheck(Icons.Filled.INSTANCE);
    }

    public static Painter b(int id, int changed, Composer composer) {
        // The changed int arrives before the Composer and is swapped into painterResource's order.
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    private i3e() {
    }
}
