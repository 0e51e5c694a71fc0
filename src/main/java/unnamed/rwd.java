/*
 * While enabled is true, a system back press calls onBack instead of the default back behaviour.
 * The Composer and both masks are passed on unchanged.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** R8's holder of the Compose back handler (androidx.activity.compose.BackHandlerKt.BackHandler). */
public final class rwd {
    public static void a(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }

    private rwd() {
    }
}
