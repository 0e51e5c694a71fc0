/*
 * Returns the given modifier chain extended with a layer that draws its content at the given
 * opacity, where 1 means fully opaque.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;

/** Compose UI alpha modifier (androidx.compose.ui.draw.AlphaKt.alpha) under the name the app's screens call. */
public final class rpd {
    public static Modifier a(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }

    private rpd() {
    }
}
