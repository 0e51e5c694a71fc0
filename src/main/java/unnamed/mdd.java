/*
 * Builds a resource-backed Compose font, with a mask choosing which of weight, style and loading
 * strategy take library defaults.
 */
package unnamed;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontWeight;
import java.lang.invoke.MethodHandle;

/**
 * R8's holder of the resource font (androidx.compose.ui.text.font.FontKt.Font) with its defaults
 * mask (bit 1 weight, bit 2 style, bit 3 loading strategy).
 */
public final class mdd {
    private static final MethodHandle FONT = LibraryCalls.staticMethod(FontKt.class, "Font-YpTlLL0$default",
            Font.class, int.class, FontWeight.class, int.class, int.class, int.class, Object.class);

    public static Font d(int resId, FontWeight weight, int defaults) {
        // Style and loading strategy always go as 0, which is used as given only when their bits
        // are clear; defaults 12 (bits 2 and 3) keeps the weight and defaults both.
        return (Font) LibraryCalls.call(FONT, resId, weight, 0, 0, defaults, null);
    }

    private mdd() {
    }
}
