/*
 * Two helpers for a class with boolean fields: one forwards its hash step to StringFormatter2, and
 * the other starts the text form.
 */
package unnamed;

/** Steps of a data class's compiler-made hashCode and toString, outlined. */
public final class StringHelpers {
    /** Adds the boolean field's hash to the running result and multiplies by the factor (31). */
    public static int hashWithBoolean(int result, int factor, boolean value) {
        // Example: result 0, factor 31 and false give 1237 * 31 = 38347.
        return StringFormatter2.hashWithBoolean(result, factor, value);
    }

    /** The start of toString: first label, first value, second label, second value, third label. */
    public static StringBuilder builderOf(boolean first, boolean second, String firstLabel, String secondLabel, String thirdLabel) {
        // The builder starts from firstLabel, so a null firstLabel throws NullPointerException.
        StringBuilder sb = new StringBuilder(firstLabel);
        sb.append(first);
        sb.append(secondLabel);
        sb.append(second);
        sb.append(thirdLabel);
        return sb;
    }

    private StringHelpers() {
    }
}
