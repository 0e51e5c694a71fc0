/*
 * Forwards a key, block and composer to b32.remember with the tracked flag fixed to true,
 * returning its b32 result.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** Compose runtime composable lambdas (androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda, tracked, through [b32]) under the name the app's composables call. */
public final class n7e {
    public static b32 h(int key, Object block, Composer composer) {
        return b32.remember(key, true, block, composer);
    }

    private n7e() {
    }
}
