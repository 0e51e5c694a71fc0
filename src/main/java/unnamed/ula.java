/*
 * Draws Material 3 surfaces and exposes two of their inner helpers. a and d forward unchanged to
 * Surfaces. e and f call SurfaceKt's accessors through method handles that are looked up once,
 * when the class initialises. Each handle call rethrows unchecked failures as they are and wraps
 * checked ones in IllegalStateException.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * R8's holder of Material 3 Surface (androidx.compose.material3.SurfaceKt): Surface and the
 * clickable Surface through {@link Surfaces} with the caller's flags, and the surface modifier and
 * tonal surface color that the clickable Surface's body uses (SurfaceKt's accessors, reached
 * through method handles: their inline-class parameters give them mangled names).
 */
public final class ula {
    /**
     * Resolved during class initialisation, so if SurfaceKt lacks this exact name and signature,
     * loading ula fails with ExceptionInInitializerError and every later use of the class fails
     * too.
     */
    private static final MethodHandle SURFACE_MODIFIER = handle("access$surface-XO-JAsU", Modifier.class,
            Modifier.class, Shape.class, long.class, BorderStroke.class, float.class);
    /**
     * The trailing int is the accessor's changed argument; f always passes 0 for it.
     */
    private static final MethodHandle COLOR_AT_ELEVATION = handle("access$surfaceColorAtElevation-CLU3JFs",
            long.class, long.class, float.class, Composer.class, int.class);

    public static void a(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed,
            int defaults) {
        Surfaces.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content,
                composer, changed, defaults);
    }

    public static void d(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long color,
            long contentColor, float tonalElevation, float shadowElevation, BorderStroke border,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed,
            int defaults) {
        Surfaces.clickableSurface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation,
                shadowElevation, border, interactionSource, content, composer, changed, defaults);
    }

    /** Surface's modifier: shadow, border, background and clip in the shape. */
    public static Modifier e(Modifier modifier, Shape shape, long backgroundColor, BorderStroke border,
            float shadowElevation) {
        try {
            // invokeExact needs the call site's types to match the handle exactly, so the Modifier
            // cast and the primitive long and float arguments must stay as they are, or the call
            // throws WrongMethodTypeException.
            return (Modifier) SURFACE_MODIFIER.invokeExact(modifier, shape, backgroundColor, border, shadowElevation);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            // invokeExact declares Throwable, so a checked exception from the handle is wrapped
            // here to fit this method's signature.
            throw new IllegalStateException(e);
        }
    }

    /** Surface's color with the theme's tonal elevation applied. */
    public static long f(long color, float elevation, Composer composer) {
        try {
            // The (long) cast fixes the return type at the call site, and the final 0 passes no
            // changed bits.
            return (long) COLOR_AT_ELEVATION.invokeExact(color, elevation, composer, 0);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    private static MethodHandle handle(String name, Class<?> result, Class<?>... parameters) {
        try {
            // findStatic matches name, return type and parameter types exactly; a mismatch raises
            // NoSuchMethodException, which is rethrown below as IllegalStateException.
            return MethodHandles.publicLookup().findStatic(SurfaceKt.class, name,
                    MethodType.methodType(result, parameters));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private ula() {
    }
}
