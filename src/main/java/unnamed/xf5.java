/*
 * Throw helpers for failed checks: the caller tests its condition inline and calls here only when
 * the check fails. a and d throw IllegalArgumentException, c throws IllegalStateException, and
 * none of them ever returns normally.
 */
package unnamed;

/**
 * Compose's precondition throws (androidx.compose.ui/foundation internal requirePrecondition,
 * checkPrecondition and the require-not-null check: throwIllegalArgumentException,
 * throwIllegalStateException) under the name the app's layouts and text fields call.
 */
public final class xf5 {
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void c(String message) {
        throw new IllegalStateException(message);
    }

    public static void d(String message) {
        throw new IllegalArgumentException(message);
    }

    private xf5() {
    }
}
