/*
 * Immutable PhotographerState value that pairs a request ID with a raw photo path. Two instances
 * are equal when vj5.g accepts their request IDs and their paths are equal strings.
 */
package unnamed;

public final class CapturedPhoto implements PhotographerState {
    public final String rawPhotoPath;
    public final String requestId;

    public CapturedPhoto(String requestId, String rawPhotoPath) {
        this.requestId = requestId;
        this.rawPhotoPath = rawPhotoPath;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CapturedPhoto)) {
            return false;
        }
        CapturedPhoto capturedPhoto = (CapturedPhoto) obj;
        return vj5.g(this.requestId, capturedPhoto.requestId) && this.rawPhotoPath.equals(capturedPhoto.rawPhotoPath);
    }

    @Override
    public final int hashCode() {
        // The request ID hash is multiplied by 31 and added to the path hash, so both fields must
        // be non-null here.
        return this.rawPhotoPath.hashCode() + (this.requestId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringFormatter2.n("Captured(requestId=", this.requestId, ", rawPhotoPath=", this.rawPhotoPath, ")");
    }
}
