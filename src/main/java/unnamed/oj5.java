/*
 * Exposes the two intrinsic size choices as static fields holding the same enum constants the
 * library defines.
 */
package unnamed;

import androidx.compose.foundation.layout.IntrinsicSize;

/** Compose foundation intrinsic sizes (androidx.compose.foundation.layout.IntrinsicSize) under the name the app's layouts read them by. */
public final class oj5 {
    public static final IntrinsicSize Min = IntrinsicSize.Min;
    public static final IntrinsicSize Max = IntrinsicSize.Max;

    private oj5() {
    }
}
