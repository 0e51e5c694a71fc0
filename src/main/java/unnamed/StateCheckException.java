/*
 * An IllegalStateException subtype with the three usual constructors, so handlers for
 * IllegalStateException also catch it.
 */
package unnamed;

public final class StateCheckException extends IllegalStateException {
    public StateCheckException() {}

    public StateCheckException(String message) {
        super(message);
    }

    public StateCheckException(String message, Throwable cause) {
        super(message, cause);
    }
}
