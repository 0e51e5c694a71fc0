/*
 * Exposes Compose's LocalContext composition local as a constant, so composables can read the
 * current Android Context through it.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** R8's holder of Compose UI's Android composition locals: [b] is LocalContext. */
public final class pi {
    public static final ProvidableCompositionLocal b = AndroidCompositionLocals_androidKt.getLocalContext();

    private pi() {
    }
}
