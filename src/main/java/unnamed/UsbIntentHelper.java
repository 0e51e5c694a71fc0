/*
 * Reads the UsbDevice extra of a USB broadcast through the class-typed lookup; the result is null
 * when the intent carries no device.
 */
package unnamed;

import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

public abstract class UsbIntentHelper {
    /** The USB device a USB broadcast carries (the typed extra of Android 13 and later). */
    public static UsbDevice getUsbDevice(Intent intent) {
        return intent.getParcelableExtra(UsbManager.EXTRA_DEVICE, UsbDevice.class);
    }
}
