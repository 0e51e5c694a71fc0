/*
 * Builds Material 3 icon button colour sets and shows the video thumbnail composable. The colour
 * factories are IconButtonDefaults members with hyphenated names, so their handles are looked up
 * once and called with the defaults singleton as receiver. Every colour call sends 0L for the
 * disabled slots it does not fill and marks those slots in the defaults mask, so the library uses
 * its own disabled colours.
 */
package unnamed;

import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import java.lang.invoke.MethodHandle;

/**
 * R8's holder of Material 3 icon button colors (androidx.compose.material3.IconButtonDefaults:
 * iconButtonColors, filledIconButtonColors, filledTonalIconButtonColors, the colors the app never
 * sets taking their defaults) and of the app's video still ({@link VideoThumbnailKt}).
 */
public final class tg4 {
    private static final MethodHandle ICON = colors("iconButtonColors-ro_MJ88");
    private static final MethodHandle FILLED = colors("filledIconButtonColors-ro_MJ88");
    private static final MethodHandle FILLED_TONAL = colors("filledTonalIconButtonColors-ro_MJ88");
    /** The disabled colors left at their defaults. */
    private static final int NO_DISABLED = 0b1100;

    public static void a(String path, Modifier modifier, float playIconSize, String contentDescription,
            ContentScale contentScale, Composer composer, int changed, int defaults) {
        VideoThumbnailKt.VideoThumbnail(path, modifier, playIconSize, contentDescription, contentScale, composer,
                changed, defaults);
    }

    public static IconButtonColors c(long containerColor, long contentColor, Composer composer) {
        // NO_DISABLED is 12, which sets bits 2 and 3, the disabled container and content slots
        // after container and content. Changed goes as 0, so the library compares every argument
        // itself.
        return (IconButtonColors) LibraryCalls.call(FILLED_TONAL, IconButtonDefaults.INSTANCE, containerColor,
                contentColor, 0L, 0L, composer, 0, NO_DISABLED);
    }

    public static IconButtonColors d(long containerColor, long contentColor, Composer composer, int changed,
            int defaults) {
        // Here the caller's own defaults mask must mark the disabled slots. Otherwise the two
        // zeros would be taken as colour arguments.
        return (IconButtonColors) LibraryCalls.call(FILLED, IconButtonDefaults.INSTANCE, containerColor, contentColor,
                0L, 0L, composer, changed, defaults);
    }

    /** iconButtonColors; the disabled container color, which the app never sets, takes its default. */
    public static IconButtonColors f(long containerColor, long contentColor, long disabledContentColor,
            Composer composer, int defaults) {
        // OR-ing 0b100 always sets bit 2, the disabled container slot, while bit 3 stays the
        // caller's choice so disabledContentColor can apply. For example, defaults 0 becomes 4.
        return (IconButtonColors) LibraryCalls.call(ICON, IconButtonDefaults.INSTANCE, containerColor, contentColor,
                0L, disabledContentColor, composer, 0, defaults | 0b100);
    }

    private static MethodHandle colors(String name) {
        // The virtual lookup's type leaves out the receiver, which the call sites pass first. The
        // four longs are the container, content, disabled container and disabled content colours,
        // followed by the Composer and the two masks.
        return LibraryCalls.virtualMethod(IconButtonDefaults.class, name, IconButtonColors.class, long.class,
                long.class, long.class, long.class, Composer.class, int.class, int.class);
    }

    private tg4() {
    }
}
