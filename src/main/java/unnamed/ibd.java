/*
 * Draws a Material 3 floating action button, and sizes a modifier from its content's intrinsic
 * measurements. The button goes through a handle resolved once at class initialisation, with its
 * exact JVM name and parameter list. The interaction-source slot is always null. The size helpers
 * let a row or column match its content's minimum or maximum intrinsic height or width.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.material3.FloatingActionButtonElevation;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * R8's holder of Material 3's FloatingActionButton (androidx.compose.material3.FloatingActionButtonKt;
 * its interaction source, which R8 dropped, is null) and of the intrinsic size modifiers
 * (androidx.compose.foundation.layout.IntrinsicKt: height and width).
 */
public final class ibd {
    private static final MethodHandle FAB = LibraryCalls.staticMethod(FloatingActionButtonKt.class,
            "FloatingActionButton-X-z6DiA", void.class, Function0.class, Modifier.class, Shape.class, long.class,
            long.class, FloatingActionButtonElevation.class, MutableInteractionSource.class, Function2.class,
            Composer.class, int.class, int.class);

    public static void a(Function0 onClick, Modifier modifier, Shape shape, long containerColor, long contentColor,
            FloatingActionButtonElevation elevation, Function2 content, Composer composer, int changed, int defaults) {
        // The caller's changed and defaults ints go through unaltered, laid out for all eight
        // button parameters.
        LibraryCalls.call(FAB, onClick, modifier, shape, containerColor, contentColor, elevation, null, content,
                composer, changed, defaults);
    }

    public static Modifier d(Modifier modifier, IntrinsicSize intrinsicSize) {
        // With IntrinsicSize.Min, for example, a row takes its tallest child's minimum intrinsic
        // height, so children filling the height line up.
        return IntrinsicKt.height(modifier, intrinsicSize);
    }

    public static Modifier e(Modifier modifier, IntrinsicSize intrinsicSize) {
        // The width counterpart of d.
        return IntrinsicKt.width(modifier, intrinsicSize);
    }

    private ibd() {
    }
}
