/*
 * Supplies composed modifiers that pad content away from the status bars, the on-screen keyboard
 * and the navigation bars. Each field is a factory lambda that ignores its composer and changed
 * arguments and returns the padded modifier. c wraps a factory with composed, so it runs when the
 * modifier is materialized.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.jvm.functions.Function3;

/**
 * R8's holder of Compose window-insets paddings (androidx.compose.foundation.layout
 * WindowInsetsPadding_androidKt: statusBarsPadding, imePadding, navigationBarsPadding), which the
 * library builds as composed modifiers (androidx.compose.ui.ComposedModifierKt.composed): the
 * factories and the composed modifier over them.
 */
public final class vld {
    public static final Function3<Modifier, Composer, Integer, Modifier> b =
            (modifier, composer, changed) -> WindowInsetsPadding_androidKt.statusBarsPadding(modifier);
    public static final Function3<Modifier, Composer, Integer, Modifier> c =
            (modifier, composer, changed) -> WindowInsetsPadding_androidKt.imePadding(modifier);
    public static final Function3<Modifier, Composer, Integer, Modifier> d =
            (modifier, composer, changed) -> WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);

    public static Modifier c(Modifier modifier, Function3 factory) {
        // No inspector info is attached, so layout inspection shows no name or properties for this
        // element.
        return ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), factory);
    }

    private vld() {
    }
}
