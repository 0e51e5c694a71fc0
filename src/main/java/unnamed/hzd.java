/*
 * Draws Material 3 buttons for Java callers in two argument layouts. The forms b, d, g and i take
 * the library's own parameter order and hand their flags on untouched, filling with null the slots
 * their callers lack. The forms a, f and h take the shape second, so they reorder the arguments,
 * clear the per-parameter changed slots and pass their mask through fromShapesLayout.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * R8's holder of Material 3 buttons (androidx.compose.material3.ButtonKt: Button, FilledTonalButton,
 * OutlinedButton, TextButton). The callers' changed and defaults flags are laid out for the real
 * functions' ten parameters; the parameters R8 dropped (always null) go as null. The forms taking
 * the button's shapes second (a, f, h) have their defaults mask moved to the real layout, and
 * their changed flags go as unknown, so the real button compares every argument itself.
 */
public final class hzd {
    public static void a(Function0 onClick, Shape shapes, Modifier modifier, boolean enabled, ButtonColors colors,
            Object unused1, Object unused2, Object unused3, Function3 content, Composer composer, int changed,
            int defaults) {
        // unused1 to unused3 are never read; elevation, border, padding and interaction source go
        // as null, and only bit 0 of the caller's changed int is kept.
        ButtonKt.Button(onClick, modifier, enabled, shapes, colors, null, null, null, null, content, composer,
                changed & 1, fromShapesLayout(defaults));
    }

    public static void b(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed,
            int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
                interactionSource, content, composer, changed, defaults);
    }

    public static void d(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, PaddingValues contentPadding, MutableInteractionSource interactionSource,
            Function3 content, Composer composer, int changed, int defaults) {
        // Border goes as null; the caller's mask alone decides whether that slot takes the
        // library's default.
        ButtonKt.FilledTonalButton(onClick, modifier, enabled, shape, colors, elevation, null, contentPadding,
                interactionSource, content, composer, changed, defaults);
    }

    /** Button; this form carries no defaults mask: the caller gives its click, shapes and modifier. */
    public static void f(Function0 onClick, Shape shapes, Modifier modifier, boolean enabled, Object unused1,
            Object unused2, Object unused3, Function3 content, Composer composer, int changed) {
        // The fixed mask 0b111111000 becomes 0b111110100 (500). Enabled and colors through
        // interactionSource are marked as left out, so the enabled argument and the nulls give way
        // to defaults, while onClick, modifier, shape and content are used.
        ButtonKt.Button(onClick, modifier, enabled, shapes, null, null, null, null, null, content, composer,
                changed & 1, fromShapesLayout(0b111111000));
    }

    public static void g(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, Function3 content,
            Composer composer, int changed, int defaults) {
        // interactionSource goes as null; the caller's flags pass through unaltered.
        ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, null,
                content, composer, changed, defaults);
    }

    public static void h(Function0 onClick, Shape shapes, Modifier modifier, boolean enabled, ButtonColors colors,
            Object unused, Function3 content, Composer composer, int changed, int defaults) {
        // Same reshuffle as a, for TextButton; the unused argument is never read.
        ButtonKt.TextButton(onClick, modifier, enabled, shapes, colors, null, null, null, null, content, composer,
                changed & 1, fromShapesLayout(defaults));
    }

    public static void i(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            PaddingValues contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, null, null, contentPadding, null, content,
                composer, changed, defaults);
    }

    /**
     * A defaults mask laid out as (onClick, shapes, modifier, enabled, ...) moved to the real
     * (onClick, modifier, enabled, shape, ...).
     */
    private static int fromShapesLayout(int defaults) {
        // Bit 0 and bits 4 upward stay put; caller bits 2 and 3 move down to 1 and 2, and caller
        // bit 1 moves up to 3. For example, 0b0110 gives 0, then 2, then 8, so it becomes 0b1010
        // (10).
        return (defaults & ~0b1110) | (defaults >> 1 & 0b110) | (defaults << 2 & 0b1000);
    }

    private hzd() {
    }
}
