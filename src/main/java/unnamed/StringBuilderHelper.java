/*
 * Holds int hash folds, appends that finish a builder, joins of an int and a text, locale
 * lowercasing, and steps for icon paths and Compose layout nodes. The seven hash names all forward
 * to one private step, so they give identical results and change together. Methods that return a
 * String end the builder with toString; void methods leave it open for the caller's next append.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;

/**
 * Outlined hashCode and string-building steps that the compiled callers share. A hash step adds
 * the value (passed first) to the running hash and multiplies by the factor; the append steps add
 * their values and texts to the builder in the order they print.
 */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    /**
     * The int is added as it is, with no hashCode call. Example: value 5, hash 2 and factor 31
     * give (5 + 2) * 31 = 217; large results wrap around in int arithmetic.
     */
    private static int step(int value, int hash, int factor) {
        return (value + hash) * factor;
    }

    public static int combine(int value, int hash, int factor) {
        return step(value, hash, factor);
    }

    public static int combineHash(int value, int hash, int factor) {
        return step(value, hash, factor);
    }

    public static int combineInt(int value, int hash, int factor) {
        return step(value, hash, factor);
    }

    public static int hashInt(int value, int hash, int factor) {
        return step(value, hash, factor);
    }

    public static int mixInt(int value, int hash, int factor) {
        return step(value, hash, factor);
    }

    public static int mixHash(int value, int hash, int factor) {
        return step(value, hash, factor);
    }

    public static int mixIntHash(int value, int hash, int factor) {
        return step(value, hash, factor);
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendOptional(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String finish(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    /**
     * Appends two value-and-text pairs and returns the builder's full text, including its earlier
     * contents.
     */
    public static String finish(StringBuilder sb, Object first, String text1, Object second, String text2) {
        return sb.append(first).append(text1).append(second).append(text2).toString();
    }

    public static void appendIntThenStrings(int first, String text1, Object second, String text2, StringBuilder sb) {
        sb.append(first).append(text1).append(second).append(text2);
    }

    public static void appendPercent(int first, String text1, Object second, String text2, StringBuilder sb) {
        sb.append(first).append(text1).append(second).append(text2);
    }

    /**
     * Floats print in Java's shortest form, such as 1.0 or 0.5, not with a fixed number of
     * decimals.
     */
    public static void appendPair(StringBuilder sb, float first, String text1, float second, String text2) {
        sb.append(first).append(text1).append(second).append(text2);
    }

    /**
     * The builder starts from text1, so a null text1 throws NullPointerException; first prints
     * right after it.
     */
    public static StringBuilder startBuilder(String text1, int first, String text2, Object second, String text3) {
        return new StringBuilder(text1).append(first).append(text2).append(second).append(text3);
    }

    /**
     * Example: (3, " items") gives "3 items", and a null suffix gives "3null".
     */
    public static String concat(int value, String suffix) {
        return value + suffix;
    }

    public static String concat(StringBuilder sb, String text, Object value) {
        return sb.append(text).append(value).toString();
    }

    public static String withSuffix(int value, String suffix) {
        return value + suffix;
    }

    /**
     * Only joins count and suffix: the same suffix follows every count, so no singular or plural
     * form is chosen here.
     */
    public static String pluralize(int count, String suffix) {
        return count + suffix;
    }

    public static String lowerCase(Locale locale, String text, Locale unused) {
        return text.toLowerCase(locale);
    }

    public static String lowercase(Locale locale, String text, Locale unused) {
        return text.toLowerCase(locale);
    }

    /** Icon path step: the subpath is closed, then move to (x, y) and a relative horizontal and vertical line. */
    public static void closeAndStep(VectorPathBuilder path, float x, float y, float dx, float dy) {
        // Order matters: close ends the previous subpath, moveTo starts a new one at (x, y), and
        // the two relative lines are drawn from that point.
        path.close();
        path.moveTo(x, y);
        path.horizontalLineRelative(dx);
        path.verticalLineRelative(dy);
    }

    /** A layout node's composite key hash, set when inserting or changed (Compose's outlined Updater.set step). */
    public static void setKeyHash(int keyHash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter,
            androidx.compose.runtime.Composer nodeComposer) {
        ComposeNodeSetters2.update(nodeComposer, setter, keyHash);
    }
}
