/*
 * Passes a composable's changed flags through updateChangedFlags before a restart runs the
 * function again, so the old call's flags are adjusted for the new call.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Compose's restart-flag update (RecomposeScopeImplKt.updateChangedFlags) under the name that the
 * app's restart lambdas call before composing their function again.
 */
public final class a9c {
    private a9c() {
    }

    public static int f(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
