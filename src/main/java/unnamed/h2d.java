/*
 * Shows an image loaded by Coil's singleton image loader, and the app's loading message view. The
 * image call goes through a handle found once at class initialisation. It fills alpha with 1,
 * clipToBounds with true, and transform, the state callback and the equality delegate with null.
 * The loading view gets every argument as given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.TextStyle;
import coil.compose.EqualityDelegate;
import coil.compose.SingletonAsyncImageKt;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function1;

/**
 * R8's holder of Coil's AsyncImage (coil.compose.SingletonAsyncImageKt) and of the app's waiting
 * view ({@link LoadingMessageKt}). The AsyncImage calls carry its changed and defaults flags for
 * its twelve parameters; the ones R8 dropped (transform, onState, alpha, clipToBounds, the model
 * equality delegate) are always left at their defaults, and its second changed int is 0.
 */
public final class h2d {
    /**
     * The parameter list must match the library's JVM signature exactly: twelve values in order,
     * then the Composer and three ints.
     */
    private static final MethodHandle ASYNC_IMAGE = LibraryCalls.staticMethod(SingletonAsyncImageKt.class,
            "AsyncImage-gl8XCv8", void.class, Object.class, String.class, Modifier.class, Function1.class,
            Function1.class, Alignment.class, ContentScale.class, float.class, ColorFilter.class, int.class,
            boolean.class, EqualityDelegate.class, Composer.class, int.class, int.class, int.class);

    public static void a(Object model, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, ColorFilter colorFilter, int filterQuality, Composer composer, int changed,
            int defaults) {
        // The caller's changed int goes first, the second changed int is fixed at 0, and the mask
        // is passed on untouched.
        LibraryCalls.call(ASYNC_IMAGE, model, contentDescription, modifier, null, null, alignment, contentScale, 1.0F,
                colorFilter, filterQuality, true, null, composer, changed, 0, defaults);
    }

    public static void h(String message, Modifier modifier, TextStyle style, float indicatorSize, long indicatorColor,
            long trackColor, long textColor, Composer composer, int changed, int defaults) {
        // Every argument, flags included, goes through unaltered.
        LoadingMessageKt.LoadingMessage(message, modifier, style, indicatorSize, indicatorColor, trackColor, textColor,
                composer, changed, defaults);
    }

    private h2d() {
    }
}
