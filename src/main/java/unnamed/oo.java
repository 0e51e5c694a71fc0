/*
 * Gives Java callers Compose's animate-as-state for a Dp, a float and any converted value, each
 * returning a State that follows the latest target. Every wrapper ORs a fixed bit into the
 * caller's defaults mask, so the listener it passes as null takes the library default. The Dp call
 * runs through a method handle that is resolved once, when the class loads.
 */
package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function1;

/**
 * Compose animate-as-state (androidx.compose.animation.core.AnimateAsStateKt: animateDpAsState,
 * animateFloatAsState, animateValueAsState) and its default spring under the name the app's
 * composables use. The calls leave out the finished listener (and the float's visibility
 * threshold), which take the library's defaults; the changed and defaults flags are handed on.
 * Java cannot name animateDpAsState's JVM method (its Dp parameter mangles the name), so it is
 * reached through a method handle.
 */
public final class oo {
    /**
     * A damping ratio of 1 settles without bouncing, and null leaves the visibility threshold
     * unset.
     */
    public static final SpringSpec a = AnimationSpecKt.spring(1.0F, 1500.0F, null);

    /**
     * Bit n marks parameter n, counted from zero in call order, as defaulted: the float call's
     * threshold is its third parameter, so 1 << 2.
     */
    private static final int FLOAT_THRESHOLD_DEFAULT = 1 << 2;
    /**
     * The float listener is the fifth parameter (target, spec, threshold, label, listener).
     */
    private static final int FLOAT_LISTENER_DEFAULT = 1 << 4;
    /**
     * The Dp call has no threshold, so its listener is the fourth parameter.
     */
    private static final int DP_LISTENER_DEFAULT = 1 << 3;
    /**
     * The converter and threshold come before the label here, so the listener is the sixth
     * parameter.
     */
    private static final int VALUE_LISTENER_DEFAULT = 1 << 5;
    private static final MethodHandle ANIMATE_DP;

    static {
        try {
            ANIMATE_DP = MethodHandles.publicLookup().findStatic(AnimateAsStateKt.class, "animateDpAsState-AjpBEmI",
                    MethodType.methodType(State.class, float.class, AnimationSpec.class, String.class, Function1.class, Composer.class,
                            int.class, int.class));
        } catch (ReflectiveOperationException e) {
            // This makes class loading fail, so any later use of oo throws NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    public static State a(float targetValue, AnimationSpec animationSpec, String label, Composer composer, int changed, int defaults) {
        try {
            // invokeExact needs the call's static types to match exactly, hence the casts on the
            // null and on the result. Without them it throws WrongMethodTypeException.
            return (State) ANIMATE_DP.invokeExact(targetValue, animationSpec, label, (Function1) null, composer, changed,
                    defaults | DP_LISTENER_DEFAULT);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    public static State b(float targetValue, AnimationSpec animationSpec, String label, Composer composer, int changed, int defaults) {
        // With the threshold bit set, the library ignores the 0.01 passed here and uses its own
        // default.
        return AnimateAsStateKt.animateFloatAsState(targetValue, animationSpec, 0.01F, label, null, composer, changed,
                defaults | FLOAT_THRESHOLD_DEFAULT | FLOAT_LISTENER_DEFAULT);
    }

    public static State c(Object targetValue, TwoWayConverter typeConverter, AnimationSpec animationSpec, Object visibilityThreshold,
            String label, Composer composer, int changed, int defaults) {
        return AnimateAsStateKt.animateValueAsState(targetValue, typeConverter, animationSpec, visibilityThreshold, label, null, composer,
                changed, defaults | VALUE_LISTENER_DEFAULT);
    }

    private oo() {
    }
}
