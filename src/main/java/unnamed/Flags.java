/*
 * All six static methods return exactly what updateChangedFlags returns for the same int, with no
 * added logic, so callers can switch between these names without any change in behaviour. The
 * class holds no state, and its private constructor keeps it from being instantiated.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Compose's restart-flag update (RecomposeScopeImplKt.updateChangedFlags) under the names that the
 * app's restart lambdas call before composing their function again.
 */
public final class Flags {
    private Flags() {
    }

    public static int bitmask(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int changedBits(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int f(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
