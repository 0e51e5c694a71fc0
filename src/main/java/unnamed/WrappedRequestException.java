/*
 * Checked exception that wraps a cause exception and keeps the FormatHolder of the request that
 * failed.
 */
package unnamed;

public final class WrappedRequestException extends Exception {

    public final FormatHolder failedRequest;

    public WrappedRequestException(Exception cause, FormatHolder failedRequest) {
        super(cause);
        this.failedRequest = failedRequest;
    }
}
