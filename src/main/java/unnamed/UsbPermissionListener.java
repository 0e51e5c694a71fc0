/*
 * Callback told when a USB device connects or disconnects.
 */
package unnamed;

import android.hardware.usb.UsbDevice;

public interface UsbPermissionListener {
    void onDeviceConnectionChanged(UsbDevice usbDevice, boolean connected);
}
