/*
 * Reads a string resource by id inside composition, so the text follows the current
 * configuration's locale; the changed mask goes as 0.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** Compose string resources (androidx.compose.ui.res.StringResources_androidKt.stringResource) under the name the date picker's labels read them by. */
public final class tcd {
    public static String b(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    private tcd() {
    }
}
