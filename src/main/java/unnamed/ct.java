/*
 * Draws a Material 3 top app bar with an explicit expanded height. The library function is found
 * by its JVM name through a method handle built when the class loads, and each call passes the
 * caller's arguments, composer and flags through LibraryCalls.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * R8's holder of Material 3's TopAppBar (androidx.compose.material3.AppBarKt, with an expanded
 * height). The callers' defaults mask has one more bit, for a parameter of a later Material 3 that
 * they always leave at its default; it is cut to TopAppBar's eight parameters.
 */
public final class ct {
    /**
     * A float stands where Kotlin's Dp height is, because Dp is passed as its Float on the JVM.
     */
    private static final MethodHandle TOP_APP_BAR = LibraryCalls.staticMethod(AppBarKt.class, "TopAppBar-GHTll3U",
            void.class, Function2.class, Modifier.class, Function2.class, Function3.class, float.class,
            WindowInsets.class, TopAppBarColors.class, TopAppBarScrollBehavior.class, Composer.class, int.class,
            int.class);

    public static void b(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions,
            float expandedHeight, WindowInsets windowInsets, TopAppBarColors colors,
            TopAppBarScrollBehavior scrollBehavior, Composer composer, int changed, int defaults) {
        // 0xFF keeps bits 0 to 7, one for each parameter from title through scrollBehavior. For
        // example, 0x1C0 becomes 0xC0, dropping bit 8.
        LibraryCalls.call(TOP_APP_BAR, title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors,
                scrollBehavior, composer, changed, defaults & 0xFF);
    }

    private ct() {
    }
}
