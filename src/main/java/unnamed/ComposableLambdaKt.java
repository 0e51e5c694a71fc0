/*
 * Remembers a composable block under an integer key through two interchangeable names. It also
 * lets Java code replace the block held by an existing ComposableLambda; update casts to
 * ComposableLambdaImpl, so a lambda of any other class throws ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** Compose runtime composable lambdas (ComposableLambdaKt.rememberComposableLambda) under the names the app's composables call. */
public final class ComposableLambdaKt {
    public static b32 rememberComposableLambda(int key, Object block, Composer composer) {
        return lambda3Impl(key, block, composer);
    }

    public static b32 h(int key, Object block, Composer composer) {
        return lambda3Impl(key, block, composer);
    }

    /**
     * Every remember here passes true as the second argument of b32.remember.
     */
    private static b32 lambda3Impl(int key, Object block, Composer composer) {
        return b32.remember(key, true, block, composer);
    }

    /** ComposableLambdaImpl.update, which Kotlin outside the runtime can't name. */
    public static void update(ComposableLambda lambda, Object block) {
        ((ComposableLambdaImpl) lambda).update(block);
    }

    private ComposableLambdaKt() {
    }
}
