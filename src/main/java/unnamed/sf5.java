/*
 * Raises an IllegalArgumentException carrying the given message, through the Compose layout
 * library's shared throw helper, so a call never returns normally.
 */
package unnamed;

import androidx.compose.foundation.layout.internal.InlineClassHelperKt;

/**
 * R8's holder of Compose layout's argument check failure
 * (androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException).
 */
public final class sf5 {
    public static void a(String message) {
        InlineClassHelperKt.throwIllegalArgumentException(message);
    }

    private sf5() {
    }
}
