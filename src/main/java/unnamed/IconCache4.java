/*
 * Finds printer devices among the attached USB devices, names each by a hex MD5 fingerprint, and
 * asks the user for USB access. isCanonPrinter filters by vendor id, a printer-class interface and
 * a listed product id. findUsbDevice scans the attached devices for a stored fingerprint.
 * requestUsbPermission starts the system dialog and reports the answer through a one-shot
 * receiver.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import androidx.core.content.ContextCompat;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Statics merged into one holder by R8; these are the SELPHY USB SDK's device helpers: which
 * attached devices are SELPHYs, the hash that names one, and the USB permission request.
 */
public abstract class IconCache4 {
    static final String ACTION_USB_PERMISSION = "jp.co.fenrovex.android.print.selphy.usbsdk.USB_PERMISSION";
    /** Canon's USB vendor id and the SELPHY product ids the SDK drives. */
    static final int VENDOR_CANON = 0x04A9;
    static final int[] SELPHY_PRODUCTS = {0x32AE, 0x32DB, 0x3302};

    /** Index of the device's printer interface (class 7, subclass 1), or -1. */
    public static int findPrinterInterface(UsbDevice device) {
        if (device == null) {
            return -1;
        }
        // Interfaces are scanned in order, and the first printer-class one wins.
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            UsbInterface usbInterface = device.getInterface(i);
            if (usbInterface.getInterfaceClass() == 7 && usbInterface.getInterfaceSubclass() == 1) {
                return i;
            }
        }
        return -1;
    }

    public static boolean isCanonPrinter(UsbDevice device) {
        // The checks run cheapest first: vendor id, then a printer interface, then the product id
        // list. Any miss returns false.
        if (device == null || device.getVendorId() != VENDOR_CANON || findPrinterInterface(device) < 0) {
            return false;
        }
        for (int productId : SELPHY_PRODUCTS) {
            if (device.getProductId() == productId) {
                return true;
            }
        }
        return false;
    }

    /**
     * The device hash: MD5 of "productName_serialNumber" as 32 lowercase hex digits (a missing
     * name or serial reads "null"); null when MD5 is unavailable.
     */
    public static String fingerprintOf(UsbDevice device) {
        // The hash depends only on the product name and serial, so two devices reporting the same
        // pair get the same hash.
        String name = device.getProductName() + "_" + device.getSerialNumber();
        try {
            // US_ASCII turns any non-ASCII character into '?', so names that differ only in such
            // characters hash alike.
            byte[] digest = MessageDigest.getInstance("MD5").digest(name.getBytes(StandardCharsets.US_ASCII));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // The 0xff mask keeps each byte in 0..255 so it prints as exactly two hex digits;
                // the 16 digest bytes give 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    public static String computeDeviceHash(UsbDevice device) {
        return fingerprintOf(device);
    }

    /** The attached device with this hash, or null. */
    public static UsbDevice findUsbDevice(Context context, String deviceHash) {
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        if (usbManager == null || deviceHash == null) {
            return null;
        }
        // Every attached device is hashed in turn and the first match is returned; with duplicate
        // hashes, the map's iteration order decides which device comes back.
        for (UsbDevice device : usbManager.getDeviceList().values()) {
            if (deviceHash.equals(fingerprintOf(device))) {
                return device;
            }
        }
        return null;
    }

    /**
     * Asks Android for permission to use the device; the listener hears the answer once. False when
     * there is no USB service to ask.
     */
    public static boolean requestUsbPermission(Context context, UsbDevice device, UsbPermissionListener listener) {
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        if (usbManager == null) {
            return false;
        }
        // The receiver ignores answers about other devices and stays registered until its own
        // device's answer arrives. It unregisters before calling the listener, so the listener
        // hears only one answer.
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                UsbDevice answered = UsbIntentHelper.getUsbDevice(intent);
                if (answered == null || !answered.equals(device)) {
                    return;
                }
                context.unregisterReceiver(this);
                listener.onDeviceConnectionChanged(answered, intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false));
            }
        };
        ContextCompat.registerReceiver(context, receiver, new IntentFilter(ACTION_USB_PERMISSION), ContextCompat.RECEIVER_NOT_EXPORTED);
        // setPackage makes the broadcast explicit to this app, which a receiver registered as not
        // exported needs in order to get it.
        Intent intent = new Intent(ACTION_USB_PERMISSION).setPackage(context.getPackageName());
        // Using the device id as request code with FLAG_UPDATE_CURRENT keeps one pending intent
        // per device. FLAG_MUTABLE lets the system add the device and permission-granted extras
        // that onReceive reads.
        usbManager.requestPermission(device, PendingIntent.getBroadcast(context, device.getDeviceId(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE));
        // True means the request was made, not that access was granted.
        return true;
    }
}
