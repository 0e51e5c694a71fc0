/*
 * Each method passes its arguments unchanged to the matching Material 3 card composable, which
 * emits the card into the caller's composition through the given composer. Nothing is kept between
 * calls: the class holds one constant, and its private constructor keeps it from being
 * instantiated.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Material 3 cards (androidx.compose.material3.CardKt: Card, OutlinedCard, ElevatedCard and the
 * clickable ElevatedCard) under the name the app's composables call; their changed and defaults
 * flags are handed on. The clickable ElevatedCard's calls carry no defaults flags: every parameter
 * but the click and the content takes its default there, and its interaction source is null.
 */
public final class j2e {
    /**
     * 0b1111110 is 126. Bit 0 (the click) and bit 7 (the content) are clear, and bits 1 to 6 are
     * set, one for each of the six parameters between them.
     */
    private static final int CLICKABLE_ELEVATED_DEFAULTS = 0b1111110;

    public static void c(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, BorderStroke border, Function3 content,
            Composer composer, int changed, int defaults) {
        CardKt.Card(modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    public static void d(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, CardColors colors, CardElevation elevation,
            Function3 content, Composer composer, int changed) {
        // The null in the interaction-source slot is overridden, because bit 6 of the mask makes
        // the card take its own default there.
        CardKt.ElevatedCard(onClick, modifier, enabled, shape, colors, elevation, null, content, composer, changed,
                CLICKABLE_ELEVATED_DEFAULTS);
    }

    public static void e(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, Function3 content, Composer composer,
            int changed, int defaults) {
        CardKt.ElevatedCard(modifier, shape, colors, elevation, content, composer, changed, defaults);
    }

    public static void g(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, BorderStroke border, Function3 content,
            Composer composer, int changed, int defaults) {
        CardKt.OutlinedCard(modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    private j2e() {
    }
}
