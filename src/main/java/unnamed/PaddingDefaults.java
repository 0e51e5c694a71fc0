/*
 * Forwards Material 3 button padding and ButtonColors requests to gz0 under several Java names
 * each, passing colours, composer and defaults mask through unchanged. Four-edge padding values go
 * to PaddingKt.paddingValues, whose own mask zeroes edges.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;

/**
 * Material 3's button defaults (androidx.compose.material3.ButtonDefaults, R8's holder `gz0`) under
 * the names the app's screens read them by: the button content padding and the button, outlined and
 * text button colors from packed colors with their defaults masks (a colour left to its default goes
 * as 0), and padding values from four edges.
 */
public final class PaddingDefaults {
    /**
     * All five fields copy the same gz0.a reference once, when this class initialises, so later
     * changes to gz0.a would not reach them.
     */
    public static final PaddingValues a = gz0.a;
    public static final PaddingValues CONTENT_PADDING = gz0.a;
    public static final PaddingValues contentPadding = gz0.a;
    public static final PaddingValues defaultPadding = gz0.a;
    public static final PaddingValues DEFAULT = gz0.a;

    public static ButtonColors b(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, Composer composer, int defaults) {
        return gz0.b(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, defaults);
    }

    /**
     * colors, b and buttonColors make the identical gz0.b call, so any of the three names gives
     * the same result.
     */
    public static ButtonColors colors(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, Composer composer, int defaults) {
        return gz0.b(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, defaults);
    }

    public static ButtonColors buttonColors(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, Composer composer, int defaults) {
        return gz0.b(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, defaults);
    }

    /** outlinedButtonColors from its container and content colors. */
    public static ButtonColors disabledColors(long containerColor, long contentColor, Composer composer, int defaults) {
        // Only two colours go to gz0.m; no disabled colours are taken.
        return gz0.m(containerColor, contentColor, composer, defaults);
    }

    /** textButtonColors from its content and disabled content colors. */
    public static ButtonColors o(long contentColor, long disabledContentColor, Composer composer, int defaults) {
        return gz0.o(contentColor, disabledContentColor, composer, defaults);
    }

    /**
     * createShape makes the same gz0.o call as o and returns its ButtonColors.
     */
    public static ButtonColors createShape(long contentColor, long disabledContentColor, Composer composer,
            int defaults) {
        return gz0.o(contentColor, disabledContentColor, composer, defaults);
    }

    /** Padding values from the start, top, end and bottom edges in dp. */
    public static PaddingValues create(float start, float top, float end, float bottom, int defaults) {
        // Bits 1, 2, 4 and 8 of defaults zero start, top, end and bottom, so create(8, 4, 8, 4, 5)
        // gives 0, 4, 0 and 4 dp.
        return PaddingKt.paddingValues(start, top, end, bottom, defaults);
    }

    /**
     * Private, so the class cannot be instantiated from outside.
     */
    private PaddingDefaults() {
    }
}
