/*
 * Exception carrying only a message; the other superclass arguments are fixed.
 */
package unnamed;

public final class TextFieldSpec extends MalformedContentException {
    public TextFieldSpec(String message) {
        super(message, null, false, 1);
    }
}
