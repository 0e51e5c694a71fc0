/*
 * Runs one of four background tasks chosen by variant, each writing its outcome into a shared
 * mutable state or showing a toast. Variant 0 copies a value read from the context into the state.
 * Variant 1 scans the device for signs of root, system modification, a debugger or
 * instrumentation, emulators and test builds, and publishes a result only when something was
 * found. Variant 2 collects the labels of installed print services. Any other variant shows a
 * toast with the count held in the state. create builds a fresh instance, and invoke runs that
 * copy's body directly.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Debug;
import android.util.Log;
import android.widget.Toast;

import com.ourbooth.app.R;
import com.norvilor.photobooth.MainActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SecurityScanCoroutine extends SuspendLambdaBase implements BinaryFunction {

    /**
     * Selects the task. Values 0, 1 and 2 have their own cases in invokeSuspend, and every other
     * value falls to the toast branch.
     */
    public final int variant;

    public final Context context;

    public final MutableState state;

    public SecurityScanCoroutine(Context context, MutableState mutableState, ContinuationHandle continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.context = context;
        this.state = mutableState;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        int i = this.variant;
        MutableState mutableState = this.state;
        Context context = this.context;
        switch (i) {
            case 0:
                return new SecurityScanCoroutine(context, mutableState, continuation, 0);
            case 1:
                return new SecurityScanCoroutine(context, mutableState, continuation, 1);
            case 2:
                return new SecurityScanCoroutine(context, mutableState, continuation, 2);
        }
        return new SecurityScanCoroutine(context, mutableState, continuation, 3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ContinuationHandle continuation = (ContinuationHandle) obj2;
        ((SecurityScanCoroutine) create(coroutineScope, continuation)).invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        CoroutineSignal coroutineSignal = CoroutineSignal.COROUTINE_SUSPENDED;
        UnitValue unitValue = UnitValue.INSTANCE;
        MutableState mutableState = this.state;
        Context context = this.context;
        switch (i) {
            case 0:
                // Every branch first rethrows a failure carried in the incoming result before
                // doing any work.
                ResultKt.throwOnFailure(obj);
                mutableState.setValue(LegacyDrawScopeExtensions.readState(context));
                return unitValue;
            case 1:
                ResultKt.throwOnFailure(obj);
                // Threats are appended in the order the checks run, and each category is added at
                // most once.
                ArrayList arrayList = new ArrayList();
                // Build.TAGS can be null, so it is tested before the substring search.
                String str = Build.TAGS;
                // A test-keys build counts as rooted; otherwise each check runs until one matches
                boolean rooted = str != null && StringSearch.contains(str, "test-keys", false);
                if (!rooted) {
                    String[] strArr = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su", "/su/bin", "/system/xbin/daemonsu", "/data/adb/ksu", "/data/adb/ksud"};
                    // Stops at the first path that exists. The loop bound of 14 matches the array
                    // length.
                    for (int i2 = 0; i2 < 14; i2++) {
                        if (new File(strArr[i2]).exists()) {
                            rooted = true;
                            break;
                        }
                    }
                }
                if (!rooted) {
                    try {
                        // A non-empty first output line means su was found. Any failure, such as
                        // the which binary being absent, is swallowed and leaves the flag
                        // unchanged.
                        Process process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                        if (bufferedReader.readLine() != null) {
                            rooted = true;
                        }
                    } catch (Throwable unused) {
                    }
                }
                if (!rooted) {
                    // A busybox binary in any of three fixed locations marks the device as rooted.
                    String[] strArr2 = {"/system/xbin/busybox", "/system/bin/busybox", "/sbin/busybox"};
                    for (int i3 = 0; i3 < 3; i3++) {
                        if (new File(strArr2[i3]).exists()) {
                            rooted = true;
                            break;
                        }
                    }
                }
                if (!rooted) {
                    String[] strArr3 = {"com.noshufou.android.su", "com.noshufou.android.su.elite", "eu.chainfire.supersu", "com.koushikdutta.superuser", "com.thirdparty.superuser", "com.yellowes.su", "com.topjohnwu.magisk", "me.phh.superuser", "com.kingroot.kinguser", "com.kingo.root", "com.smedialink.oneclickroot", "com.zhiqupk.root.global", "com.alephzain.framaroot"};
                    PackageManager packageManager = context.getPackageManager();
                    // If getPackageInfo returns, the package is installed. The not-found exception
                    // just moves the loop on to the next name.
                    for (int i4 = 0; i4 < 13; i4++) {
                        try {
                            packageManager.getPackageInfo(strArr3[i4], 0);
                            rooted = true;
                            break;
                        } catch (PackageManager.NameNotFoundException unused2) {
                        }
                    }
                }
                if (!rooted) {
                    // Each property is read with getprop and compared for exact equality with its
                    // listed value. The first match marks the device rooted, and a failure to run
                    // the command counts as no match for that property.
                    Map map = MapUtils.mapOf(new ValuePair("ro.debuggable", "1"), new ValuePair("ro.secure", "0"));
                    if (!map.isEmpty()) {
                        Iterator it = map.entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry entry = (Map.Entry) it.next();
                            String key = (String) entry.getKey();
                            String str2 = (String) entry.getValue();
                            boolean matches = false;
                            try {
                                Process process2 = Runtime.getRuntime().exec(new String[]{"getprop", key});
                                BufferedReader bufferedReader2 = new BufferedReader(new InputStreamReader(process2.getInputStream()));
                                matches = ObjectsUtil.equal(bufferedReader2.readLine(), str2);
                            } catch (Exception unused3) {
                            }
                            if (matches) {
                                rooted = true;
                                break;
                            }
                        }
                    }
                }
                if (!rooted) {
                    try {
                        // Matching is by substring on whole mount lines rather than by parsing
                        // mount options. Reading stops at the end of output or at the first line
                        // containing both strings.
                        Process process3 = Runtime.getRuntime().exec("mount");
                        BufferedReader bufferedReader3 = new BufferedReader(new InputStreamReader(process3.getInputStream()));
                        while (true) {
                            String line = bufferedReader3.readLine();
                            if (line == null) {
                                break;
                            }
                            if (StringSearch.contains(line, "/system", false) && StringSearch.contains(line, "rw", false)) {
                                rooted = true;
                                break;
                            }
                        }
                    } catch (Exception unused4) {
                    }
                }
                // All the root checks above feed one flag, which yields at most one ROOT_DETECTED
                // entry.
                if (rooted) {
                    arrayList.add(SecurityThreat.ROOT_DETECTED);
                    Log.w("SecurityDetection", "Root indicators detected");
                }
                // Checked regardless of the root result, so one device can report both
                // ROOT_DETECTED and MAGISK_DETECTED.
                String[] strArr4 = {"/sbin/.magisk", "/cache/.disable_magisk", "/dev/.magisk.unblock", "/data/adb/magisk", "/data/adb/magisk.img", "/data/adb/magisk.db"};
                for (int i5 = 0; i5 < 6; i5++) {
                    if (new File(strArr4[i5]).exists()) {
                        arrayList.add(SecurityThreat.MAGISK_DETECTED);
                        Log.w("SecurityDetection", "Magisk/KernelSU indicators detected");
                        break;
                    }
                }
                // The process list is scanned only when no debugger is connected. A line
                // containing either name sets the flag and ends the scan.
                boolean debugged = Debug.isDebuggerConnected();
                if (!debugged) {
                    try {
                        Process process4 = Runtime.getRuntime().exec("ps");
                        BufferedReader bufferedReader4 = new BufferedReader(new InputStreamReader(process4.getInputStream()));
                        while (true) {
                            String line2 = bufferedReader4.readLine();
                            if (line2 == null) {
                                break;
                            }
                            if (StringSearch.contains(line2, "frida", false) || StringSearch.contains(line2, "gum-js-loop", false)) {
                                debugged = true;
                                break;
                            }
                        }
                    } catch (Exception unused5) {
                    }
                }
                if (!debugged) {
                    // A reachable local port 27042 is taken as a running Frida server
                    try {
                        Socket socket = new Socket();
                        // The 100 ms timeout bounds the wait. A refused or timed-out connection
                        // throws, which is swallowed and leaves the flag false.
                        socket.connect(new InetSocketAddress("127.0.0.1", 27042), 100);
                        socket.close();
                        debugged = true;
                    } catch (Exception unused6) {
                    }
                }
                if (debugged) {
                    arrayList.add(SecurityThreat.DEBUGGER_ATTACHED);
                    Log.w("SecurityDetection", "Debugger/Frida detected");
                }
                String str3 = Build.FINGERPRINT;
                // The emulator checks form an if/else chain, so at most one EMULATOR_DETECTED
                // entry is added, from the first test that matches.
                if (StringPrefix.startsWith(str3, "generic", false) || StringPrefix.startsWith(str3, "unknown", false)) {
                    arrayList.add(SecurityThreat.EMULATOR_DETECTED);
                    Log.w("SecurityDetection", "Running on emulator");
                } else {
                    String str4 = Build.MODEL;
                    // Any one of the three model substrings is enough to flag an emulator.
                    if (StringSearch.contains(str4, "google_sdk", false) || StringSearch.contains(str4, "Emulator", false) || StringSearch.contains(str4, "Android SDK built for x86", false)) {
                        arrayList.add(SecurityThreat.EMULATOR_DETECTED);
                        Log.w("SecurityDetection", "Running on emulator");
                    } else {
                        String str5 = Build.MANUFACTURER;
                        if (StringSearch.contains(str5, "Genymotion", false)) {
                            arrayList.add(SecurityThreat.EMULATOR_DETECTED);
                            Log.w("SecurityDetection", "Running on emulator");
                        } else {
                            String str6 = Build.BRAND;
                            boolean genericDevice = false;
                            // A brand starting with "generic" is not enough on its own; the device
                            // name must also start with "generic".
                            if (StringPrefix.startsWith(str6, "generic", false)) {
                                String str7 = Build.DEVICE;
                                genericDevice = StringPrefix.startsWith(str7, "generic", false);
                            }
                            if (genericDevice) {
                                arrayList.add(SecurityThreat.EMULATOR_DETECTED);
                                Log.w("SecurityDetection", "Running on emulator");
                            } else if (ObjectsUtil.equal(Build.PRODUCT, "google_sdk")) {
                                arrayList.add(SecurityThreat.EMULATOR_DETECTED);
                                Log.w("SecurityDetection", "Running on emulator");
                            } else {
                                String str8 = Build.HARDWARE;
                                // Last test in the chain: a hardware name containing either of the
                                // two board names.
                                if (StringSearch.contains(str8, "goldfish", false) || StringSearch.contains(str8, "ranchu", false)) {
                                    arrayList.add(SecurityThreat.EMULATOR_DETECTED);
                                    Log.w("SecurityDetection", "Running on emulator");
                                }
                            }
                        }
                    }
                }
                // Build.TAGS is read again here, so a test-keys build is reported both as
                // ROOT_DETECTED and as TEST_BUILD.
                String str9 = Build.TAGS;
                if (str9 != null && StringSearch.contains(str9, "test-keys", false)) {
                    arrayList.add(SecurityThreat.TEST_BUILD);
                    Log.w("SecurityDetection", "Device has test-keys (unsigned/custom ROM)");
                }
                // The result's second field is true only when no threat was found. In that case
                // the state is not written, so whatever value it held before stays.
                boolean empty = arrayList.isEmpty();
                SecurityCheckResult securityCheckResult = new SecurityCheckResult(arrayList, empty);
                if (!empty) {
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        // Each threat is logged at error level before the state is updated with
                        // the full result.
                        Log.e("Security", "Violation detected: " + ((SecurityThreat) it2.next()));
                    }
                    int flags = MainActivity.DEFAULT_FLAGS;
                    mutableState.setValue(securityCheckResult);
                }
                return unitValue;
            case 2:
                ResultKt.throwOnFailure(obj);
                Intent intent = new Intent("android.printservice.PrintService");
                List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 132);
                List<ResolveInfo> list = services;
                ArrayList arrayList2 = new ArrayList();
                // Services that lack service info, application info or a label are skipped, so the
                // list can be shorter than the resolved service list.
                for (ResolveInfo resolveInfo : list) {
                    ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                    PackageItemInfo applicationInfo;
                    // The label comes from the owning application rather than from the service.
                    // Two print services from one app therefore add the same label twice.
                    CharSequence label = (serviceInfo == null || (applicationInfo = serviceInfo.applicationInfo) == null) ? null : applicationInfo.loadLabel(context.getPackageManager());
                    String string = label != null ? label.toString() : null;
                    if (string != null) {
                        arrayList2.add(string);
                    }
                }
                // The state gets the new list even when it is empty, replacing any earlier value.
                mutableState.setValue(arrayList2);
                return unitValue;
            default:
                ResultKt.throwOnFailure(obj);
                // The state must hold a Number here, or the cast fails. The toast appears only for
                // counts above zero, for example 3, and formats that count into the string
                // resource.
                if (((Number) mutableState.getValue()).intValue() > 0) {
                    Object[] args = {Integer.valueOf(((Number) mutableState.getValue()).intValue())};
                    Toast.makeText(context, context.getString(R.string.result_auto_printed_toast, args), Toast.LENGTH_LONG).show();
                }
                return unitValue;
        }
    }
}
