/*
 * Exposes the composition local for text selection colors as a static constant, read when the
 * class loads, so callers can provide or read it.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** R8's holder of LocalTextSelectionColors (androidx.compose.foundation.text.selection.TextSelectionColorsKt). */
public final class gxa {
    public static final ProvidableCompositionLocal a = TextSelectionColorsKt.getLocalTextSelectionColors();

    private gxa() {
    }
}
