/*
 * Gives the Compose runtime's changed-flag update many Java-callable names. Every public method
 * passes its int straight to RecomposeScopeImplKt.updateChangedFlags and returns that result
 * unchanged. No method adds work, reads state or keeps any, so any two names return the same value
 * for the same input and can be swapped freely. The choice of name never alters what recomposition
 * receives. The class has no fields, so calls from any thread share nothing here.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Compose's restart-flag update (RecomposeScopeImplKt.updateChangedFlags) under the names that the
 * app's restart lambdas call before composing their function again.
 */
public final class BitFlags {
    /**
     * Private and empty, so the class cannot be instantiated and callers use only the static
     * methods.
     */
    private BitFlags() {
    }

    /**
     * Like every method below, takes the flag int a restart lambda holds and returns whatever
     * updateChangedFlags computes from it.
     */
    public static int bit(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int changed(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int combineFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int f(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int flagOf(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int key(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int mark(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int markDirty(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int mask(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int normalize(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int normalizeChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int of(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int packFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /**
     * Carries the same name as the runtime function it calls, so it is the plainest of the
     * forwards.
     */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int withChanged(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int withChangedFlag(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
