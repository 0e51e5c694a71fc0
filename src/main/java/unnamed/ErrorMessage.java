/*
 * An `OperationResult` that carries an error text and compares by that text alone.
 */
package unnamed;

public final class ErrorMessage extends OperationResult {

    public final String message;

    public ErrorMessage(String str) {
        // Must not be null: `hashCode`, and `equals` against another `ErrorMessage`, call methods
        // on it.
        this.message = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Two different instances are equal only when their messages are equal strings.
            return (other instanceof ErrorMessage) && this.message.equals(((ErrorMessage) other).message);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter2.concat("Error(message=", this.message, ")");
    }
}
