/*
 * Defines a separator of repeated H characters and a two-line block of it.
 */
package unnamed;

public abstract class TextSeparators {
    public static final String SEPARATOR = StringRepeater.repeat(10, "H");
    /**
     * Static fields initialize top to bottom, so SEPARATOR is already set when this line joins two
     * copies with a newline.
     */
    public static final String SEPARATOR_BLOCK = StringConcatenation.concat(TextSeparators.SEPARATOR, "\n", TextSeparators.SEPARATOR);
}
