package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Compose runtime composable lambdas (androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda, tracked) under the name the app's composables call. */
public final class n7e {
    public static ComposableLambda h(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    private n7e() {
    }
}
