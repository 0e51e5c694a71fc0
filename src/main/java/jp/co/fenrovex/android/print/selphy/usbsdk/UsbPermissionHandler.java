/*
 * Handles a USB permission answer by finding the registered CanonPrintDevice whose USB device
 * equals the one that changed. It prepares that device and passes it, with the grant flag, to the
 * permission callback.
 */
package jp.co.fenrovex.android.print.selphy.usbsdk;

import android.content.Context;
import android.hardware.usb.UsbDevice;

import java.util.HashMap;
import java.util.Map;

import unnamed.IconCache4;
import unnamed.UsbPermissionListener;

public final class UsbPermissionHandler implements UsbPermissionListener {

    public final Context context;
    public final CanonPermissionRequestCallback callback;

    public UsbPermissionHandler(Context context, CanonPermissionRequestCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onDeviceConnectionChanged(UsbDevice changedDevice, boolean permissionGranted) {
        HashMap<String, CanonPrintDevice> deviceMap = CanonUsbManager.getDeviceHashMap();
        CanonPrintDevice matchedDevice;
        // The shared device map is locked only during the search; prepare and the callback run
        // outside the lock.
        synchronized (deviceMap) {
            matchedDevice = null;
            for (Map.Entry<String, CanonPrintDevice> entry : deviceMap.entrySet()) {
                UsbDevice usbDevice = IconCache4.findUsbDevice(context, entry.getValue().getDeviceHash());
                if (usbDevice != null && changedDevice.equals(usbDevice)) {
                    matchedDevice = entry.getValue();
                    break;
                }
            }
        }
        // If no registered device matches, the callback is not called, even for a refusal.
        if (matchedDevice == null) {
            return;
        }
        // prepare runs whether or not permission was granted.
        matchedDevice.prepare();
        if (callback != null) {
            callback.onReceivePermissionGranted(matchedDevice, permissionGranted);
        }
    }
}
