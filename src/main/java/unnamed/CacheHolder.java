/*
 * Holds one shared composition local, read once at class load from Compose's text selection colors
 * accessor.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class CacheHolder {
    public static final ProvidableCompositionLocal cache = TextSelectionColorsKt.getLocalTextSelectionColors();
}
