/*
 * Handles USB permission broadcasts for a camera and records the outcome in the shared
 * permissionState. A broadcast counts only when its action is one of the two permission actions,
 * its device passes the support and exclusion filters, and that device is the eligible attached
 * device with the lowest id; it then writes TRUE when permission was granted and FALSE otherwise.
 * Every other broadcast leaves the state unchanged.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class UsbPermissionReceiver2 extends BroadcastReceiver {
    public final MutableValue permissionState;

    public UsbPermissionReceiver2(MutableValue mutableState) {
        super();
        this.permissionState = mutableState;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // These getClass() calls only force a NullPointerException for a null context or intent.
        context.getClass();
        intent.getClass();
        if (!"com.example.photobooth.USB_PERMISSION_CAMERA".equals(intent.getAction()) && !"com.serenegiant.USB_PERMISSION".equals(intent.getAction())) {
            return;
        }
        MutableValue mutableState = this.permissionState;
        // Locks on the receiver instance, so overlapping deliveries to it are handled one at a
        // time.
        synchronized (this) {
            boolean booleanExtra = intent.getBooleanExtra("permission", false);
            // API 33 and later use the typed getParcelableExtra; older versions use the untyped
            // one with a cast.
            UsbDevice usbDevice = Build.VERSION.SDK_INT >= 33 ? (UsbDevice) intent.getParcelableExtra("device", UsbDevice.class) : (UsbDevice) intent.getParcelableExtra("device");
            // A missing device, or one the filters reject, ends handling without touching the
            // state.
            if (usbDevice == null || !DeviceFilters.isSupported(UsbDeviceUtils.fromUsbDevice(usbDevice))) {
                return;
            }
            if (DeviceFilters.isExcluded(UsbDeviceUtils.fromUsbDevice(usbDevice))) {
                return;
            }
            // "usb" is the USB service name; its device list is filtered again with the same two
            // checks.
            Object systemService = context.getSystemService("usb");
            systemService.getClass();
            Collection<UsbDevice> values = ((UsbManager) systemService).getDeviceList().values();
            values.getClass();

            Iterable devices = values;
            ArrayList arrayList = new ArrayList();
            for (Object obj : devices) {
                UsbDevice usbDevice2 = (UsbDevice) obj;
                usbDevice2.getClass();
                if (DeviceFilters.isSupported(UsbDeviceUtils.fromUsbDevice(usbDevice2)) && !DeviceFilters.isExcluded(UsbDeviceUtils.fromUsbDevice(usbDevice2))) {
                    arrayList.add(obj);
                }
            }
            // Only the supported camera with the lowest device id is handled.
            Iterator it = arrayList.iterator();
            Object next;
            if (!it.hasNext()) {
                next = null;
            } else {
                next = it.next();
                if (it.hasNext()) {
                    // Only a strictly smaller id replaces the candidate, so among equal ids the
                    // first one seen is kept.
                    int deviceId = ((UsbDevice) next).getDeviceId();
                    do {
                        Object next2 = it.next();
                        int deviceId2 = ((UsbDevice) next2).getDeviceId();
                        if (deviceId > deviceId2) {
                            next = next2;
                            deviceId = deviceId2;
                        }
                    } while (it.hasNext());
                }
            }
            // Example: eligible ids 1003 and 1005 select 1003, so a broadcast for 1005 returns
            // here and a broadcast for 1003 goes on.
            if (next == null || usbDevice.getDeviceId() != ((UsbDevice) next).getDeviceId()) {
                return;
            }
            // A denial is written as FALSE, not skipped.
            if (booleanExtra) {
                mutableState.setValue(Boolean.TRUE);
                Log.d("OURBOOTHCAM", "\u2705 USB permission granted \u2014 preview will start via state effect (no force-retry).");
            } else {
                mutableState.setValue(Boolean.FALSE);
                Log.w("OURBOOTHCAM", "\u274c USB permission broadcast received without grant.");
            }
            return;
        }
    }
}
