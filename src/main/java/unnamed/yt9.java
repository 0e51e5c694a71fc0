/*
 * Reads the library's no-shadow value once, at class load, for text styles that draw no shadow.
 */
package unnamed;

import androidx.compose.ui.graphics.Shadow;

/** R8's holder of Shadow.None (androidx.compose.ui.graphics.Shadow.Companion). */
public final class yt9 {
    public static final Shadow d = Shadow.Companion.getNone();

    private yt9() {
    }
}
