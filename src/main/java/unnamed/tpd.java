/*
 * Shows a Material 3 alert dialog through a static method handle resolved once, when the class is
 * first loaded. The public method supplies the two arguments its callers never pass. It turns the
 * handle's checked Throwable into unchecked exceptions.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * R8's holder of Material 3 AlertDialog (androidx.compose.material3.AndroidAlertDialog_androidKt)
 * with the caller's changed and defaults flags. The app's calls leave out the tonal elevation
 * (always the default, which the defaults mask marks) and the second changed word, which goes as 0.
 * Java cannot name AlertDialog's JVM method (its Color and Dp parameters give it a mangled name), so
 * it is reached through a method handle.
 */
public final class tpd {
    private static final MethodHandle ALERT_DIALOG = handle();

    public static void a(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier,
            Function2 dismissButton, Function2 icon, Function2 title, Function2 text, Shape shape, long containerColor,
            long iconContentColor, long titleContentColor, long textContentColor, DialogProperties properties,
            Composer composer, int changed, int defaults) {
        try {
            // invokeExact requires the argument types to match the MethodType exactly, so the
            // literals must stay a float and an int and the call must be used as a void statement.
            // A boxed or widened argument throws WrongMethodTypeException.
            ALERT_DIALOG.invokeExact(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape,
                    containerColor, iconContentColor, titleContentColor, textContentColor, 0.0F, properties, composer,
                    changed, 0, defaults);
        } catch (RuntimeException | Error e) {
            // Unchecked exceptions and errors propagate unchanged, so callers see the dialog's own
            // failures as thrown.
            throw e;
        } catch (Throwable e) {
            // Only checked throwables reach here, and wrapping them keeps the method free of a
            // throws clause.
            throw new IllegalStateException(e);
        }
    }

    private static MethodHandle handle() {
        try {
            // A wrong name or type fails here, at class initialisation, rather than at the first
            // dialog.
            return MethodHandles.publicLookup().findStatic(
                    androidx.compose.material3.AndroidAlertDialog_androidKt.class, "AlertDialog-Oix01E0",
                    MethodType.methodType(void.class, Function0.class, Function2.class, Modifier.class,
                            Function2.class, Function2.class, Function2.class, Function2.class, Shape.class,
                            long.class, long.class, long.class, long.class, float.class, DialogProperties.class,
                            Composer.class, int.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            // Thrown from the static initialiser, this surfaces as ExceptionInInitializerError,
            // and later uses of the class get NoClassDefFoundError.
            throw new IllegalStateException(e);
        }
    }

    private tpd() {
    }
}
