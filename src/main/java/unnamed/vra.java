/*
 * Holds the line-through text decoration, read once at class initialisation, for text drawn struck
 * through.
 */
package unnamed;

import androidx.compose.ui.text.style.TextDecoration;

/** Compose text decoration (androidx.compose.ui.text.style.TextDecoration.LineThrough) under the name the app's struck-out prices read it by. */
public final class vra {
    public static final TextDecoration d = TextDecoration.Companion.getLineThrough();

    private vra() {
    }
}
