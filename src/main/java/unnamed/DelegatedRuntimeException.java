/*
 * Unchecked exception that carries another throwable as its cause.
 */
package unnamed;

public final class DelegatedRuntimeException extends RuntimeException {
    public DelegatedRuntimeException(Throwable delegate) {
        super(delegate);
    }
}
