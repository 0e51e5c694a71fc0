/*
 * Holds Material 3's progress-indicator spring spec as a constant. Also multiplies a packed
 * color's alpha by a factor through a method handle into Compose text's modulate, built once at
 * class load by LibraryCalls.
 */
package unnamed;

import androidx.compose.animation.core.SpringSpec;
import androidx.compose.material3.ProgressIndicatorDefaults;
import androidx.compose.ui.text.style.TextDrawStyleKt;
import java.lang.invoke.MethodHandle;

/**
 * R8's holder of Material 3's progress animation spec (ProgressIndicatorDefaults.ProgressAnimationSpec)
 * and of Compose text's color modulation by an alpha (androidx.compose.ui.text.style.TextDrawStyleKt.modulate).
 */
public final class rhd {
    private static final MethodHandle MODULATE = LibraryCalls.staticMethod(TextDrawStyleKt.class, "modulate-DxMtmZc",
            long.class, long.class, float.class);

    public static final SpringSpec a = ProgressIndicatorDefaults.INSTANCE.getProgressAnimationSpec();

    public static long b(float alpha, long color) {
        // Arguments go color first and alpha second, the reverse of b's own parameter order.
        return (long) LibraryCalls.call(MODULATE, color, alpha);
    }

    private rhd() {
    }
}
