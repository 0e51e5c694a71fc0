/*
 * Builds Material 3 card colors, a card elevation and an outlined card border for the app's cards.
 * The three color builders call CardDefaults through method handles that share one signature. Each
 * color call fills only the container color, and sometimes the content color, and lets the
 * defaults mask supply the others. The elevation is built directly through the CardElevation
 * constructor handle.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardElevation;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * R8's holder of Material 3 card defaults (androidx.compose.material3.CardDefaults): cardColors,
 * elevatedCardColors and outlinedCardColors taking a container color, the card elevation and the
 * outlined card border. The disabled colors, which the app never sets, take their defaults.
 */
public final class e2e {
    /**
     * These handles are resolved once, when the class first loads. All three share one signature,
     * so one helper looks each up by its exact name.
     */
    private static final MethodHandle CARD_COLORS = colors("cardColors-ro_MJ88");
    private static final MethodHandle ELEVATED_COLORS = colors("elevatedCardColors-ro_MJ88");
    private static final MethodHandle OUTLINED_COLORS = colors("outlinedCardColors-ro_MJ88");
    /**
     * The constructor takes six elevations and then a trailing marker, which c always passes as
     * null.
     */
    private static final MethodHandle ELEVATION = LibraryCalls.constructor(CardElevation.class, float.class,
            float.class, float.class, float.class, float.class, float.class, DefaultConstructorMarker.class);
    /** Everything but the container color left at its default. */
    private static final int ONLY_CONTAINER = 0b1110;

    /**
     * The two disabled slots receive 0L, so they take their defaults only where the caller's mask
     * sets bits 2 and 3. For example, defaults 0b1100 keeps both given colors and defaults the
     * disabled pair.
     */
    public static CardColors b(long containerColor, long contentColor, Composer composer, int changed, int defaults) {
        return (CardColors) LibraryCalls.call(CARD_COLORS, CardDefaults.INSTANCE, containerColor, contentColor, 0L, 0L,
                composer, changed, defaults);
    }

    /**
     * cardElevation with its defaults mask; the elevations left out take the filled card's token
     * values (0 dp, 1 dp when hovered, 6 dp when dragged).
     */
    public static CardElevation c(float defaultElevation, int defaults) {
        // Bit 0 of defaults replaces the given elevation with 0. For example, c(4f, 1) rests at 0
        // and c(4f, 0) rests at 4. The other five values never change.
        return (CardElevation) LibraryCalls.call(ELEVATION, (defaults & 1) != 0 ? 0.0F : defaultElevation, 0.0F, 0.0F,
                1.0F, 6.0F, 0.0F, null);
    }

    public static CardColors d(long containerColor, Composer composer) {
        return (CardColors) LibraryCalls.call(ELEVATED_COLORS, CardDefaults.INSTANCE, containerColor, 0L, 0L, 0L,
                composer, 0, ONLY_CONTAINER);
    }

    /**
     * Bit 0 of defaults set lets the enabled argument take the library's own default.
     */
    public static BorderStroke h(boolean enabled, Composer composer, int defaults) {
        return CardDefaults.INSTANCE.outlinedCardBorder(enabled, composer, 0, defaults);
    }

    public static CardColors i(long containerColor, Composer composer, int changed) {
        return (CardColors) LibraryCalls.call(OUTLINED_COLORS, CardDefaults.INSTANCE, containerColor, 0L, 0L, 0L,
                composer, changed, ONLY_CONTAINER);
    }

    private static MethodHandle colors(String name) {
        return LibraryCalls.virtualMethod(CardDefaults.class, name, CardColors.class, long.class, long.class,
                long.class, long.class, Composer.class, int.class, int.class);
    }

    private e2e() {
    }
}
