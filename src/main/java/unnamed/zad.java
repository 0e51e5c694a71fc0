/*
 * Forwards icon-button calls to the Material 3 library. b and d take their arguments in a
 * different order from a, and each method puts them back into the library's parameter order for
 * the call. The composer and the changed and defaults masks must keep describing the library's
 * parameters, because the library reads them to pick defaults for arguments left unset.
 */
package unnamed;

import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Material 3 icon buttons (androidx.compose.material3.IconButtonKt: IconButton, FilledIconButton,
 * FilledTonalIconButton) under the name the app's composables call, in the argument order of
 * their calls; the interaction source the calls leave out is null, and Icon button's own changed
 * and defaults flags are handed on unchanged.
 */
public final class zad {
    public static void a(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, IconButtonColors colors, Function2 content,
            Composer composer, int changed, int defaults) {
        // Filled tonal form: the arguments arrive in nearly the library's order, and the null goes
        // into the interaction-source slot.
        IconButtonKt.FilledTonalIconButton(onClick, modifier, enabled, shape, colors, null, content, composer, changed, defaults);
    }

    public static void b(int changed, int defaults, Composer composer, Function0 onClick, Function2 content, IconButtonColors colors,
            Modifier modifier, Shape shape, boolean enabled) {
        // Filled form: the arguments arrive with the masks first and are reordered here, and the
        // shape goes into the library's shape slot.
        IconButtonKt.FilledIconButton(onClick, modifier, enabled, shape, colors, null, content, composer, changed, defaults);
    }

    public static void d(int changed, int defaults, Composer composer, Function0 onClick, Function2 content, IconButtonColors colors,
            Modifier modifier, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, boolean enabled) {
        // Plain form: it takes no shape, and the caller's own interaction source is handed on, so
        // the caller can watch that source for this button's presses.
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, null, content, composer, changed, defaults);
    }

    private zad() {
    }
}
