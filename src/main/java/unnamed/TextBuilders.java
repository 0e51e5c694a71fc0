/*
 * Hands a builder, a boolean and a closing suffix to StringBuilderHelpers.appendAndFinish and
 * returns its string unchanged, doing no work of its own.
 */
package unnamed;

/**
 * The outlined last step of a data class's toString, under the name MachineInput calls: appends
 * the last value and the closing text and returns the built string.
 */
public final class TextBuilders {
    private TextBuilders() {
    }

    public static String appendAndClose(StringBuilder sb, boolean value, String suffix) {
        return StringBuilderHelpers.appendAndFinish(sb, value, suffix);
    }
}
