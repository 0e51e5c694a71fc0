/*
 * Two direct forwards and one reflective one. The placement handle is resolved in the static
 * initializer, so a library without that accessor and its exact signature makes the class fail to
 * initialize, and every later use of lv0, including a and c, then throws NoClassDefFoundError.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Compose foundation boxes (androidx.compose.foundation.layout.BoxKt) under the name the app's
 * composables call: the content-less Box, the box measure policy, and the placing of one child in a
 * box (BoxKt's placeInBox, reached through its accessor, which javac does not see).
 */
public final class lv0 {
    private static final MethodHandle PLACE_IN_BOX;

    static {
        try {
            PLACE_IN_BOX = MethodHandles.publicLookup().findStatic(BoxKt.class, "access$placeInBox",
                    MethodType.methodType(void.class, Placeable.PlacementScope.class, Placeable.class, Measurable.class,
                            LayoutDirection.class, int.class, int.class, Alignment.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * The parameters come in the reverse of Box's order; changed goes last in the call.
     */
    public static void a(int changed, Composer composer, Modifier modifier) {
        BoxKt.Box(modifier, composer, changed);
    }

    public static MeasurePolicy c(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /**
     * Places into the given scope, so it runs inside a layout's placement block. boxWidth and
     * boxHeight are the box's own size in pixels, within which the alignment positions the child.
     */
    public static void d(Placeable.PlacementScope scope, Placeable placeable, Measurable measurable, LayoutDirection layoutDirection,
            int boxWidth, int boxHeight, Alignment alignment) {
        try {
            // invokeExact requires the argument types to match the looked-up MethodType exactly;
            // the void result needs no cast.
            PLACE_IN_BOX.invokeExact(scope, placeable, measurable, layoutDirection, boxWidth, boxHeight, alignment);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    private lv0() {
    }
}
