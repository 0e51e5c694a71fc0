/*
 * Bundles several small callbacks into one UnaryLambda: the variant chosen at construction selects
 * which branch invoke runs, and the argument is cast to whatever that branch expects (a list, an
 * Integer count, a String, a UsbDevice, a Bundle or an auth config). Most branches use the held
 * Context to show a toast, start a system action or configure the argument, then return
 * UnitValue.INSTANCE. The navigation branch instead rebuilds and returns the navigation state, and
 * the orientation branch returns a DisposeAction. An argument of the wrong type for the variant
 * causes a ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import com.ourbooth.app.R;

import io.github.jan.supabase.auth.AuthConfig;
import io.github.jan.supabase.auth.AuthConfigDefaults;

import java.util.LinkedHashMap;
import java.util.List;

public final class AppActionLambda implements UnaryLambda {
    /**
     * Selects the branch in invoke. Values 0 to 8 have their own case, and every other value falls
     * to the auth-config branch.
     */
    public final int variant;
    public final Context context;

    public AppActionLambda(Context context, int i) {
        this.variant = i;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = this.context;
        switch (this.variant) {
            case 0: {
                List list = (List) obj;
                // Shows a long toast naming the camera settings the current body did not accept,
                // joined using the helper's default formatting.
                Toast.makeText(context, "Sebagian setting kamera tidak diterima body saat ini: ".concat(CollectionHelpers.joinToString((Iterable) list, null, null, null, null, 63)), 1).show();
                return UnitValue.INSTANCE;
            }
            case 1: {
                int intValue = (Integer) obj;
                // A positive count shows the re-registered total, so 3 gives the message with 3
                // file(s). Zero or a negative count shows the no-files message instead.
                Toast.makeText(context, intValue > 0 ? StringFormatter2.format(intValue, "Re-registered ", " file(s). Refresh dengan tap event.") : "Tidak ada file untuk di-scan.", 0).show();
                return UnitValue.INSTANCE;
            }
            case 2: {
                int intValue2 = (Integer) obj;
                // Follows the same count rule as the previous branch, with a different refresh
                // hint and empty-folder text.
                Toast.makeText(context, intValue2 > 0 ? StringFormatter2.format(intValue2, "Re-registered ", " file(s). Refresh dengan back-and-forward.") : "Folder kosong / tidak ada file.", 0).show();
                return UnitValue.INSTANCE;
            }
            case 3: {
                String str = (String) obj;
                Toast.makeText(context, "Biometric failed: ".concat(str), 0).show();
                return UnitValue.INSTANCE;
            }
            case 4: {
                UsbDevice usbDevice = (UsbDevice) obj;
                // The base flag is always set, and a second flag bit is added only on API 31 and
                // later.
                int i3 = 134217728 | (Build.VERSION.SDK_INT >= 31 ? 33554432 : 0);
                // The device id is the request code, so each device gets a distinct PendingIntent.
                // setPackage keeps the permission broadcast inside this app.
                PendingIntent broadcast = PendingIntent.getBroadcast(context, usbDevice.getDeviceId(),
                        new Intent("com.examplemaker.photobooth.USB_PERMISSION_MINGLE").setPackage(context.getPackageName()), i3);
                // Failures in the service lookup or the permission request are only logged, so
                // they do not propagate to the caller.
                try {
                    Object systemService = context.getSystemService("usb");
                    ((UsbManager) systemService).requestPermission(usbDevice, broadcast);
                } catch (Exception e) {
                    DebugLog.error("requestPermission failed: ", e.getMessage(), "MingleIntroGate");
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                Bundle bundle = (Bundle) obj;
                // Restores saved navigation state into the shared state object from
                // NavStateProvider. A null bundle leaves that state as it is and still returns it.
                AppState navState = NavStateProvider.getNavState(context);
                if (bundle != null) {
                    // The class loader is set before any nested Bundle or parcelable is read, so
                    // the app's saved classes resolve.
                    bundle.setClassLoader(navState.context.getClassLoader());
                }
                NavGraphResolver navGraphResolver = navState.navGraphResolver;
                LinkedHashMap linkedHashMap = navGraphResolver.backStackMap;
                if (bundle != null) {
                    Bundle navigatorState;
                    // If the key is present but its value is null, the restore is reported through
                    // BundleKeyErrors.keyNotFound and ends with an exception. An absent key just
                    // leaves the navigator state null.
                    if (bundle.containsKey("android-support-nav:controller:navigatorState")) {
                        navigatorState = bundle.getBundle("android-support-nav:controller:navigatorState");
                        if (navigatorState == null) {
                            BundleKeyErrors.keyNotFound("android-support-nav:controller:navigatorState");
                            throw null;
                        }
                    } else {
                        navigatorState = null;
                    }
                    navGraphResolver.navigatorState = navigatorState;
                    navGraphResolver.backStack = bundle.containsKey("android-support-nav:controller:backStack")
                            ? (Bundle[]) BundleUtils.getBundleList("android-support-nav:controller:backStack", bundle).toArray(new Bundle[0])
                            : null;
                    // The map of saved back stacks is cleared before it is refilled, so no entry
                    // from an earlier restore survives.
                    linkedHashMap.clear();
                    // Both arrays must be present. Destination ids are paired with saved ids by
                    // position, and an empty-string id is stored as null; for example, dest ids
                    // [5, 9] with ids ["a", ""] put 5 to "a" and 9 to null.
                    if (bundle.containsKey("android-support-nav:controller:backStackDestIds") && bundle.containsKey("android-support-nav:controller:backStackIds")) {
                        int[] intArray = bundle.getIntArray("android-support-nav:controller:backStackDestIds");
                        if (intArray == null) {
                            BundleKeyErrors.keyNotFound("android-support-nav:controller:backStackDestIds");
                            throw null;
                        }
                        List stringArrayList = bundle.getStringArrayList("android-support-nav:controller:backStackIds");
                        if (stringArrayList == null) {
                            BundleKeyErrors.keyNotFound("android-support-nav:controller:backStackIds");
                            throw null;
                        }
                        int i4 = 0;
                        for (int i5 : intArray) {
                            int next = i4 + 1;
                            navGraphResolver.backStackIds.put(i5, !UtilsKt.areEqual(stringArrayList.get(i4), "") ? (String) stringArrayList.get(i4) : null);
                            i4 = next;
                        }
                    }
                    if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                        List<String> stringArrayList2 = bundle.getStringArrayList("android-support-nav:controller:backStackStates");
                        if (stringArrayList2 == null) {
                            BundleKeyErrors.keyNotFound("android-support-nav:controller:backStackStates");
                            throw null;
                        }
                        // Each listed state id is looked up under its own suffixed key, and ids
                        // without that key are skipped. Each list that is found becomes a deque of
                        // SavedEntryState in saved order.
                        for (String str3 : stringArrayList2) {
                            if (bundle.containsKey("android-support-nav:controller:backStackStates:" + str3)) {
                                List bundleList2 = BundleUtils.getBundleList("android-support-nav:controller:backStackStates:" + str3, bundle);
                                RunnableDeque runnableDeque = new RunnableDeque(bundleList2.size());
                                for (Bundle bundle3 : (List<Bundle>) bundleList2) {
                                    runnableDeque.addLast(new SavedEntryState(bundle3));
                                }
                                linkedHashMap.put(str3, runnableDeque);
                            }
                        }
                    }
                }
                if (bundle != null) {
                    boolean handled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                    // A missing key reads false with default false but true with default true
                    Boolean deepLinkHandled;
                    // This is a three-way read: a stored true gives true, a stored false gives
                    // false, and a missing key gives null, which is then stored as false.
                    if (!handled && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                        deepLinkHandled = null;
                    } else {
                        deepLinkHandled = handled;
                    }
                    navState.deepLinkHandled = deepLinkHandled != null ? deepLinkHandled.booleanValue() : false;
                }
                return navState;
            }
            case 6: {
                // Sets the requested orientation on the Activity behind this Context, if there is
                // one. DisposeAction(5) is returned whether or not an Activity was found.
                Activity findActivity = ContextActivities.findActivity(context);
                if (findActivity != null) {
                    findActivity.setRequestedOrientation(13);
                }
                return new DisposeAction(5);
            }
            case 7: {
                String str4 = (String) obj;
                ClipboardManager clipboardManager = context.getSystemService(ClipboardManager.class);
                // If no clipboard service is available the text is not copied, but the copied
                // toast is still shown.
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("Kioskly Thermal Diagnostics", str4));
                }
                Toast.makeText(context, context.getString(R.string.printer_diag_copied), 0).show();
                return UnitValue.INSTANCE;
            }
            case 8: {
                String str5 = (String) obj;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "Kioskly Thermal Diagnostics");
                intent.putExtra("android.intent.extra.TEXT", str5);
                Object outcome;
                // Starting the chooser is wrapped so that a failure becomes a FailedResult instead
                // of escaping. Only in that failure case is the no-share-app toast shown.
                try {
                    context.startActivity(Intent.createChooser(intent, context.getString(R.string.printer_diag_share_title)));
                    outcome = UnitValue.INSTANCE;
                } catch (Throwable th) {
                    outcome = new FailedResult(th);
                }
                if (ResultValues.exceptionOrNull(outcome) != null) {
                    Toast.makeText(context, context.getString(R.string.printer_diag_no_share_app), 0).show();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                // Installs a session manager backed by this Context, then sets the scheme and host
                // that form the login callback redirect.
                AuthConfigDefaults authConfig = (AuthConfig) obj;
                authConfig.setSessionManager(new AuthSessionManager(context));
                authConfig.setScheme("io.kioskly.app");
                authConfig.setHost("login-callback");
                return UnitValue.INSTANCE;
            }
        }
    }
}
