/*
 * Ten static names for one lookup: five fetch a plain string by resource id, and five format one
 * with arguments. All read through the composer, so they may run only while a composable is being
 * composed, and the text follows the current configuration, such as the app language.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** Compose UI's stringResource under the names the app's composables call. */
public final class StringResolver {
    public static String getStringRes(Composer composer, int id) {
        // The composer comes first here but goes after id in the call. An unknown id throws
        // Resources.NotFoundException.
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String stringResource(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String getString(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String resource(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String j(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String getStringWithArgs(int id, Object[] formatArgs, Composer composer) {
        // formatArgs fill the resource's placeholders in order, as String.format does, and too few
        // arguments for the placeholders make formatting throw.
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    public static String getFormattedString(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    public static String i(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    public static String resourceWithArgs(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    public static String formattedStringResource(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    private StringResolver() {
    }
}
