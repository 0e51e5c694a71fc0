/*
 * Static joins that return new strings and keep nothing between calls.
 */
package unnamed;

/** String concatenation as the callers call it: the parts joined in order. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String concat(Object first, Object second, Object third) {
        // String.valueOf makes + a string join even when no part is a String, and null parts print
        // as null.
        return String.valueOf(first) + second + third;
    }

    /** prefix + first + middle + second + suffix, the ints placed as the argument order shows. */
    public static String formatTwoInts(int first, String prefix, int second, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }
}
