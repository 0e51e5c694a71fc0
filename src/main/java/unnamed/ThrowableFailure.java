/*
 * Carries a Throwable as a plain value and prints as that Throwable's own string, by default its
 * class name and message.
 */
package unnamed;

public final class ThrowableFailure {
    public final Throwable cause;

    public ThrowableFailure(final Throwable _cause) {
        this.cause = _cause;
    }

    @Override
    public String toString() {
        // Throws NullPointerException when cause is null.
        return this.cause.toString();
    }
}
