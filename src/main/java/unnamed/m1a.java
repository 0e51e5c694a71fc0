/*
 * Passes slider calls to Material 3. The single-value slider hands over every argument and flag
 * unchanged, while the range slider forces a fixed defaults mask and passes no colors.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

/**
 * R8's holder of Material 3 sliders (androidx.compose.material3.SliderKt: Slider and RangeSlider).
 * The RangeSlider calls carry no defaults mask: their modifier, enabled flag, finished listener and
 * colors are always left at their defaults.
 */
public final class m1a {
    /**
     * Bits 2, 3, 6 and 7 (4 + 8 + 64 + 128 = 204) match the range slider's modifier, enabled,
     * onValueChangeFinished and colors positions; bits 4 and 5 stay clear, so the caller's
     * valueRange and steps are honoured.
     */
    private static final int RANGE_SLIDER_DEFAULTS = 0b11001100;

    public static void a(ClosedFloatingPointRange value, Function1 onValueChange, Modifier modifier, boolean enabled,
            ClosedFloatingPointRange valueRange, int steps, Function0 onValueChangeFinished, Composer composer,
            int changed) {
        // Colors go as null with bit 7 set, so the library supplies its own; the caller's changed
        // flags pass through unchanged.
        SliderKt.RangeSlider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, null,
                composer, changed, RANGE_SLIDER_DEFAULTS);
    }

    public static void d(float value, Function1 onValueChange, Modifier modifier, boolean enabled,
            ClosedFloatingPointRange valueRange, int steps, Function0 onValueChangeFinished, SliderColors colors,
            MutableInteractionSource interactionSource, Composer composer, int changed, int defaults) {
        SliderKt.Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors,
                interactionSource, composer, changed, defaults);
    }

    private m1a() {
    }
}
