/*
 * Forwards chip calls from the app's composables to Material 3 with the caller's composer and
 * changed flags. It changes only the flag masks and argument lists, where the caller's layout and
 * the library's differ. Each method draws one chip and returns nothing.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ChipColors;
import androidx.compose.material3.ChipElevation;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * R8's holder of Material 3 chips (androidx.compose.material3.ChipKt: AssistChip, FilterChip,
 * SuggestionChip). The callers' flags are laid out for the chips of a later Material 3 with two
 * more parameters at the end (always left at their defaults); the masks are cut to the chips'
 * parameters here. FilterChip's trailing icon, which R8 dropped, is null; the second changed int,
 * always 0, goes as 0.
 */
public final class bt1 {
    /**
     * 0xFFF keeps bits 0 to 11, one for each FilterChip parameter from selected through
     * interactionSource, twelve in all when the null trailing icon is counted.
     */
    private static final int FILTER_CHIP_PARAMETERS = 0xFFF;
    /**
     * 0x7FF keeps bits 0 to 10 for AssistChip's eleven parameters, onClick through
     * interactionSource. For example, a defaults of 0x1804 becomes 0x004.
     */
    private static final int ASSIST_CHIP_PARAMETERS = 0x7FF;

    public static void b(Function0 onClick, Function2 label, Modifier modifier, boolean enabled, Function2 leadingIcon,
            Function2 trailingIcon, Shape shape, ChipColors colors, ChipElevation elevation, BorderStroke border,
            MutableInteractionSource interactionSource, Composer composer, int changed, int defaults) {
        // The 0 after changed is the second changed int. Compose packs ten parameters into each
        // such int, so a chip with more than ten parameters needs two.
        ChipKt.AssistChip(onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, border,
                interactionSource, composer, changed, 0, defaults & ASSIST_CHIP_PARAMETERS);
    }

    public static void e(boolean selected, Function0 onClick, Function2 label, Modifier modifier, boolean enabled,
            Function2 leadingIcon, Shape shape, SelectableChipColors colors, SelectableChipElevation elevation,
            BorderStroke border, MutableInteractionSource interactionSource, Object unused, Composer composer,
            int changed, int defaults) {
        ChipKt.FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, null, shape, colors, elevation,
                border, interactionSource, composer, changed, 0, defaults & FILTER_CHIP_PARAMETERS);
    }

    /**
     * SuggestionChip, called again by its restart lambda with the arguments of the composition it
     * restarts; this chip has no content padding to set, so the padding goes unused.
     */
    public static void g(Function0 onClick, Function2 label, Modifier modifier, boolean enabled, Function2 icon,
            Shape shape, ChipColors colors, ChipElevation elevation, BorderStroke border, PaddingValues padding,
            MutableInteractionSource interactionSource, Composer composer, int changed) {
        // SuggestionChip has ten parameters, so it needs only one changed int, and the trailing 0
        // is its defaults mask: every argument, nulls included, is used as given.
        ChipKt.SuggestionChip(onClick, label, modifier, enabled, icon, shape, colors, elevation, border,
                interactionSource, composer, changed, 0);
    }

    private bt1() {
    }
}
