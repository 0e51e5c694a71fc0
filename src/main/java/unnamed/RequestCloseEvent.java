/*
 * CameraEvent that carries the ActiveCamera to close. Equality compares cameras by reference while
 * the hash uses the camera's own hashCode, so two events are equal only when they hold the same
 * camera object.
 */
package unnamed;

public final class RequestCloseEvent extends CameraEvent {
    public final ActiveCamera activeCamera;

    public RequestCloseEvent(ActiveCamera activeCamera) {
        this.activeCamera = activeCamera;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestCloseEvent)) {
            return false;
        }
        RequestCloseEvent requestCloseEvent = (RequestCloseEvent) obj;
        return this.activeCamera == requestCloseEvent.activeCamera;
    }

    @Override
    public final int hashCode() {
        return this.activeCamera.hashCode();
    }

    @Override
    public final String toString() {
        return "RequestClose(activeCamera=" + this.activeCamera + ")";
    }
}
