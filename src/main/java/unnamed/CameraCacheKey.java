/*
 * Immutable key pairing an int lifecycle-owner hash with a CameraId. equals and hashCode both use
 * exactly these two fields, so keys built from the same pair collide in hash-based collections.
 */
package unnamed;

public final class CameraCacheKey {
    public final int lifecycleOwnerHash;
    public final CameraId cameraIdentifier;

    public CameraCacheKey(int lifecycleOwnerHash, CameraId cameraIdentifier) {
        this.lifecycleOwnerHash = lifecycleOwnerHash;
        this.cameraIdentifier = cameraIdentifier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CameraCacheKey) {
            CameraCacheKey other = (CameraCacheKey) obj;
            return this.lifecycleOwnerHash == other.lifecycleOwnerHash && this.cameraIdentifier.equals(other.cameraIdentifier);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Mixes the owner hash with a fixed constant and multiplies with int wrap-around on
        // overflow, then XORs in the identifier hash; a null cameraIdentifier makes this and
        // equals throw.
        int hash = (this.lifecycleOwnerHash ^ 1000003) * 1000003;
        return this.cameraIdentifier.hashCode() ^ hash;
    }

    @Override
    public final String toString() {
        return "Key{lifecycleOwnerHash=" + this.lifecycleOwnerHash + ", cameraIdentifier=" + this.cameraIdentifier + "}";
    }
}
