/*
 * Relays each camera device state event (opened, closed, disconnected, error) to every
 * StateCallback in a shared list. Each handler null-checks the device, reads callbacks.value
 * afresh, and calls the same method on every entry in list order, passing the onError code through
 * unchanged.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import java.util.Iterator;
import java.util.List;

public final class CameraStateDispatcher extends CameraDevice.StateCallback {
    /**
     * Must be set before the camera reports any state; value is cast to a List of StateCallback on
     * every event, so a null holder or a non-List value fails there.
     */
    public CallbackHolder callbacks;

    @Override // android.hardware.camera2.CameraDevice.StateCallback
    public final void onClosed(CameraDevice cameraDevice) {
        // getClass() throws NullPointerException on a null device before any listener runs; the
        // same guard opens every handler.
        cameraDevice.getClass();
        Iterator it = ((List) this.callbacks.value).iterator();
        while (it.hasNext()) {
            ((CameraDevice.StateCallback) it.next()).onClosed(cameraDevice);
        }
    }

    @Override // android.hardware.camera2.CameraDevice.StateCallback
    public final void onDisconnected(CameraDevice cameraDevice) {
        cameraDevice.getClass();
        Iterator it = ((List) this.callbacks.value).iterator();
        while (it.hasNext()) {
            ((CameraDevice.StateCallback) it.next()).onDisconnected(cameraDevice);
        }
    }

    @Override // android.hardware.camera2.CameraDevice.StateCallback
    public final void onError(CameraDevice cameraDevice, int i) {
        cameraDevice.getClass();
        Iterator it = ((List) this.callbacks.value).iterator();
        while (it.hasNext()) {
            ((CameraDevice.StateCallback) it.next()).onError(cameraDevice, i);
        }
    }

    @Override // android.hardware.camera2.CameraDevice.StateCallback
    public final void onOpened(CameraDevice cameraDevice) {
        cameraDevice.getClass();
        Iterator it = ((List) this.callbacks.value).iterator();
        while (it.hasNext()) {
            ((CameraDevice.StateCallback) it.next()).onOpened(cameraDevice);
        }
    }
}
