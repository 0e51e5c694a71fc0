/*
 * Packs two pivot fractions into Compose's long-backed transform origin; 0.5f, 0.5f pivots about
 * the layer's centre and 0f, 0f about its top-left corner.
 */
package unnamed;

import androidx.compose.ui.graphics.TransformOriginKt;

/** Compose graphics transform origin (androidx.compose.ui.graphics.TransformOriginKt.TransformOrigin, packed) under the name the app's scale transitions call. */
public final class mld {
    public static long a(float pivotFractionX, float pivotFractionY) {
        return TransformOriginKt.TransformOrigin(pivotFractionX, pivotFractionY);
    }

    private mld() {
    }
}
