/*
 * Photocard event carrying a request id, with equality, hash and string form based only on that
 * id.
 */
package unnamed;

import com.norvilor.photobooth.domain.photocard.PhotocardEvent;

public final class CaptureDeferredRequest implements PhotocardEvent {
    public final String requestId;

    public CaptureDeferredRequest(String requestId) {
        // getClass() throws NullPointerException for a null id, so requestId is never null and
        // hashCode can call it directly.
        requestId.getClass();
        this.requestId = requestId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CaptureDeferredRequest)) {
            return false;
        }
        CaptureDeferredRequest captureDeferredRequest = (CaptureDeferredRequest) other;
        return ObjectsUtil.areEqual(this.requestId, captureDeferredRequest.requestId);
    }

    @Override
    public final int hashCode() {
        return this.requestId.hashCode();
    }

    @Override
    public final String toString() {
        return "CaptureDeferred(requestId=" + this.requestId + ")";
    }
}
