/*
 * Java picks the boolean overload for a primitive boolean, which prints true or false. Any other
 * value takes the Object overload, where null prints as null.
 */
package unnamed;

/**
 * The outlined last step of a data class's toString: appends the last value and the closing text
 * and returns the built string.
 */
public final class StringBuilderHelpers {
    private StringBuilderHelpers() {
    }

    public static String appendAndFinish(StringBuilder sb, boolean value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendAndFinish(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
