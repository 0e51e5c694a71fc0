/*
 * Draws a Material 3 snackbar host by passing every argument to SnackbarHostKt.SnackbarHost
 * unchanged.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** R8's holder of Material 3's SnackbarHost (androidx.compose.material3.SnackbarHostKt). */
public final class v5d {
    /**
     * Shows the host state's current snackbar through the snackbar lambda; the changed and
     * defaults flags reach the library untouched.
     */
    public static void c(SnackbarHostState hostState, Modifier modifier, Function3 snackbar, Composer composer,
            int changed, int defaults) {
        SnackbarHostKt.SnackbarHost(hostState, modifier, snackbar, composer, changed, defaults);
    }

    private v5d() {
    }
}
