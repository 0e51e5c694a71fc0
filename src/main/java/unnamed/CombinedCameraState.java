/*
 * Pairs a non-null camera state with an optional camera error as one value with field-by-field
 * equality.
 */
package unnamed;

public final class CombinedCameraState {

    public final CameraState state;

    public final CameraError error;

    public CombinedCameraState(CameraState cameraState, CameraError cameraError) {
        // Throws NullPointerException for a null state; the error may be null.
        cameraState.getClass();
        this.state = cameraState;
        this.error = cameraError;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CombinedCameraState)) {
            return false;
        }
        CombinedCameraState combinedCameraState = (CombinedCameraState) obj;
        // The state is compared by reference and the error through ObjectsUtil.areEqual.
        return this.state == combinedCameraState.state && ObjectsUtil.areEqual(this.error, combinedCameraState.error);
    }

    public final int hashCode() {
        int hash = this.state.hashCode() * 31;
        CameraError cameraError = this.error;
        // A null error adds 0, so the hash is then just state.hashCode() * 31.
        return hash + (cameraError == null ? 0 : cameraError.hashCode());
    }

    public final String toString() {
        return "CombinedCameraState(state=" + this.state + ", error=" + this.error + ")";
    }
}
