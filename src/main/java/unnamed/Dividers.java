/*
 * Forwards several static entry points, all with the same six parameters, to one Material 3
 * HorizontalDivider call. The call goes through a method handle that is looked up once, when the
 * class loads. Each entry point passes the caller's modifier, thickness, packed color, composer
 * and flag arguments straight through. Any checked exception from the handle comes back as an
 * IllegalStateException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Material 3 HorizontalDivider under the names the app's composables call.
 * Java cannot name the real function's JVM method (its Color, Dp or TextUnit parameters give it a
 * mangled name), so it is reached through a method handle, with the caller's changed and defaults
 * flags handed on unchanged.
 */
public final class Dividers {
    /**
     * If the lookup fails, the class cannot initialize, so the first use of any method fails with
     * ExceptionInInitializerError.
     */
    private static final MethodHandle DIVIDER = handle(androidx.compose.material3.DividerKt.class, "HorizontalDivider-9IZ8Weo", Modifier.class, float.class, long.class, Composer.class, int.class, int.class);

    public static void horizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        try {
            // invokeExact needs the call's static types to be exactly (Modifier, float, long,
            // Composer, int, int) returning void. The declared parameter types guarantee that;
            // changing any of them would make the call throw WrongMethodTypeException.
            DIVIDER.invokeExact(modifier, thickness, color, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            // Unchecked throwables pass through unchanged above; only checked ones, which
            // invokeExact declares it may throw, are wrapped here.
            throw new IllegalStateException(e);
        }
    }

    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        horizontalDivider(modifier, thickness, color, composer, changed, defaults);
    }

    public static void horizontal(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        horizontalDivider(modifier, thickness, color, composer, changed, defaults);
    }

    public static void a(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        horizontalDivider(modifier, thickness, color, composer, changed, defaults);
    }

    private static MethodHandle handle(Class<?> owner, String name, Class<?>... parameters) {
        try {
            return MethodHandles.publicLookup().findStatic(owner, name, MethodType.methodType(void.class, parameters));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private Dividers() {
    }
}
