/*
 * Two entry points into rememberSaveable. e calls the Object-returning form directly, while f goes
 * through a method handle resolved once when the class loads. Both return the value the library
 * remembers for the current composition and restores after recreation.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;

/**
 * R8's holder of Compose rememberSaveable (androidx.compose.runtime.saveable.RememberSaveableKt):
 * a value saved with the automatic saver, and a MutableState whose value is saved with the given
 * saver (the stateSaver form).
 */
public final class jbc {
    /** The stateSaver form; Java cannot tell it from the plain form, which takes the same arguments. */
    private static final MethodHandle STATE = stateHandle();

    public static Object e(Object[] inputs, Function0 init, Composer composer, int changed) {
        return RememberSaveableKt.rememberSaveable(inputs, init, composer, changed);
    }

    public static MutableState f(Object[] inputs, Saver stateSaver, Function0 init, Composer composer, int changed) {
        try {
            // invokeExact needs the static type of every argument and of the cast result to match
            // the looked-up MethodType exactly, including the primitive int for changed; a widened
            // or boxed argument throws WrongMethodTypeException.
            return (MutableState) STATE.invokeExact(inputs, stateSaver, init, composer, changed);
        } catch (RuntimeException | Error e) {
            // Unchecked exceptions and errors pass through unchanged; only checked throwables,
            // which invokeExact declares, are wrapped.
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    private static MethodHandle stateHandle() {
        try {
            // publicLookup finds only public members. A lookup failure is thrown while the class
            // initializes, so a change in that signature fails at the first use of jbc, not at the
            // call.
            return MethodHandles.publicLookup().findStatic(RememberSaveableKt.class, "rememberSaveable",
                    MethodType.methodType(MutableState.class, Object[].class, Saver.class, Function0.class,
                            Composer.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private jbc() {
    }
}
