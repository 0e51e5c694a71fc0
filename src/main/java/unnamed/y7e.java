/*
 * Provides composition-local values to a content lambda through static methods and holds one icon
 * field that is filled on first use. Both provider forms hand the changed mask on unchanged, and
 * the content reads the provided values throughout its composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function2;

/**
 * R8's holder of CompositionLocalProvider (androidx.compose.runtime.CompositionLocalKt, with one
 * provided value and with several) and of the cached Filled.PowerSettingsNew icon that the app
 * builds on first use.
 */
public final class y7e {
    /**
     * Null until a caller builds the icon and stores it here.
     */
    public static ImageVector a;

    public static void a(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    public static void b(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        // Array form: every value in the array is provided to the same content at once.
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }

    private y7e() {
    }
}
