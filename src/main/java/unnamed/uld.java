/*
 * Adds window-inset handling to a modifier chain by forwarding to WindowInsetsPaddingKt.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.ui.Modifier;

/**
 * R8's holder of Compose window insets modifiers (androidx.compose.foundation.layout.
 * WindowInsetsPaddingKt: consumeWindowInsets with padding values, windowInsetsPadding).
 */
public final class uld {
    /**
     * Marks the insets that paddingValues already covers as consumed, so insets padding further in
     * does not add them again.
     */
    public static Modifier a(Modifier modifier, PaddingValues paddingValues) {
        return WindowInsetsPaddingKt.consumeWindowInsets(modifier, paddingValues);
    }

    /**
     * Pads by whatever part of insets has not been consumed further out.
     */
    public static Modifier g(Modifier modifier, WindowInsets insets) {
        return WindowInsetsPaddingKt.windowInsetsPadding(modifier, insets);
    }

    private uld() {
    }
}
