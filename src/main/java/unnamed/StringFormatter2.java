/*
 * Groups text joins, a null check over several values, and boolean hash folds. Most names are
 * aliases: five varargs names share inOrder, the prefix forms all give prefix + value, and eight
 * boolean hash names share step, so each group changes together.
 */
package unnamed;

import java.util.Objects;

/**
 * Outlined string-template and hashCode steps that the compiled callers share. A leading number
 * stands between the texts that follow it (prefix + number + suffix); other arguments are joined in
 * the order given. A hash step adds the value's hash to the running hash and multiplies by the factor.
 */
public final class StringFormatter2 {
    private StringFormatter2() {
    }

    /**
     * An empty parts array gives an empty string, and a null part prints as null.
     */
    private static String inOrder(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String concat(Object... parts) {
        return inOrder(parts);
    }

    /**
     * Example: (7, "code ") gives "code 7"; nothing follows the number in this two-argument form.
     */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    /**
     * Example: (5, "(", ")") gives "(5)", the same result as format and surround with the same
     * arguments.
     */
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String format(Object... parts) {
        return inOrder(parts);
    }

    public static String format(Object value, String prefix) {
        return prefix + value;
    }

    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String join(Object... parts) {
        return inOrder(parts);
    }

    public static String m(Object... parts) {
        return inOrder(parts);
    }

    public static String n(Object... parts) {
        return inOrder(parts);
    }

    /**
     * The Object form prints null for a null value instead of failing.
     */
    public static String prefixed(Object value, String prefix) {
        return prefix + value;
    }

    public static String withCode(int code, String prefix) {
        return prefix + code;
    }

    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String formatLengthHint(int length, String prefix, String suffix) {
        return prefix + length + suffix;
    }

    /**
     * The builder starts from prefix, so a null prefix throws NullPointerException.
     */
    public static StringBuilder builderWithLong(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder newBuilder(long value, String prefix, Object middle, String suffix) {
        // The long prints at the end, after suffix, although it is the first argument.
        return new StringBuilder(prefix).append(middle).append(suffix).append(value);
    }

    public static String startWithBooleans(boolean first, boolean second, String prefix, String middle, String suffix) {
        // Example: (true, false, "a=", ", b=", ")") gives "a=true, b=false)".
        return prefix + first + middle + second + suffix;
    }

    public static void requireNonNull(Object... values) {
        // Stops at the first null with NullPointerException, so values after it are not checked. A
        // null array also throws, from the loop itself.
        for (Object value : values) {
            Objects.requireNonNull(value);
        }
    }

    private static int step(int hash, int factor, boolean value) {
        // Boolean.hashCode gives 1231 for true and 1237 for false. Example: hash 0, factor 31 and
        // true give 1231 * 31 = 38161.
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int combine(int hash, int factor, boolean value) {
        return step(hash, factor, value);
    }

    public static int combineBoolean(int hash, int factor, boolean value) {
        return step(hash, factor, value);
    }

    public static int mixBoolean(int hash, int factor, boolean value) {
        return step(hash, factor, value);
    }

    public static int hashBoolean(int hash, int factor, boolean value) {
        return step(hash, factor, value);
    }

    public static int hash(int hash, int factor, boolean value) {
        return step(hash, factor, value);
    }

    public static int hashCombine(int hash, int factor, boolean value) {
        return step(hash, factor, value);
    }

    public static int hashMix(int hash, int factor, boolean value) {
        return step(hash, factor, value);
    }

    public static int hashWithBoolean(int hash, int factor, boolean value) {
        return step(hash, factor, value);
    }
}
