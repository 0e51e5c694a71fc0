/*
 * Sends icon calls to handOn, which selects the Material 3 Icon handle matching the icon's runtime
 * type and passes the remaining arguments through unchanged. The three handles are resolved once
 * when the class initialises.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Material 3 Icon (IconKt.Icon for an ImageVector, a Painter or an ImageBitmap) under the names the
 * app's composables call, with Icon's own changed and defaults flags handed on unchanged. Java
 * cannot name Icon's JVM method (its Color parameter gives it a mangled name), so it is reached
 * through method handles.
 */
public final class IconViews {
    /**
     * A lookup failure throws from iconHandle during static initialisation, which leaves the class
     * unusable for every later call.
     */
    private static final MethodHandle VECTOR = iconHandle(ImageVector.class);
    private static final MethodHandle PAINTER = iconHandle(Painter.class);
    private static final MethodHandle BITMAP = iconHandle(ImageBitmap.class);

    public static void icon(Object icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        handOn(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    private static void handOn(Object icon, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        try {
            // Painter is tried first, then ImageBitmap; any other value, null included, is cast to
            // ImageVector and fails with ClassCastException if it is not one.
            if (icon instanceof Painter) {
                // invokeExact demands exact static argument types, hence the cast to the handle's
                // image type.
                PAINTER.invokeExact((Painter) icon, contentDescription, modifier, tint, composer, changed, defaults);
            } else if (icon instanceof ImageBitmap) {
                BITMAP.invokeExact((ImageBitmap) icon, contentDescription, modifier, tint, composer, changed, defaults);
            } else {
                VECTOR.invokeExact((ImageVector) icon, contentDescription, modifier, tint, composer, changed, defaults);
            }
        } catch (RuntimeException | Error e) {
            // Runtime exceptions and errors pass through; checked throwables from invokeExact are
            // wrapped in IllegalStateException.
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    private static MethodHandle iconHandle(Class<?> image) {
        try {
            // The name and the full parameter list, including the long tint and two int flags,
            // must match Icon's public JVM method for findStatic to succeed.
            return MethodHandles.publicLookup().findStatic(androidx.compose.material3.IconKt.class, "Icon-ww6aTOc",
                    MethodType.methodType(void.class, image, String.class, Modifier.class, long.class, Composer.class,
                            int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private IconViews() {
    }
}
