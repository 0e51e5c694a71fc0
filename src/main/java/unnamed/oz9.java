/*
 * Gives Java callers Compose's animateColorAsState, which returns a State that animates toward
 * each new packed color. The library function is looked up once, by name and exact signature, when
 * the class loads. The caller's changed and defaults masks are forwarded as they are.
 */
package unnamed;

import androidx.compose.animation.SingleValueAnimationKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function1;

/**
 * R8's holder of Compose's animateColorAsState (androidx.compose.animation.SingleValueAnimationKt)
 * with the caller's changed and defaults flags; the finished listener, which the app never sets,
 * goes as null. Java cannot name the JVM method (its Color parameter gives it a mangled name), so it
 * is reached through a method handle.
 */
public final class oz9 {
    /**
     * A failure in handle() surfaces as ExceptionInInitializerError, and every later use of oz9 as
     * NoClassDefFoundError.
     */
    private static final MethodHandle ANIMATE_COLOR = handle();

    public static State a(long targetValue, AnimationSpec animationSpec, String label, Composer composer,
            int changed, int defaults) {
        try {
            // The color arrives as its packed long. invokeExact needs these exact static types,
            // hence the cast null and the cast result.
            return (State) ANIMATE_COLOR.invokeExact(targetValue, animationSpec, label, (Function1) null, composer,
                    changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            // invokeExact declares Throwable, so only checked throwables reach this point, and
            // they are wrapped.
            throw new IllegalStateException(e);
        }
    }

    private static MethodHandle handle() {
        try {
            return MethodHandles.publicLookup().findStatic(SingleValueAnimationKt.class, "animateColorAsState-euL9pac",
                    MethodType.methodType(State.class, long.class, AnimationSpec.class, String.class, Function1.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private oz9() {
    }
}
