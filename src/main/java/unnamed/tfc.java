/*
 * Rotates drawn content clockwise by the given degrees about its centre, leaving layout size and
 * position unchanged.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.RotateKt;

/** R8's holder of the rotate modifier (androidx.compose.ui.draw.RotateKt.rotate). */
public final class tfc {
    public static Modifier c(Modifier modifier, float degrees) {
        return RotateKt.rotate(modifier, degrees);
    }

    private tfc() {
    }
}
