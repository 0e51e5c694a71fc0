/*
 * Two static forwards to stringResource, both with changed fixed at 0. i formats the resource with
 * the given arguments, and j, which takes the composer first, returns it unformatted.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * R8's holder of Compose string resources (androidx.compose.ui.res.StringResources_androidKt:
 * stringResource, plain and with format arguments) read with the caller's composer.
 */
public final class lcd {
    public static String i(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    public static String j(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    private lcd() {
    }
}
