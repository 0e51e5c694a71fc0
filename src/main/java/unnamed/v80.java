/*
 * Gathers short steps that many callers share: Compose bookkeeping, path drawing, string building
 * and a map copy. None of them keeps state, and the composer methods act on whatever group the
 * caller has open.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.PathBuilder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Outlined steps that the compiled callers share: a remembered interaction source
 * (androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource), three
 * group or node ends in a row (Compose's end(isNode): true a node's, false a replace group's), a
 * closing path segment of the app's vector icons (androidx.compose.ui.graphics.vector.PathBuilder),
 * string templates and toString builder steps, and an encoder field's read-only property map
 * (as com.google.firebase.encoders.FieldDescriptor.Builder.build makes it).
 */
public final class v80 {
    private v80() {
    }

    /**
     * Makes a new source on every call and writes that same instance into the current remembered
     * slot before returning it.
     */
    public static MutableInteractionSource c(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    /**
     * Appends in the order value, text1, flag, text2, which is not the parameter order; for
     * example ("x", "=", ";", sb, true) adds "x=true;".
     */
    public static void C(Object value, String text1, String text2, StringBuilder sb, boolean flag) {
        sb.append(value).append(text1).append(flag).append(text2);
    }

    public static String i(String text, Object value) {
        return text + value;
    }

    /**
     * o(3, "a", 4, "b", "c") gives a builder holding "a3b4c", left open for more appends.
     */
    public static StringBuilder o(int first, String text1, int second, String text2, String text3) {
        return new StringBuilder(text1).append(first).append(text2).append(second).append(text3);
    }

    public static StringBuilder s(String text1, Object first, String text2, Object second, String text3) {
        return new StringBuilder(text1).append(first).append(text2).append(second).append(text3);
    }

    /**
     * Copies first, so later changes to properties do not show through; any write to the result
     * throws UnsupportedOperationException.
     */
    public static Map t(HashMap properties) {
        return Collections.unmodifiableMap(new HashMap(properties));
    }

    public static void x(Composer composer, boolean firstIsNode, boolean secondIsNode, boolean thirdIsNode) {
        // Ends the three in argument order, innermost first, each by its own flag; the order must
        // mirror how the caller opened them.
        end(composer, firstIsNode);
        end(composer, secondIsNode);
        end(composer, thirdIsNode);
    }

    /** Two relative lines, then close. */
    public static void y(PathBuilder path, float dx1, float dy1, float dx2, float dy2) {
        path.lineToRelative(dx1, dy1);
        path.lineToRelative(dx2, dy2);
        path.close();
    }

    private static void end(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }
}
