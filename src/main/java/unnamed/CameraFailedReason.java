/*
 * Camera event carrying a text reason; equality and hash code depend only on that reason, so two
 * events with equal reasons compare equal.
 */
package unnamed;

public final class CameraFailedReason implements CameraEvent {
    public final String reason;

    public CameraFailedReason(String str) {
        this.reason = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // reason must be non-null here and in hashCode, since both call methods on it.
            return (obj instanceof CameraFailedReason) && this.reason.equals(((CameraFailedReason) obj).reason);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter2.format("CameraFailed(reason=", this.reason, ")");
    }
}
