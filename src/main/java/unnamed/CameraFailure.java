/*
 * A PhotocardEvent value carrying the reason a camera operation failed. Two instances are equal,
 * and hash alike, exactly when their reason strings are equal.
 */
package unnamed;

public final class CameraFailure implements PhotocardEvent {
    public final String reason;

    public CameraFailure(String str) {
        this.reason = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraFailure)) {
            return false;
        }
        return this.reason.equals(((CameraFailure) obj).reason);
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as CameraFailed(reason=...), with the reason placed between the two fixed parts.
        return StringFormatter2.concat("CameraFailed(reason=", this.reason, ")");
    }
}
