/*
 * Checked exception carrying a message, with an optional cause.
 */
package unnamed;

public final class oe3 extends Exception {
    public oe3(String message) {
        super(message);
    }

    public oe3(String message, Throwable cause) {
        super(message, cause);
    }
}
