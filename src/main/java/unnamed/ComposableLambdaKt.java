package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/** Compose runtime composable lambdas (ComposableLambdaKt.rememberComposableLambda) under the names the app's composables call. */
public final class ComposableLambdaKt {
    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return lambda3Impl(key, block, composer);
    }

    public static ComposableLambda h(int key, Object block, Composer composer) {
        return lambda3Impl(key, block, composer);
    }

    private static ComposableLambda lambda3Impl(int key, Object block, Composer composer) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    private ComposableLambdaKt() {
    }
}
