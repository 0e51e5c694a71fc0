/*
 * Immutable failure outcome pairing a CaptureFailure cause with a message, with equality, hashing
 * and text form over both fields.
 */
package unnamed;

public final class FailureResult2 implements UploadOutcome {
    public final CaptureFailure cause;
    public final String message;

    public FailureResult2(CaptureFailure cause, String message) {
        this.cause = cause;
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailureResult2)) {
            return false;
        }
        FailureResult2 failureResult2 = (FailureResult2) obj;
        // Only this instance's fields are dereferenced, so a null cause or message here throws
        // NullPointerException.
        if (this.cause.equals(failureResult2.cause) && this.message.equals(failureResult2.message)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Computed as 31 * cause hash + message hash, over the same two fields equals compares, so
        // equal results hash alike.
        return this.message.hashCode() + (this.cause.hashCode() * 31);
    }

    public final String toString() {
        return "Failure(cause=" + this.cause + ", message=" + this.message + ")";
    }
}
