/*
 * Groups small steps that many callers share: vector path fragments added to a PathBuilder,
 * integer hash steps, string joins, and a spacer followed by a full-width modifier. Each method
 * runs its steps in order and keeps no state.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.PathBuilder;

/**
 * R8's outlined code: instruction runs that several methods shared, moved into one holder. Vector
 * path steps (androidx.compose.ui.graphics.vector.PathBuilder), hash code steps, string
 * concatenations, and a spacer followed by the full-width modifier of the next element
 * (androidx.compose.foundation.layout: Spacer, height, fillMaxWidth).
 */
public final class uva {
    /** A new subpath at (x, y), a relative horizontal line, then a relative vertical line. */
    public static void A(PathBuilder path, float x, float y, float dx, float dy) {
        path.moveTo(x, y);
        path.horizontalLineToRelative(dx);
        path.verticalLineToRelative(dy);
    }

    /** A hash step: (hash + the string's hash) times the multiplier. */
    public static int e(int hash, int multiplier, String value) {
        // int arithmetic wraps on overflow. For example, hash 1, multiplier 31 and value "a" (hash
        // 97) give (1 + 97) * 31 = 3038. A null value throws NullPointerException.
        return (hash + value.hashCode()) * multiplier;
    }

    /** A hash step: (hash + the value's hash) times the multiplier. */
    public static int g(Object value, int hash, int multiplier) {
        // The same step with the value first in the argument list; the value must not be null.
        return (hash + value.hashCode()) * multiplier;
    }

    /** A spacer of the given height, then the full-width modifier of the element that follows it. */
    public static Modifier j(Modifier spacerModifier, float height, Composer composer, Modifier modifier,
            float fraction) {
        // The spacer is emitted into the composition right away, but the fill modifier is only
        // returned, so the caller must still apply it.
        SpacerKt.Spacer(BorderColors.height(spacerModifier, height), composer, 6);
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    public static String l(int first, String prefix, int second, String separator, String suffix) {
        // Output order differs from argument order: l(3, "(", 4, ", ", ")") gives "(3, 4)".
        return prefix + first + separator + second + suffix;
    }

    public static String o(String first, String second) {
        return first + second;
    }

    public static String p(String first, String second, String third) {
        return first + second + third;
    }

    /** Closes the current subpath, starts one at (x, y) and draws a relative vertical line. */
    public static void u(PathBuilder path, float x, float y, float dy) {
        path.close();
        path.moveTo(x, y);
        path.verticalLineToRelative(dy);
    }

    private uva() {
    }
}
