/*
 * One static constant, read when the class initializes: the composition-local key whose current
 * value, read through a composer, is the lifecycle owner.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

/** R8's holder of LocalLifecycleOwner (androidx.lifecycle.compose.LocalLifecycleOwnerKt). */
public final class la6 {
    public static final ProvidableCompositionLocal a = LocalLifecycleOwnerKt.getLocalLifecycleOwner();

    private la6() {
    }
}
