/*
 * Forwards two composables: a plain spacer, and a surface drawn by
 * ContentLayoutUtils.renderSurface.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Compose foundation spacer (androidx.compose.foundation.layout.SpacerKt.Spacer) and the app's glass surface under the names the app's composables call. */
public final class w8d {
    public static void b(Composer composer, Modifier modifier) {
        // Passes 0 as changed, so no stability bits reach Spacer.
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** The app's glass surface (ContentLayoutUtils.renderSurface) under this holder's name. */
    public static void a(Modifier modifier, Shape shape, float blurRadius, long tint, float tintAlpha, float shadowElevation,
            long shadowColor, long highlight, float filterAlpha, float sheenAlpha, ComposableLambda content, Composer composer,
            int changed, int changed1) {
        // Passes all fourteen arguments in order, including both changed ints, so renderSurface
        // sees exactly what the caller sent.
        ContentLayoutUtils.renderSurface(modifier, shape, blurRadius, tint, tintAlpha, shadowElevation, shadowColor, highlight,
                filterAlpha, sheenAlpha, content, composer, changed, changed1);
    }

    private w8d() {
    }
}
