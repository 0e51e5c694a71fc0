/*
 * Every hash helper reduces to one formula, (running hash + field hash) * factor, so a caller
 * folds its fields one call at a time and passes each result on as the next running hash. The
 * helpers differ only in argument order and in how the field hash is taken. The string helpers
 * build text by plain concatenation, where a null value prints as "null". The last two methods
 * drive a VectorPathBuilder through fixed sequences of path calls.
 */
package unnamed;

import java.util.Objects;

/**
 * Outlined hashCode and string-template steps that the compiled callers share. A hash step adds the
 * value's hash (0 for null) to the running hash and multiplies by the factor; the value comes first
 * or last as each caller passes it. In a five-part template the first value follows the first text
 * and the second value follows the third argument's text.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    /**
     * Objects.hashCode gives 0 for null. For example, step(1, 31, "a") is (1 + 97) * 31 = 3038.
     * Int overflow wraps around silently, as in any hashCode.
     */
    private static int step(int hash, int factor, Object value) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    /**
     * The other Object overloads compute exactly this value: combineString, e, hashStep,
     * hashString, hashWithString, mix and mixHash take hash and factor first, while combineObject
     * and hashMap take the value first.
     */
    public static int combine(int hash, int factor, Object value) {
        return step(hash, factor, value);
    }

    /**
     * Float.hashCode uses the float's bit pattern, so 0.0f and -0.0f hash differently while every
     * NaN hashes alike; combineFloat gives the same result.
     */
    public static int combine(float value, int hash, int factor) {
        return (Float.hashCode(value) + hash) * factor;
    }

    public static int combineFloat(float value, int hash, int factor) {
        return (Float.hashCode(value) + hash) * factor;
    }

    public static int combineObject(Object value, int hash, int factor) {
        return step(hash, factor, value);
    }

    public static int hashMap(Object value, int hash, int factor) {
        return step(hash, factor, value);
    }

    public static int combineString(int hash, int factor, Object value) {
        return step(hash, factor, value);
    }

    public static int e(int hash, int factor, Object value) {
        return step(hash, factor, value);
    }

    public static int hashStep(int hash, int factor, Object value) {
        return step(hash, factor, value);
    }

    public static int hashString(int hash, int factor, Object value) {
        return step(hash, factor, value);
    }

    public static int hashWithString(int hash, int factor, Object value) {
        return step(hash, factor, value);
    }

    public static int mix(int hash, int factor, Object value) {
        return step(hash, factor, value);
    }

    public static int mixHash(int hash, int factor, Object value) {
        return step(hash, factor, value);
    }

    /**
     * Boolean.hashCode is 1231 for true and 1237 for false, so mixBoolean(0, 31, true) is 38161.
     */
    public static int mixBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /**
     * The pieces join as text1, first, text2, second, text3. For example, format(3, "(", 4, ", ",
     * ")") yields "(3, 4)".
     */
    private static String template(Object first, String text1, Object second, String text2, String text3) {
        return text1 + first + text2 + second + text3;
    }

    public static String combine(int first, String text1, int second, String text2, String text3) {
        return template(first, text1, second, text2, text3);
    }

    public static String concat(int first, String text1, int second, String text2, String text3) {
        return template(first, text1, second, text2, text3);
    }

    public static String format(int first, String text1, int second, String text2, String text3) {
        return template(first, text1, second, text2, text3);
    }

    public static String formatRange(Object first, String text1, int second, String text2, String text3) {
        return template(first, text1, second, text2, text3);
    }

    public static String concat(Object first, String text) {
        return first + text;
    }

    /**
     * Parts are appended in order, with null ones as "null"; a call with no parts returns the
     * empty string.
     */
    public static String join(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String withSeparator(String path, String separator) {
        return path + separator;
    }

    /**
     * The builder is returned still open so the caller can append more before calling toString; so
     * far it holds text1, first, text2, second.
     */
    public static StringBuilder startBuilder(Object first, String text1, String text2, Object second) {
        return new StringBuilder(text1).append(first).append(text2).append(second);
    }

    /** String concatenation as the storage client joins a base URL and a path. */
    public static String join(String first, String second) {
        return first + second;
    }

    /** Icon path step: move to (x, y), then a relative horizontal and a relative vertical line. */
    public static void moveAndStep(VectorPathBuilder path, float x, float y, float dx, float dy) {
        path.moveTo(x, y);
        path.horizontalLineRelative(dx);
        path.verticalLineRelative(dy);
    }

    /** Icon path step: lines to (x1, y1) and (x2, y2), then the subpath is closed. */
    public static void finishShape(VectorPathBuilder path, float x1, float y1, float x2, float y2) {
        path.lineTo(x1, y1);
        path.lineTo(x2, y2);
        path.close();
    }
}
