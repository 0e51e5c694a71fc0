/*
 * Immutable value reporting a successful camera switch as one kind of CameraSwitchResult, pairing
 * the camera now active with a LatchedTarget token. Equality needs both fields to be the very same
 * objects, and the hash is activeCamera.hashCode() * 31 + token.hashCode(), which stays consistent
 * with that identity-based equals.
 */
package unnamed;

public final class CameraSwitchSuccess implements CameraSwitchResult {
    public final ActiveCamera activeCamera;
    public final LatchedTarget token;

    public CameraSwitchSuccess(ActiveCamera activeCamera, LatchedTarget token) {
        this.activeCamera = activeCamera;
        this.token = token;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CameraSwitchSuccess)) {
            return false;
        }
        CameraSwitchSuccess cameraSwitchSuccess = (CameraSwitchSuccess) other;
        if (this.activeCamera != cameraSwitchSuccess.activeCamera) {
            return false;
        }
        return this.token == cameraSwitchSuccess.token;
    }

    @Override
    public final int hashCode() {
        int i = this.activeCamera.hashCode() * 31;
        return this.token.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "Success(activeCamera=" + this.activeCamera + ", token=" + this.token + ")";
    }
}
