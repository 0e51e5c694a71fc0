/*
 * Passes a restart block's changed flags through Compose's updateChangedFlags and returns the
 * result as Compose gives it.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Compose's restart-flag update (RecomposeScopeImplKt.updateChangedFlags) under the name that the
 * app's restart lambdas call before composing their function again.
 */
public final class RecomposeFlags {
    private RecomposeFlags() {
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
