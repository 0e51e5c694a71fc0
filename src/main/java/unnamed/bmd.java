/*
 * Draws Compose images from a painter or a bitmap, and checks index ranges. Both image methods
 * pass the caller's composer and flags on, but OR extra bits into the defaults mask so that the
 * library supplies its own values for the parameters these methods leave out. The bitmap call uses
 * a method handle resolved when the class loads; if that lookup fails, every use of this class
 * throws.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.TuneKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Compose foundation images (androidx.compose.foundation.ImageKt.Image, of a Painter and of an
 * ImageBitmap) under the name the app's composables call. The calls leave out the colour filter
 * (and, for the bitmap, the alignment and alpha), which take the library's defaults; the changed
 * and defaults flags are handed on. Java cannot name the bitmap Image's JVM method (its
 * FilterQuality parameter mangles the name), so it is reached through a method handle. Beside them
 * stand kotlinx-io's range check of a start and end index against a size (kotlinx.io's
 * checkBounds) and a material icon (androidx.compose.material.icons.outlined.TuneKt) that the
 * app's byte reading and DSLR settings call.
 */
public final class bmd {
    /**
     * Each bit's position is the parameter's index in Image's list, counting from 0. Alignment
     * comes fourth, after bitmap, description and modifier, so it is bit 3; alpha is bit 5, colour
     * filter 6 and filter quality 7.
     */
    private static final int ALIGNMENT_DEFAULT = 1 << 3;
    private static final int ALPHA_DEFAULT = 1 << 5;
    private static final int COLOR_FILTER_DEFAULT = 1 << 6;
    private static final int FILTER_QUALITY_DEFAULT = 1 << 7;
    private static final MethodHandle BITMAP_IMAGE;

    static {
        try {
            BITMAP_IMAGE = MethodHandles.publicLookup().findStatic(ImageKt.class, "Image-5h-nEew",
                    MethodType.methodType(void.class, ImageBitmap.class, String.class, Modifier.class, Alignment.class, ContentScale.class,
                            float.class, ColorFilter.class, int.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void a(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale,
            float alpha, Composer composer, int changed, int defaults) {
        // COLOR_FILTER_DEFAULT makes the library ignore the null filter passed here, and the OR
        // keeps the caller's own defaults bits.
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, null, composer, changed,
                defaults | COLOR_FILTER_DEFAULT);
    }

    public static void b(ImageBitmap bitmap, String contentDescription, Modifier modifier, ContentScale contentScale, Composer composer,
            int changed, int defaults) {
        try {
            // invokeExact needs every static argument type to match the MethodType, which is why
            // the nulls are cast. With the four bits set, the library applies its own alignment,
            // alpha, colour filter and filter quality.
            BITMAP_IMAGE.invokeExact(bitmap, contentDescription, modifier, (Alignment) null, contentScale, 1.0F, (ColorFilter) null, 0, composer,
                    changed, defaults | ALIGNMENT_DEFAULT | ALPHA_DEFAULT | COLOR_FILTER_DEFAULT | FILTER_QUALITY_DEFAULT);
        } catch (RuntimeException | Error e) {
            // Unchecked exceptions from Image pass through as they are; only the other throwables,
            // which invokeExact declares, are wrapped.
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /**
     * The range is half-open. With size 10, start 2 and end 10 pass, end 11 throws
     * IndexOutOfBoundsException, and start 5 with end 3 throws IllegalArgumentException.
     */
    public static void c(long size, long startIndex, long endIndex) {
        if (startIndex < 0 || endIndex > size) {
            throw new IndexOutOfBoundsException(
                    "startIndex (" + startIndex + ") and endIndex (" + endIndex + ") are not within the range [0..size(" + size + "))");
        }
        // The order check comes second, so start -1 with end -2 reports the bounds error, not the
        // order error.
        if (startIndex > endIndex) {
            throw new IllegalArgumentException("startIndex (" + startIndex + ") > endIndex (" + endIndex + ")");
        }
    }

    /** Icons.Outlined.Tune: the DSLR advanced settings header. */
    public static ImageVector e() {
        return TuneKt.getTune(Icons.Outlined.INSTANCE);
    }

    private bmd() {
    }
}
