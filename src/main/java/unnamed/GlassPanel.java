/*
 * Passes every argument unchanged to ContentLayoutUtils.renderSurface, including the Composer and
 * both changed bitmasks, so Compose sees the call as if renderSurface were called directly; it
 * adds no state and no logic.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** The app's glass surface (ContentLayoutUtils.renderSurface) under the name the frame editor calls it by. */
public final class GlassPanel {
    public static void render(Modifier modifier, Shape shape, float blurRadius, long tint, float tintAlpha, float shadowElevation,
            long shadowColor, long highlight, float filterAlpha, float sheenAlpha, ComposableLambda content, Composer composer,
            int changed, int changed1) {
        ContentLayoutUtils.renderSurface(modifier, shape, blurRadius, tint, tintAlpha, shadowElevation, shadowColor, highlight,
                filterAlpha, sheenAlpha, content, composer, changed, changed1);
    }

    /**
     * The private constructor keeps the class to static use only.
     */
    private GlassPanel() {
    }
}
