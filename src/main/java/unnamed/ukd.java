/*
 * Forwards a Material 3 switch call to SwitchKt.Switch, passing every argument through unchanged
 * and only adding one bit to the defaults mask.
 */
package unnamed;

import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Material 3 switch (androidx.compose.material3.SwitchKt.Switch) under the name the app's
 * composables call; its calls leave out the interaction source (null, its default), and the
 * changed and defaults flags are handed on.
 */
public final class ukd {
    /**
     * Bit 6 matches Switch's seventh parameter, interactionSource, so the library uses its own
     * default in place of the null passed there; a defaults of 0 arrives as 64.
     */
    private static final int INTERACTION_SOURCE_DEFAULT = 1 << 6;

    public static void c(boolean checked, Function1 onCheckedChange, Modifier modifier, Function2 thumbContent, boolean enabled,
            SwitchColors colors, Composer composer, int changed, int defaults) {
        SwitchKt.Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, null, composer, changed,
                defaults | INTERACTION_SOURCE_DEFAULT);
    }

    private ukd() {
    }
}
