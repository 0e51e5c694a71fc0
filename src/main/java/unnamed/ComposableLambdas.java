/*
 * Remembers a composable block under an integer key. It offers five names that all end in
 * lambda3Impl with the same three arguments, so callers can swap them freely.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** Compose runtime composable lambdas (ComposableLambdaKt.rememberComposableLambda) under the names the app's composables call. */
public final class ComposableLambdas {
    public static b32 composableLambda(int key, Object block, Composer composer) {
        return lambda3Impl(key, block, composer);
    }

    public static b32 create(int key, Object block, Composer composer) {
        return lambda3Impl(key, block, composer);
    }

    public static b32 remember(int key, Object block, Composer composer) {
        return lambda3Impl(key, block, composer);
    }

    public static b32 rememberComposableLambda(int key, Object block, Composer composer) {
        return lambda3Impl(key, block, composer);
    }

    public static b32 rememberLambda(int key, Object block, Composer composer) {
        return lambda3Impl(key, block, composer);
    }

    /**
     * Holds the sole call to b32.remember in this class, with true fixed as its second argument
     * for every name.
     */
    private static b32 lambda3Impl(int key, Object block, Composer composer) {
        return b32.remember(key, true, block, composer);
    }

    private ComposableLambdas() {
    }
}
