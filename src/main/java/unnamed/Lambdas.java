/*
 * One static path to b32.remember with true as its second argument, the same call LambdaCache
 * makes.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** Compose runtime composable lambdas (ComposableLambdaKt.rememberComposableLambda) under the names the app's composables call. */
public final class Lambdas {
    public static b32 remember(int key, Object block, Composer composer) {
        return b32.remember(key, true, block, composer);
    }

    private Lambdas() {
    }
}
