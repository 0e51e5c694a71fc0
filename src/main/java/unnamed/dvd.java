/*
 * Reads the window insets holder of the current composition, passing no changed flags. Callers
 * then take the individual inset sides from that one shared object instead of looking each one up.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.Composer;

/**
 * R8's holder of the current window's insets (androidx.compose.foundation.layout.WindowInsetsHolder:
 * Companion.current), the holder that WindowInsets.systemBars, navigationBars and the others read.
 */
public final class dvd {
    public static WindowInsetsHolder a(Composer composer) {
        return WindowInsetsHolder.Companion.current(composer, 0);
    }

    private dvd() {
    }
}
