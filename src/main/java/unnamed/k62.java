/*
 * Seven static constants, each read once when the class initializes, hold composition-local keys.
 * A composable reads a key's current value through its composer, so these fields fix only which
 * local is meant, never its value. All seven getters must exist in the linked Compose UI library,
 * or initializing this class fails.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/**
 * R8's holder of Compose UI composition locals (androidx.compose.ui.platform.CompositionLocalsKt:
 * LocalClipboard, LocalDensity, LocalFocusManager, LocalHapticFeedback,
 * LocalSoftwareKeyboardController, LocalWindowInfo, LocalCursorBlinkEnabled).
 */
public final class k62 {
    public static final CompositionLocal f = CompositionLocalsKt.getLocalClipboard();
    public static final CompositionLocal h = CompositionLocalsKt.getLocalDensity();
    public static final CompositionLocal i = CompositionLocalsKt.getLocalFocusManager();
    public static final CompositionLocal l = CompositionLocalsKt.getLocalHapticFeedback();
    public static final CompositionLocal r = CompositionLocalsKt.getLocalSoftwareKeyboardController();
    public static final CompositionLocal v = CompositionLocalsKt.getLocalWindowInfo();
    public static final CompositionLocal z = CompositionLocalsKt.getLocalCursorBlinkEnabled();

    private k62() {
    }
}
