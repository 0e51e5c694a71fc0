/*
 * An IllegalStateException whose getMessage returns the string given to its constructor, kept in
 * its own field.
 */
package unnamed;

public final class ViolationException extends IllegalStateException {
    public final String detailMessage;

    public ViolationException(String str) {
        this.detailMessage = str;
    }

    @Override
    public final String getMessage() {
        return this.detailMessage;
    }
}
