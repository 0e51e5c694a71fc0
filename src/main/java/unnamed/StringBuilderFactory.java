/*
 * Helpers that assemble text from parts and fold values into a running hash, plus one icon path
 * step. Most public methods only forward to one of three private cores: inOrder for mixed parts,
 * numbersBetween for two numbers set between three texts, and step for the hash fold. A change to
 * a core therefore changes every method that forwards to it. Methods that return a StringBuilder
 * hand back an open builder that the caller keeps appending to, while concat, appendTail and
 * finish end it with toString.
 */
package unnamed;

import java.util.Objects;

/**
 * Outlined string-building and hashCode steps that the compiled callers share. Where the first
 * argument is a text, the parts print in the order given; where it is a number, it prints after the
 * first text and the second number after the second text. A hash step adds the value's hash (passed
 * first, 0 for null) to the running hash and multiplies by the factor.
 */
public final class StringBuilderFactory {
    private StringBuilderFactory() {
    }

    /**
     * Each part goes through StringBuilder.append(Object), so a null part adds the text null and
     * numbers print in decimal. An empty array gives an empty builder.
     */
    private static StringBuilder inOrder(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }

    /**
     * The builder starts from text1, so a null text1 throws NullPointerException. Example: (110,
     * "w=", 60, " h=", "") builds w=110 h=60.
     */
    private static StringBuilder numbersBetween(Object first, String text1, Object second, String text2, String text3) {
        return new StringBuilder(text1).append(first).append(text2).append(second).append(text3);
    }

    /**
     * Objects.hashCode gives 0 for null. Example: value "a" (hash 97), hash 1 and factor 31 give
     * (97 + 1) * 31 = 3038. The int product wraps around on overflow, which is what a hash fold
     * expects.
     */
    private static int step(Object value, int hash, int factor) {
        return (Objects.hashCode(value) + hash) * factor;
    }

    public static int addHash(Object value, int hash, int factor) {
        return step(value, hash, factor);
    }

    public static int combine(Object value, int hash, int factor) {
        return step(value, hash, factor);
    }

    public static int combineList(Object value, int hash, int factor) {
        return step(value, hash, factor);
    }

    public static int hashList(Object value, int hash, int factor) {
        return step(value, hash, factor);
    }

    public static int mixHash(Object value, int hash, int factor) {
        return step(value, hash, factor);
    }

    public static String concat(Object... parts) {
        return inOrder(parts).toString();
    }

    public static StringBuilder builderOf(Object... parts) {
        return inOrder(parts);
    }

    public static StringBuilder of(Object... parts) {
        return inOrder(parts);
    }

    /**
     * This prints in argument order and, unlike the int overload, accepts a null text1, which
     * prints as null.
     */
    public static StringBuilder start(String text1, Object first, String text2, Object second, String text3) {
        return inOrder(text1, first, text2, second, text3);
    }

    /**
     * The argument types pick this form: a leading int selects it, and text1 still prints before
     * first.
     */
    public static StringBuilder start(int first, String text1, int second, String text2, String text3) {
        return numbersBetween(first, text1, second, text2, text3);
    }

    public static StringBuilder startBuilder(String text1, Object first, String text2, Object second, String text3) {
        return inOrder(text1, first, text2, second, text3);
    }

    public static StringBuilder startBuilder(int first, String text1, int second, String text2, String text3) {
        return numbersBetween(first, text1, second, text2, text3);
    }

    public static StringBuilder create(String text1, Object first, String text2, Object second, String text3) {
        return inOrder(text1, first, text2, second, text3);
    }

    public static StringBuilder create(int first, String text1, int second, String text2, String text3) {
        return numbersBetween(first, text1, second, text2, text3);
    }

    public static StringBuilder newBuilder(int first, String text1, int second, String text2, String text3) {
        return numbersBetween(first, text1, second, text2, text3);
    }

    public static StringBuilder startFormatted(int first, String text1, int second, String text2, String text3) {
        return numbersBetween(first, text1, second, text2, text3);
    }

    public static StringBuilder startWith(int first, String text1, int second, String text2, String text3) {
        return numbersBetween(first, text1, second, text2, text3);
    }

    public static StringBuilder format(int first, String text1, int second, String text2, String text3) {
        return numbersBetween(first, text1, second, text2, text3);
    }

    /** Prints text1, then second, text2, then first, text3: the caller passes them out of print order. */
    public static StringBuilder withIntAndString(String text1, int first, Object second, String text2, String text3) {
        // Example: ("id ", 7, "x", ": ", "") builds "id x: 7".
        return new StringBuilder(text1).append(second).append(text2).append(first).append(text3);
    }

    public static void appendPair(int first, int second, String text1, String text2, StringBuilder sb) {
        sb.append(first).append(text1).append(second).append(text2);
    }

    public static void appendFields(int first, int second, String text1, String text2, StringBuilder sb) {
        sb.append(first).append(text1).append(second).append(text2);
    }

    /**
     * The boolean prints as true or false after text1, although it is the last argument.
     */
    public static void appendFields(Object first, String text1, String text2, StringBuilder sb, boolean second) {
        sb.append(first).append(text1).append(second).append(text2);
    }

    public static void appendTwo(int first, int second, String text1, String text2, StringBuilder sb) {
        sb.append(first).append(text1).append(second).append(text2);
    }

    /**
     * Both this and finish return the builder's whole content, not only the part appended here.
     */
    public static String appendTail(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String finish(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    /** Icon path step: a relative horizontal and vertical line, the subpath closed, then move to (x, y). */
    public static void stepSegment(VectorPathBuilder path, float dx, float dy, float x, float y) {
        // Commands are added to the path in this order. The close ends the subpath drawn by the
        // two lines, and moveTo starts the next subpath at an absolute point.
        path.horizontalLineRelative(dx);
        path.verticalLineRelative(dy);
        path.close();
        path.moveTo(x, y);
    }

    /** A builder holding prefix, width, separator, height and suffix: "chroma region 110x60 is ...". */
    public static StringBuilder createDimensions(int width, String prefix, int height, String separator, String suffix) {
        // The builder starts from prefix, so a null prefix throws NullPointerException.
        return new StringBuilder(prefix).append(width).append(separator).append(height).append(suffix);
    }
}
