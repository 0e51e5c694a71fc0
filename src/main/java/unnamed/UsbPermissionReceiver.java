/*
 * Handles USB broadcasts, with one class covering four handlers chosen by kind. Kind 0 reacts to
 * device attach, kind 1 to detach and kind 2 to the result of a DSLR permission request, each
 * against a DslrCameraSource owner. Any other kind handles the camera permission result for a
 * Camera owner. Attach, detach and a permission grant start work on an IO-dispatched coroutine. A
 * denied permission is published through state flows instead.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.os.Build;
import android.util.Log;

import com.norvilor.photobooth.utils.CrashLogger;

import java.util.Arrays;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UsbPermissionReceiver extends BroadcastReceiver {
    /**
     * Picks the handler in onReceive. The owner must be a DslrCameraSource for kinds 0–2 and a
     * Camera for any other kind, or the cast fails when a broadcast arrives.
     */
    public final int kind;
    public final Object owner;

    public UsbPermissionReceiver(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0: {
                DslrCameraSource source = (DslrCameraSource) this.owner;
                // A null intent gives a null action. That fails the action match, so the broadcast
                // is ignored.
                String action = intent != null ? intent.getAction() : null;
                // Once the source is released, attach events are ignored.
                if (ObjectsUtil.areEqual(action, "android.hardware.usb.action.USB_DEVICE_ATTACHED") && !source.isReleased()) {
                    // On API 33 and later the typed getParcelableExtra is used. Older releases
                    // fall back to the untyped form.
                    UsbDevice device = Build.VERSION.SDK_INT >= 33 ? (UsbDevice) intent.getParcelableExtra("device", UsbDevice.class) : (UsbDevice) intent.getParcelableExtra("device");
                    String productName = device != null ? device.getProductName() : null;
                    if (productName == null) {
                        productName = "?";
                    }
                    // Zero-padded four-digit uppercase hex, so vendor id 1193 logs as "04A9". It
                    // logs "?" when the intent carries no device.
                    String vendorId = device != null ? String.format("%04X", Arrays.copyOf(new Object[]{Integer.valueOf(device.getVendorId())}, 1)) : "?";
                    Log.i("DslrCameraSource", "🔌 USB_DEVICE_ATTACHED broadcast: " + productName + " (VID=0x" + vendorId + "), state=" + source.getState().getValue());
                    DeviceState currentState = (DeviceState) source.getState().getValue();
                    // Only states other than PREVIEWING and ENGINE_READY launch the attach
                    // coroutine (selector 6). This keeps a working session from being restarted by
                    // a repeated attach broadcast.
                    if (currentState != DeviceState.PREVIEWING && currentState != DeviceState.ENGINE_READY) {
                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(dispatcher), null, null, new DslrCameraSourceCoroutine(source, null, 6), 3);
                    } else {
                        Log.d("DslrCameraSource", "🔌 attach ignored — already " + currentState);
                    }
                }
                return;
            }
            case 1: {
                DslrCameraSource source = (DslrCameraSource) this.owner;
                String action = intent != null ? intent.getAction() : null;
                if (ObjectsUtil.areEqual(action, "android.hardware.usb.action.USB_DEVICE_DETACHED") && !source.isReleased()) {
                    UsbDevice device = Build.VERSION.SDK_INT >= 33 ? (UsbDevice) intent.getParcelableExtra("device", UsbDevice.class) : (UsbDevice) intent.getParcelableExtra("device");
                    String productName = device != null ? device.getProductName() : null;
                    if (productName == null) {
                        productName = "?";
                    }
                    String vendorId = device != null ? String.format("%04X", Arrays.copyOf(new Object[]{Integer.valueOf(device.getVendorId())}, 1)) : "?";
                    Log.i("DslrCameraSource", "🔌 USB_DEVICE_DETACHED broadcast: " + productName + " (VID=0x" + vendorId + "), state=" + source.getState().getValue());
                    // Once the state is NO_DEVICE, detach work (coroutine selector 7) is skipped.
                    if (source.getState().getValue() != DeviceState.NO_DEVICE) {
                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(dispatcher), null, null, new DslrCameraSourceCoroutine(source, null, 7), 3);
                    }
                }
                return;
            }
            case 2: {
                DslrCameraSource source = (DslrCameraSource) this.owner;
                String action = intent != null ? intent.getAction() : null;
                // This branch does not check isReleased before logging. The released state only
                // gates the connect step further down.
                if (ObjectsUtil.areEqual(action, "com.example.photobooth.USB_PERMISSION_DSLR")) {
                    // Without a "permission" extra the result is treated as denied.
                    boolean granted = intent.getBooleanExtra("permission", false);
                    UsbDevice device = Build.VERSION.SDK_INT >= 33 ? (UsbDevice) intent.getParcelableExtra("device", UsbDevice.class) : (UsbDevice) intent.getParcelableExtra("device");
                    String productName = device != null ? device.getProductName() : null;
                    if (productName == null) {
                        productName = "?";
                    }
                    String vendorId = device != null ? String.format("%04X", Arrays.copyOf(new Object[]{Integer.valueOf(device.getVendorId())}, 1)) : "?";
                    String resultStr = granted ? "GRANTED" : "DENIED";
                    boolean released = source.isReleased();
                    Log.i("DslrCameraSource", "🔑 Permission result for " + productName + " (VID=0x" + vendorId + "): " + resultStr + " (isReleased=" + released + ")");
                    // Records a diagnostic event with a JSON body such as
                    // {"vid":"0x04A9","released":false}, or "?" for vid when there is no device.
                    CrashLogger.INSTANCE.logDslrDiag(granted ? "perm_granted" : "perm_denied", "{\"vid\":\"" + (device != null ? String.format("0x%04X", Arrays.copyOf(new Object[]{Integer.valueOf(device.getVendorId())}, 1)) : "?") + "\",\"released\":" + source.isReleased() + "}");
                    if (granted) {
                        // A grant without a device object does nothing beyond the logging above.
                        if (device != null) {
                            if (!source.isReleased()) {
                                Job connectJob = source.connectJob;
                                // Either a live connect job or the in-flight flag blocks a second
                                // connect, so repeated grant broadcasts start at most one
                                // connection.
                                if ((connectJob != null && connectJob.isActive()) || source.connectInFlight.get()) {
                                    Log.d("DslrCameraSource", "🔑 permission grant ignored — connect already active");
                                } else {
                                    // The current attempt counter value is read here and handed to
                                    // the connect coroutine along with the device.
                                    int attemptGrant = source.attemptCounter.get();
                                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                                    // The job is stored so that later grants see it through the
                                    // isActive check above.
                                    source.connectJob = CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(dispatcher), null, null, new UsbDeviceCoroutine(source, device, attemptGrant, 1), 3);
                                }
                            } else {
                                Log.w("DslrCameraSource", "🔑 permission granted but source already released — ignoring");
                            }
                        }
                    } else {
                        // A denial publishes false on the grant flow first, then moves the source
                        // to ERROR with a reason.
                        source.grantFlow.setValue(Boolean.FALSE);
                        source.transitionTo(DeviceState.ERROR, "USB permission denied");
                    }
                }
                return;
            }
            default: {
                // The action is compared with the constant as the receiver, so a null action just
                // fails the match.
                if ("com.example.photobooth.USB_PERMISSION_CAMERA".equals(intent.getAction())) {
                    Camera camera = (Camera) this.owner;
                    // Locks on this receiver, so overlapping deliveries to the same instance
                    // update the flow and complete the pending device one at a time.
                    synchronized (this) {
                        UsbDevice device = Build.VERSION.SDK_INT >= 33 ? (UsbDevice) intent.getParcelableExtra("device", UsbDevice.class) : (UsbDevice) intent.getParcelableExtra("device");
                        // A grant with a null device leaves the permission flow unchanged but
                        // still falls through to complete the pending device.
                        if (intent.getBooleanExtra("permission", false)) {
                            if (device != null) {
                                Log.d("OURBOOTHCAM", "✅ USB Permission GRANTED via Broadcast for " + device.getDeviceName());
                                MutableStateFlow permissionState = camera.getPermissionGrantedFlow();
                                Boolean bool = Boolean.TRUE;
                                permissionState.setValue(bool);
                            }
                        } else {
                            Log.e("OURBOOTHCAM", "❌ USB Permission DENIED via Broadcast for " + (device != null ? device.getDeviceName() : null));
                            MutableStateFlow permissionState = camera.getPermissionGrantedFlow();
                            Boolean bool = Boolean.FALSE;
                            permissionState.setValue(bool);
                        }
                        // Every result for this action completes the pending device, whether
                        // granted or denied, so any coroutine awaiting it resumes.
                        camera.getPendingDevice().complete(null);
                    }
                }
                return;
            }
        }
    }
}
