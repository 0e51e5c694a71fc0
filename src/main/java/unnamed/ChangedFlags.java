/*
 * Static wrappers around Compose's flag update, so Java restart lambdas can call it by a short
 * name.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Compose's restart-flag update (RecomposeScopeImplKt.updateChangedFlags) under the names that the
 * app's restart lambdas call before composing their function again.
 */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    /**
     * f and update make the same call and return the flags as updateChangedFlags computes them.
     */
    public static int f(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
