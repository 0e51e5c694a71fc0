/*
 * Forwards a String outlined text field to Material 3, fixing readOnly to false and supportingText
 * and interactionSource to null while every other argument keeps its place.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Material 3 outlined text field (androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField,
 * for a String value) under the name the app's composables call. Its calls leave out readOnly,
 * supportingText and the interaction source, which take the library's defaults (their defaults bits
 * are set), and its third changed flags, which stand at 0; the other flags are handed on.
 */
public final class m2e {
    /**
     * Bits index the library's parameters: readOnly is 4, supportingText 12 and interactionSource
     * 20, so the mask is 16 + 4096 + 1048576 = 1052688; with bit 4 set, the false passed for
     * readOnly gives way to the library default.
     */
    private static final int LEFT_OUT_DEFAULTS = (1 << 4) | (1 << 12) | (1 << 20);

    public static void c(String value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle, Function2 label,
            Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, boolean isError,
            VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine,
            int maxLines, int minLines, Shape shape, TextFieldColors colors, Composer composer, int changed, int changed1, int defaults) {
        // ORing keeps the caller's own defaults bits, so a caller setting bit 2 still gets the
        // default modifier; for example, defaults 4 becomes 1052692.
        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, enabled, false, textStyle, label, placeholder, leadingIcon,
                trailingIcon, prefix, suffix, null, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
                minLines, null, shape, colors, composer, changed, changed1, 0, defaults | LEFT_OUT_DEFAULTS);
    }

    private m2e() {
    }
}
