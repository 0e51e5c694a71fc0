/*
 * Adapts a USB permission result to a CanonPreparationCallback: a grant calls onSuccess and a
 * refusal calls onFailure, whichever device changed.
 */
package jp.co.fenrovex.android.print.selphy.usbsdk;

import android.hardware.usb.UsbDevice;

import unnamed.UsbPermissionListener;

public final class PreparationResultHandler implements UsbPermissionListener {

    public final CanonPreparationCallback callback;

    public PreparationResultHandler(CanonPreparationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDeviceConnectionChanged(UsbDevice changedDevice, boolean permissionGranted) {
        if (permissionGranted) {
            callback.onSuccess();
        } else {
            callback.onFailure();
        }
    }
}
