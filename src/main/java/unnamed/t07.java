/*
 * Builds the sidebar from Material 3's permanent drawer sheet and drawer items, forwarding the
 * callers' arguments and filling in the slots they never supply. Each call passes null for the
 * shape and a fixed defaults mask marking the omitted slots, so the library supplies its own
 * values there. The sheet's entry point has a hyphenated JVM name, so it is reached through a
 * method handle resolved at class initialisation. The item's entry point takes no packed colour or
 * dp parameters and is called directly.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.NavigationDrawerItemColors;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * R8's holder of Material 3's navigation drawer parts (androidx.compose.material3.NavigationDrawerKt:
 * PermanentDrawerSheet and NavigationDrawerItem) that the app's sidebar is built of. The calls
 * carry no defaults mask: the sheet's shape and content color and the item's badge and shape,
 * which R8 dropped, are always left at their defaults.
 */
public final class t07 {
    /**
     * The parameter types follow the library's JVM signature: container and content colours as
     * packed longs, tonal elevation as a float dp value, then the Composer and the changed and
     * defaults ints.
     */
    private static final MethodHandle SHEET = LibraryCalls.staticMethod(NavigationDrawerKt.class,
            "PermanentDrawerSheet-afqeVBk", void.class, Modifier.class, Shape.class, long.class, long.class,
            float.class, WindowInsets.class, Function3.class, Composer.class, int.class, int.class);
    /** The item's badge and shape left at their defaults. */
    private static final int ITEM_DEFAULTS = 0b1100000;
    /** The sheet's shape and content color left at their defaults. */
    private static final int SHEET_DEFAULTS = 0b1010;

    public static void b(Function2 label, boolean selected, Function0 onClick, Modifier modifier, Function2 icon,
            Function2 badge, NavigationDrawerItemColors colors, MutableInteractionSource interactionSource,
            Composer composer, int changed) {
        // Null fills the seventh, shape, slot. ITEM_DEFAULTS is 96, which sets bits 5 and 6 when
        // label counts as bit 0.
        NavigationDrawerKt.NavigationDrawerItem(label, selected, onClick, modifier, icon, badge, null, colors,
                interactionSource, composer, changed, ITEM_DEFAULTS);
    }

    public static void c(Modifier modifier, long containerColor, long contentColor, float tonalElevation,
            WindowInsets windowInsets, Function3 content, Composer composer, int changed) {
        // Null fills the second, shape, slot. SHEET_DEFAULTS is 10, which sets bits 1 and 3 when
        // modifier counts as bit 0.
        LibraryCalls.call(SHEET, modifier, null, containerColor, contentColor, tonalElevation, windowInsets, content,
                composer, changed, SHEET_DEFAULTS);
    }

    private t07() {
    }
}
