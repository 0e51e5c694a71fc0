/*
 * Calls Material 3's Scaffold through a method handle, since its Kotlin name carries a hyphen Java
 * cannot spell, passing every argument and flag unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** R8's holder of Material 3's Scaffold (androidx.compose.material3.ScaffoldKt) with the caller's flags. */
public final class oic {
    /**
     * The handle's types must match Scaffold's JVM signature: the FAB position as int, both
     * colours as long, then the composer and two flag ints.
     */
    private static final MethodHandle SCAFFOLD = LibraryCalls.staticMethod(ScaffoldKt.class, "Scaffold-TvnljyQ",
            void.class, Modifier.class, Function2.class, Function2.class, Function2.class, Function2.class, int.class,
            long.class, long.class, WindowInsets.class, Function3.class, Composer.class, int.class, int.class);

    public static void a(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost,
            Function2 floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            WindowInsets contentWindowInsets, Function3 content, Composer composer, int changed, int defaults) {
        // Defaults bits follow Scaffold's parameter order; for example, 192 (bits 6 and 7) lets
        // the library choose both colours and keeps the rest.
        LibraryCalls.call(SCAFFOLD, modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
                floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content, composer,
                changed, defaults);
    }

    private oic() {
    }
}
