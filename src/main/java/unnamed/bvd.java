/*
 * Runs a side effect when the calling composable enters the composition and disposes of it when
 * the composable leaves or when any of the three keys changes; after a key change the effect runs
 * again.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function1;

/** Compose runtime's three-key disposable effect (androidx.compose.runtime.EffectsKt.DisposableEffect) under the name the app's screens call. */
public final class bvd {
    public static void b(Object key1, Object key2, Object key3, Function1<? super DisposableEffectScope, ? extends DisposableEffectResult> effect, Composer composer,
            int changed) {
        EffectsKt.DisposableEffect(key1, key2, key3, effect, composer, changed);
    }

    private bvd() {
    }
}
