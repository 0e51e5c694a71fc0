/*
 * Shows a Material 3 modal bottom sheet and remembers its state for Java callers. The sheet
 * function is found once, by exact JVM name and parameter list, in the static initialiser. Every
 * call then goes through that handle with the caller's values and flags, plus a fixed tonal
 * elevation slot. A failed lookup throws from the initialiser, so the class cannot be used
 * afterwards.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Material 3 modal bottom sheet (androidx.compose.material3.ModalBottomSheetKt: ModalBottomSheet
 * and rememberModalBottomSheetState) under the name the app's composables call. The sheet's calls
 * leave out the tonal elevation, which takes the library's default, and the state's calls take all
 * its defaults; the changed and defaults flags are handed on. Java cannot name ModalBottomSheet's
 * JVM method (its Dp and Color parameters mangle the name), so it is reached through a method
 * handle.
 */
public final class gzd {
    /**
     * Bit 8 of the mask stands for the ninth parameter, tonalElevation, counting from
     * onDismissRequest at bit 0. For example, a caller mask of 0b1000 (8) goes out as 264, so the
     * library replaces the 0.0F passed in that slot with its own default.
     */
    private static final int TONAL_ELEVATION_DEFAULT = 1 << 8;
    private static final MethodHandle SHEET;

    static {
        try {
            SHEET = MethodHandles.publicLookup().findStatic(ModalBottomSheetKt.class, "ModalBottomSheet-YbuCTN8",
                    MethodType.methodType(void.class, Function0.class, Modifier.class, SheetState.class, float.class, boolean.class,
                            Shape.class, long.class, long.class, float.class, long.class, Function2.class, Function2.class,
                            ModalBottomSheetProperties.class, Function3.class, Composer.class, int.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            // The JVM rule is that once a class initialiser fails, later uses of gzd throw
            // NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void a(Function0 onDismissRequest, Modifier modifier, SheetState sheetState, float sheetMaxWidth, boolean sheetGesturesEnabled,
            Shape shape, long containerColor, long contentColor, long scrimColor, Function2 dragHandle, Function2 contentWindowInsets,
            ModalBottomSheetProperties properties, Function3 content, Composer composer, int changed, int changed1, int defaults) {
        try {
            // Arguments must keep exactly the handle's static types; the literal 0.0F fills the
            // float tonal elevation slot between contentColor and scrimColor.
            SHEET.invokeExact(onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape, containerColor, contentColor,
                    0.0F, scrimColor, dragHandle, contentWindowInsets, properties, content, composer, changed, changed1,
                    defaults | TONAL_ELEVATION_DEFAULT);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    public static SheetState c(Composer composer) {
        // The mask 0b11 sets bits 0 and 1, covering both state parameters, so the false and null
        // passed here give way to the library's defaults.
        return ModalBottomSheetKt.rememberModalBottomSheetState(false, null, composer, 0, 0b11);
    }

    private gzd() {
    }
}
