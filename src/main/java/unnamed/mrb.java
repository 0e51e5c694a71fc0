/*
 * Draws determinate and indeterminate linear progress by calling the library's flat indicators
 * through handles resolved once at class load. Before each call it translates the caller's
 * defaults mask to the flat indicator's parameter positions.
 */
package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.Stroke;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Linear progress indicators under the name the app's print screens call, in the shape of Material
 * 3's wavy linear indicator (progress reader, modifier, colour, track colour, strokes, gap, stop
 * size, amplitude, wavelength, wave speed). The served Material 3 (1.4.0) has no wavy indicator, so
 * they hand on to its flat ones (androidx.compose.material3.ProgressIndicatorKt
 * .LinearProgressIndicator, determinate and indeterminate) with the same modifier, colours and gap;
 * the wave parameters have no counterpart there. The defaults flags move to the flat indicator's
 * places (its stroke cap and stop indicator take their defaults). Java cannot name those functions
 * (their inline-class parameters mangle the names), so they are reached through method handles.
 */
public final class mrb {
    private static final MethodHandle DETERMINATE;
    private static final MethodHandle INDETERMINATE;

    static {
        try {
            // A public lookup is enough because both targets are public static functions.
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            // findStatic needs the exact parameter list: colours travel as long and the stroke cap
            // as int, followed by the composer, changed and defaults ints.
            DETERMINATE = lookup.findStatic(ProgressIndicatorKt.class, "LinearProgressIndicator-GJbTh5U",
                    MethodType.methodType(void.class, Function0.class, Modifier.class, long.class, long.class, int.class, float.class,
                            Function1.class, Composer.class, int.class, int.class));
            INDETERMINATE = lookup.findStatic(ProgressIndicatorKt.class, "LinearProgressIndicator-rIrjwxo",
                    MethodType.methodType(void.class, Modifier.class, long.class, long.class, int.class, float.class, Composer.class,
                            int.class, int.class));
        } catch (ReflectiveOperationException e) {
            // A missing function fails class initialisation, so every later use of the class
            // throws NoClassDefFoundError rather than drawing.
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void c(Function0 progress, Modifier modifier, long color, long trackColor, Stroke stroke, Stroke trackStroke, float gapSize,
            float stopSize, Function1 amplitude, float wavelength, float waveSpeed, Composer composer, int changed, int defaults) {
        // progress, modifier, colour and track colour keep bits 0 to 3; the gap moves from bit 6 to
        // bit 5; the stroke cap (4) and the stop indicator (6) take their defaults.
        int flat = defaults & 0xF | (defaults >> 6 & 1) << 5 | 1 << 4 | 1 << 6;
        try {
            // invokeExact matches the handle's type exactly, hence the int literal for the stroke
            // cap and the cast that types the null as Function1.
            DETERMINATE.invokeExact(progress, modifier, color, trackColor, 0, gapSize, (Function1) null, composer, 0, flat);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    public static void d(Modifier modifier, long color, long trackColor, Stroke stroke, Stroke trackStroke, float gapSize, float amplitude,
            float wavelength, float waveSpeed, Composer composer, int changed, int defaults) {
        // modifier, colour and track colour keep bits 0 to 2; the gap moves from bit 5 to bit 4;
        // the stroke cap (3) takes its default.
        int flat = defaults & 0x7 | (defaults >> 5 & 1) << 4 | 1 << 3;
        try {
            INDETERMINATE.invokeExact(modifier, color, trackColor, 0, gapSize, composer, 0, flat);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    private mrb() {
    }
}
