/*
 * Forwards indeterminate Material 3 progress indicator calls to the library's entry points through
 * method handles. The handles are resolved once, when the class initialises. Each handle's JVM
 * name contains a hyphen, which is not a legal Java identifier, so Java source cannot call it
 * directly. Both public methods pass their arguments, the Composer and the caller's changed and
 * defaults masks through unchanged, so the library itself decides which parameters take their
 * defaults.
 */
package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;

/**
 * R8's holder of Material 3's indeterminate progress indicators
 * (androidx.compose.material3.ProgressIndicatorKt: CircularProgressIndicator and
 * LinearProgressIndicator with a gap size) with the caller's changed and defaults flags.
 */
public final class rj8 {
    /**
     * The parameter types follow the library's JVM signature: colours as packed long values,
     * stroke width and gap size as plain float dp values, then the Composer and the two int masks.
     */
    private static final MethodHandle CIRCULAR = LibraryCalls.staticMethod(ProgressIndicatorKt.class,
            "CircularProgressIndicator-4lLiAd8", void.class, Modifier.class, long.class, float.class, long.class,
            int.class, float.class, Composer.class, int.class, int.class);
    private static final MethodHandle LINEAR = LibraryCalls.staticMethod(ProgressIndicatorKt.class,
            "LinearProgressIndicator-rIrjwxo", void.class, Modifier.class, long.class, long.class, int.class,
            float.class, Composer.class, int.class, int.class);

    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, Composer composer, int changed, int defaults) {
        LibraryCalls.call(CIRCULAR, modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed,
                defaults);
    }

    public static void d(Modifier modifier, long color, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        // The linear form has no stroke width, so its argument list is one shorter than the
        // circular form's.
        LibraryCalls.call(LINEAR, modifier, color, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }

    private rj8() {
    }
}
