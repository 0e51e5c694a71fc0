/*
 * Increments a shared Compose int state by one whenever the intent action for this receiver's
 * variant matches, so readers of usbRefresh see a new value. Variants 0, 1 and 3 react to USB
 * device attach and detach. Variant 2 and every higher variant each react to one app-specific
 * permission action and log the granted extra.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.internal.Intrinsics;

// Bumps the refresh counter on USB attach/detach or on a USB permission result.
public final class UsbEventReceiver extends BroadcastReceiver {
    public final int variant;
    public final MutableIntState usbRefresh;

    public UsbEventReceiver(MutableIntState usbRefresh, int variant) {
        this.variant = variant;
        this.usbRefresh = usbRefresh;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int variant = this.variant;
        String str = null;
        MutableIntState usbRefresh = this.usbRefresh;
        switch (variant) {
            case 0:
                // A null intent yields a null action, which Intrinsics.areEqual compares without
                // throwing and never matches, so nothing changes.
                String action = intent != null ? intent.getAction() : null;
                if (Intrinsics.areEqual(action, "android.hardware.usb.action.USB_DEVICE_ATTACHED") || Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.hardware.usb.action.USB_DEVICE_DETACHED")) {
                    int intValue = usbRefresh.getIntValue();
                    // For example, a value of 3 becomes 4; at Integer.MAX_VALUE the addition wraps
                    // to Integer.MIN_VALUE.
                    usbRefresh.setIntValue(intValue + 1);
                    return;
                }
                return;
            case 1:
                String action2 = intent != null ? intent.getAction() : null;
                if (Intrinsics.areEqual(action2, "android.hardware.usb.action.USB_DEVICE_ATTACHED") || Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.hardware.usb.action.USB_DEVICE_DETACHED")) {
                    int intValue2 = usbRefresh.getIntValue();
                    usbRefresh.setIntValue(intValue2 + 1);
                    return;
                }
                return;
            case 2:
                if (intent != null) {
                    str = intent.getAction();
                }
                // A match implies a non-null intent, because str stays null otherwise, so the
                // getBooleanExtra call below cannot hit a null intent.
                if (Intrinsics.areEqual(str, "com.example.photobooth.USB_PERMISSION_HOME")) {
                    // A missing permission extra reads as false; the counter is incremented
                    // whether or not the permission was granted.
                    boolean granted = intent.getBooleanExtra("permission", false);
                    Log.i("DetectedCameraChip", "USB permission result at Home: granted=" + granted);
                    int intValue3 = usbRefresh.getIntValue();
                    usbRefresh.setIntValue(intValue3 + 1);
                    return;
                }
                return;
            case 3:
                String action3 = intent != null ? intent.getAction() : null;
                if (Intrinsics.areEqual(action3, "android.hardware.usb.action.USB_DEVICE_ATTACHED") || Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.hardware.usb.action.USB_DEVICE_DETACHED")) {
                    int intValue4 = usbRefresh.getIntValue();
                    usbRefresh.setIntValue(intValue4 + 1);
                    return;
                }
                return;
            // Any variant other than 0 to 3 lands here and reacts only to the Mingle permission
            // action.
            default:
                if (intent != null) {
                    str = intent.getAction();
                }
                if (Intrinsics.areEqual(str, "com.example.photobooth.USB_PERMISSION_MINGLE")) {
                    boolean granted2 = intent.getBooleanExtra("permission", false);
                    Log.i("MingleIntroGate", "USB permission result at Mingle gate: granted=" + granted2);
                    int intValue5 = usbRefresh.getIntValue();
                    usbRefresh.setIntValue(intValue5 + 1);
                    return;
                }
                return;
        }
    }
}
