/*
 * Reads the current Material 3 theme and builds linear gradient brushes from the app's color
 * lists. Theme reads use the caller's composer, so they return what the nearest MaterialTheme
 * provides at that point. Both gradients share one forwarding path that converts the list, runs
 * the gradient to infinity and passes 0 as the tile mode; their handles are resolved when the
 * class loads.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.MotionScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Brush;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;

/**
 * R8's holder of Material 3 theme reads (androidx.compose.material3.MaterialTheme: colorScheme,
 * motionScheme, shapes, typography, read with the caller's composer) and Compose gradients
 * (androidx.compose.ui.graphics.Brush.Companion: horizontalGradient, verticalGradient) over a
 * list of the app's boxed colors. Java cannot name the gradients' JVM methods (their inline-class
 * parameters give them mangled names), so they are reached through method handles.
 */
public final class bqd {
    /**
     * If gradient cannot find either name, it throws and class initialization fails, so the theme
     * reads in this class fail as well.
     */
    private static final MethodHandle HORIZONTAL = gradient("horizontalGradient-8A-3gB4");
    private static final MethodHandle VERTICAL = gradient("verticalGradient-8A-3gB4");

    public static ColorScheme w(Composer composer) {
        return MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable);
    }

    public static MotionScheme x(Composer composer) {
        return MaterialTheme.INSTANCE.getMotionScheme(composer, MaterialTheme.$stable);
    }

    public static Shapes y(Composer composer) {
        return MaterialTheme.INSTANCE.getShapes(composer, MaterialTheme.$stable);
    }

    public static Typography z(Composer composer) {
        return MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable);
    }

    /** Brush.horizontalGradient(colors) across the whole width. */
    public static Brush A(List colors) {
        return handOn(HORIZONTAL, colors, 0.0F, Float.POSITIVE_INFINITY);
    }

    /** Brush.verticalGradient with its defaults mask: bit 2 leaves startY at 0. */
    public static Brush G(List colors, float startY, int defaults) {
        // Example: defaults 2 forces startY to 0 whatever was passed; defaults 0 with startY 40
        // starts the gradient 40 pixels down.
        return handOn(VERTICAL, colors, (defaults & 2) != 0 ? 0.0F : startY, Float.POSITIVE_INFINITY);
    }

    private static Brush handOn(MethodHandle gradient, List colors, float start, float end) {
        try {
            // An end of Float.POSITIVE_INFINITY stretches the gradient to the far edge of whatever
            // it fills. invokeExact needs exactly this Companion receiver, these argument types
            // and the Brush cast.
            return (Brush) gradient.invokeExact(Brush.Companion, sz1.colors(colors), start, end, 0);
        } catch (RuntimeException | Error e) {
            // Unchecked exceptions pass through unchanged; other throwables are wrapped.
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    private static MethodHandle gradient(String name) {
        try {
            return MethodHandles.publicLookup().findVirtual(Brush.Companion.class, name,
                    MethodType.methodType(Brush.class, List.class, float.class, float.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private bqd() {
    }
}
