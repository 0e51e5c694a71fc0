package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Compose runtime composable lambdas (ComposableLambdaKt.rememberComposableLambda) under the names the app's composables call. */
public final class ComposableLambdas {
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return lambda3Impl(key, block, composer);
    }

    public static ComposableLambda create(int key, Object block, Composer composer) {
        return lambda3Impl(key, block, composer);
    }

    public static ComposableLambda remember(int key, Object block, Composer composer) {
        return lambda3Impl(key, block, composer);
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return lambda3Impl(key, block, composer);
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return lambda3Impl(key, block, composer);
    }

    private static ComposableLambda lambda3Impl(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    private ComposableLambdas() {
    }
}
