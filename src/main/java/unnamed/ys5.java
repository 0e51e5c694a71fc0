/*
 * Holds short step sequences that many callers repeat: string building, a hash-combining step,
 * vector path moves, a spacer before a weight, and remembered Compose states. The builder methods
 * return either the finished text or the builder itself, so a caller can keep appending. The state
 * helpers write into the composer's current slot, so they belong exactly where the caller would
 * otherwise remember the value.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.PathBuilder;

/**
 * R8's outlined code: instruction runs that several methods shared, moved into one holder. String
 * and StringBuilder concatenations (toString texts and messages), hash code steps, vector path
 * steps (androidx.compose.ui.graphics.vector.PathBuilder), a spacer before a weighted layout
 * (androidx.compose.foundation.layout: Spacer, LayoutWeightElement) and remembered float and int
 * states (androidx.compose.runtime: mutableFloatStateOf, mutableIntStateOf).
 */
public final class ys5 {
    /** A hash step: (hash + the boolean's hash) times the multiplier. */
    public static int b(int hash, int multiplier, boolean value) {
        // Example: hash 7, multiplier 31 and value true give (7 + 1231) * 31 = 38378, because
        // Boolean.hashCode is 1231 for true and 1237 for false. An int overflow wraps silently.
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /**
     * Appends each boolean as true or false, followed by its label, to a builder the caller keeps;
     * nothing is returned, so the caller goes on with the same builder.
     */
    public static void C(StringBuilder builder, boolean first, String label, boolean second, String nextLabel) {
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(nextLabel);
    }

    /** Closes the current subpath, starts one at (x, y) and draws a relative line. */
    public static void D(PathBuilder path, float x, float y, float dx, float dy) {
        // Closing first ends the previous subpath before the new start point, and the relative
        // line is then measured from (x, y).
        path.close();
        path.moveTo(x, y);
        path.lineToRelative(dx, dy);
    }

    /** A new vector path starting at (x, y). */
    public static PathBuilder e(float x, float y) {
        PathBuilder path = new PathBuilder();
        path.moveTo(x, y);
        return path;
    }

    /** A spacer of the given width, then the weight modifier of the element that follows it. */
    public static LayoutWeightElement f(Modifier modifier, float width, Composer composer, float weight,
            boolean fill) {
        // The spacer is emitted into the composition at once, while the weight element is only
        // returned, for the caller to put on the next child's modifier.
        SpacerKt.Spacer(BorderColors.width(modifier, width), composer, 6);
        return new LayoutWeightElement(weight, fill);
    }

    /** A float state, remembered in the composer's current slot. */
    public static MutableFloatState g(float value, Composer composer) {
        MutableFloatState state = PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
        // This overwrites whatever the current slot held, so it belongs where the caller found
        // nothing remembered; later recompositions read this state back instead of making another.
        composer.updateRememberedValue(state);
        return state;
    }

    /** An int state, remembered in the composer's current slot. */
    public static MutableIntState h(int value, Composer composer) {
        MutableIntState state = SnapshotIntStateKt.mutableIntStateOf(value);
        composer.updateRememberedValue(state);
        return state;
    }

    public static String i(int value, String prefix) {
        return prefix + value;
    }

    public static String j(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String k(Object value, String prefix) {
        return prefix + value;
    }

    /**
     * Example: prefix "size ", first 4, second 5 and separator "x" give "size 4x5".
     */
    public static String l(String prefix, int first, int second, String separator) {
        return prefix + first + separator + second;
    }

    /**
     * Starting from a string literal makes each + a concatenation, in argument order, and a null
     * argument appears as the text null.
     */
    public static String m(Object first, Object second, Object third) {
        return "" + first + second + third;
    }

    public static String p(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Starts a chain and returns the builder unfinished, in the order prefix, value, label; the
     * caller appends more and calls toString itself.
     */
    public static StringBuilder r(long value, String prefix, String label) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(label);
        return builder;
    }

    /**
     * The order differs from r: the text and separator come before the number. Example: prefix
     * "id=", text "a", separator ":" and value 9 give "id=a:9".
     */
    public static StringBuilder s(long value, String prefix, String text, String separator) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(text);
        builder.append(separator);
        builder.append(value);
        return builder;
    }

    public static StringBuilder u(boolean first, boolean second, String prefix, String label, String nextLabel) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(nextLabel);
        return builder;
    }

    private ys5() {
    }
}
