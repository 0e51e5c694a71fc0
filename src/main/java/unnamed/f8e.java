/*
 * Throws IllegalArgumentException with the given message when the expression is false, and returns
 * normally otherwise.
 */
package unnamed;

import androidx.core.util.Preconditions;

/** R8's holder of AndroidX's argument check (androidx.core.util.Preconditions.checkArgument with a message). */
public final class f8e {
    public static void b(boolean expression, String errorMessage) {
        Preconditions.checkArgument(expression, errorMessage);
    }

    private f8e() {
    }
}
