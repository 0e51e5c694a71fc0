/*
 * Exposes the TopAppBarDefaults object as a constant and builds bar colours from one container
 * colour. The colours handle is resolved once in the static initializer; if the library lacks that
 * exact name and signature, the class fails to initialize and every later use throws.
 */
package unnamed;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Material 3 top app bar defaults (androidx.compose.material3.TopAppBarDefaults and its
 * topAppBarColors) under the name the app's bars read them by. The colours call gives only the
 * container colour; the others take the library's defaults. Java cannot name topAppBarColors
 * (its colour parameters mangle the name), so it is reached through a method handle.
 */
public final class k1b {
    public static final TopAppBarDefaults a = TopAppBarDefaults.INSTANCE;
    /**
     * 0b111110 is 62. Bit 0 stays clear, so containerColor is used, and bits 1 to 5 send the other
     * five colour slots to their defaults.
     */
    private static final int ALL_BUT_CONTAINER = 0b111110;
    private static final MethodHandle COLORS;

    static {
        try {
            COLORS = MethodHandles.publicLookup().findVirtual(TopAppBarDefaults.class, "topAppBarColors-5tl4gsc",
                    MethodType.methodType(TopAppBarColors.class, long.class, long.class, long.class, long.class, long.class, long.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static TopAppBarColors b(long containerColor, Composer composer) {
        try {
            // findVirtual makes the TopAppBarDefaults instance the first argument. The five 0L
            // colours are overridden because their mask bits are set, and changed is passed as 0.
            return (TopAppBarColors) COLORS.invokeExact(TopAppBarDefaults.INSTANCE, containerColor, 0L, 0L, 0L, 0L, 0L, composer, 0,
                    ALL_BUT_CONTAINER);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    private k1b() {
    }
}
