/*
 * Runs one of twelve device diagnostics as a Kotlin suspend lambda, with the branch picked by
 * index, and records the outcome on the shared DiagnosticsViewModel through updateItem with a
 * check id, a CheckStatus and two text values. invoke builds a fresh runner through create and
 * calls invokeSuspend on it directly. No branch suspends, so each check finishes inside that call.
 * The checks read device state through the view model's Context and cover storage, battery, native
 * libraries, CPU ABI, print services, permissions, IPv4 address, cameras, USB video devices, USB
 * still-image cameras, the full USB device list and memory. The battery, printer, network, camera,
 * USB video and memory checks wrap their work in a catch that reports FAIL with the exception
 * message, or "Error" when it has none.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.hardware.camera2.CameraManager;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.StatFs;
import android.print.PrintManager;
import android.util.Log;

import com.ourbooth.app.R;
import com.norvilor.gphoto2.GPhoto2Bridge;

import dalvik.system.BaseDexClassLoader;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DiagnosticsCheckRunner extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Selects the check: 0 storage, 1 battery, 2 native libraries, 3 CPU ABI, 4 print services, 5
     * permissions, 6 network, 7 cameras, 8 USB video, 9 USB still-image cameras, 10 all USB
     * devices, and any other value memory.
     */
    public final int index;
    /**
     * Supplies the Context that every check reads and receives each result through updateItem;
     * create passes the same instance to every runner it makes from this one.
     */
    public final DiagnosticsViewModel viewModel;

    /**
     * Arity 1 matches Function1: the only argument invoke receives is the Continuation.
     */
    public DiagnosticsCheckRunner(DiagnosticsViewModel viewModel, Continuation completion, int index) {
        super(1, completion);
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Continuation completion) {
        switch (this.index) {

            case 0:
                return new DiagnosticsCheckRunner(this.viewModel, completion, 0);
            case 1:
                return new DiagnosticsCheckRunner(this.viewModel, completion, 1);
            case 2:
                return new DiagnosticsCheckRunner(this.viewModel, completion, 2);
            case 3:
                return new DiagnosticsCheckRunner(this.viewModel, completion, 3);
            case 4:
                return new DiagnosticsCheckRunner(this.viewModel, completion, 4);
            case 5:
                return new DiagnosticsCheckRunner(this.viewModel, completion, 5);
            case 6:
                return new DiagnosticsCheckRunner(this.viewModel, completion, 6);
            case 7:
                return new DiagnosticsCheckRunner(this.viewModel, completion, 7);
            case 8:
                return new DiagnosticsCheckRunner(this.viewModel, completion, 8);
            case 9:
                return new DiagnosticsCheckRunner(this.viewModel, completion, 9);
            case 10:
                return new DiagnosticsCheckRunner(this.viewModel, completion, 10);

            default:
                return new DiagnosticsCheckRunner(this.viewModel, completion, 11);
        }
    }

    @Override
    public final Object invoke(Object p1) {
        // The sole argument is the caller's Continuation. Each case creates a fresh runner bound
        // to it and runs invokeSuspend synchronously with Unit as the resumed value.
        Continuation continuation = (Continuation) p1;
        switch (this.index) {

            case 0:
                DiagnosticsCheckRunner checkStorage = (DiagnosticsCheckRunner) create(continuation);
                Unit unitValue = Unit.INSTANCE;
                // The value invokeSuspend returns is dropped and Unit is returned instead; every
                // branch of invokeSuspend ends by returning Unit.INSTANCE, so nothing is lost.
                checkStorage.invokeSuspend(unitValue);
                return unitValue;
            case 1:
                DiagnosticsCheckRunner checkBattery = (DiagnosticsCheckRunner) create(continuation);
                Unit unitValue2 = Unit.INSTANCE;
                checkBattery.invokeSuspend(unitValue2);
                return unitValue2;
            case 2:
                DiagnosticsCheckRunner checkNativeLibs = (DiagnosticsCheckRunner) create(continuation);
                Unit unitValue3 = Unit.INSTANCE;
                checkNativeLibs.invokeSuspend(unitValue3);
                return unitValue3;
            case 3:
                DiagnosticsCheckRunner checkAbi = (DiagnosticsCheckRunner) create(continuation);
                Unit unitValue4 = Unit.INSTANCE;
                checkAbi.invokeSuspend(unitValue4);
                return unitValue4;
            case 4:
                DiagnosticsCheckRunner checkPrinter = (DiagnosticsCheckRunner) create(continuation);
                Unit unitValue5 = Unit.INSTANCE;
                checkPrinter.invokeSuspend(unitValue5);
                return unitValue5;
            case 5:
                DiagnosticsCheckRunner checkPermissions = (DiagnosticsCheckRunner) create(continuation);
                Unit unitValue6 = Unit.INSTANCE;
                checkPermissions.invokeSuspend(unitValue6);
                return unitValue6;
            case 6:
                DiagnosticsCheckRunner checkNetwork = (DiagnosticsCheckRunner) create(continuation);
                Unit unitValue7 = Unit.INSTANCE;
                checkNetwork.invokeSuspend(unitValue7);
                return unitValue7;
            case 7:
                DiagnosticsCheckRunner checkCameras = (DiagnosticsCheckRunner) create(continuation);
                Unit unitValue8 = Unit.INSTANCE;
                checkCameras.invokeSuspend(unitValue8);
                return unitValue8;
            case 8:
                DiagnosticsCheckRunner checkUvc = (DiagnosticsCheckRunner) create(continuation);
                Unit unitValue9 = Unit.INSTANCE;
                checkUvc.invokeSuspend(unitValue9);
                return unitValue9;
            case 9:
                DiagnosticsCheckRunner scanUsbDslr = (DiagnosticsCheckRunner) create(continuation);
                Unit unitValue10 = Unit.INSTANCE;
                scanUsbDslr.invokeSuspend(unitValue10);
                return unitValue10;
            case 10:
                DiagnosticsCheckRunner checkUsbAll = (DiagnosticsCheckRunner) create(continuation);
                Unit unitValue11 = Unit.INSTANCE;
                checkUsbAll.invokeSuspend(unitValue11);
                return unitValue11;

            default:
                DiagnosticsCheckRunner checkMemory = (DiagnosticsCheckRunner) create(continuation);
                Unit unitValue12 = Unit.INSTANCE;
                checkMemory.invokeSuspend(unitValue12);
                return unitValue12;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Each case reads device state, picks a CheckStatus, and reports through
        // viewModel.updateItem, keyed by a fixed id string such as "storage" or "battery".
        switch (this.index) {
            case 0:
                Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                DiagnosticsViewModel diagnosticsViewModel = this.viewModel;
                Context context = diagnosticsViewModel.context;
                // Measures the volume that holds the app's private files directory, so the figures
                // describe the internal storage the app writes to.
                StatFs rootFs = new StatFs(context.getFilesDir().getPath());
                long rootTotal = rootFs.getTotalBytes();
                // getAvailableBytes counts the space usable by this app, which can be less than
                // the raw free space.
                long rootAvail = rootFs.getAvailableBytes();
                // 1.073741824E9 bytes per GB (2^30)
                double rootTotalGB = ((double) rootTotal) / 1.073741824E9d;
                double rootAvailGB = ((double) rootAvail) / 1.073741824E9d;
                // Used percentage; a zero total gives 0 instead of dividing by zero. Example: 64
                // GiB total and 3 GiB available gives (61/64)*100 = 95.3, truncated to 95.
                int rootPct = rootTotal > 0 ? (int) ((rootTotal - rootAvail) / ((double) rootTotal) * 100.0d) : 0;
                // Thresholds use available GiB: under 1 is FAIL, 1 up to just under 5 is WARNING,
                // 5 or more is PASS. The 3 GiB example above is a WARNING.
                CheckStatus plugged = rootAvailGB < 1.0d ? CheckStatus.FAIL : rootAvailGB < 5.0d ? CheckStatus.WARNING : CheckStatus.PASS;
                String plugged2 = context.getString(R.string.diag_msg_storage_free_fmt, new Object[]{Double.valueOf(rootAvailGB), Double.valueOf(rootTotalGB), Integer.valueOf(rootPct)});
                // getClass() throws NullPointerException when its receiver is null, so these calls
                // act as non-null checks throughout; inside a try block a null therefore ends in
                // the FAIL path.
                plugged2.getClass();
                String free = "storage";
                free.getClass();
                // The short detail keeps one decimal, so 3.04 GiB shows as "3.0 GB free".
                // String.format uses the default locale, so the decimal separator can differ.
                String free2 = String.format("%.1f GB free", Arrays.copyOf(new Object[]{Double.valueOf(rootAvailGB)}, 1));
                free2.getClass();
                // The arguments are the check id, the status, the localized message with free,
                // total and used percent, and the short detail. This branch has no catch, so a
                // StatFs failure escapes invokeSuspend.
                diagnosticsViewModel.updateItem(free, plugged, plugged2, free2);
                return Unit.INSTANCE;
            case 1:
                Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                DiagnosticsViewModel diagnosticsViewModel2 = this.viewModel;
                Context context2 = diagnosticsViewModel2.context;
                try {
                    IntentFilter filter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
                    filter.getClass();
                    Intent batteryStatus = wg.G(context2, null, filter, 4);
                    // A null result from wg.G is reported as a WARNING with the battery-info error
                    // text and the detail "Unknown".
                    if (batteryStatus == null) {
                        String battery = "battery";
                        battery.getClass();
                        CheckStatus checkStatus = CheckStatus.WARNING;
                        String message = context2.getString(R.string.diag_msg_battery_info_error);
                        message.getClass();
                        String level = "Unknown";
                        level.getClass();
                        diagnosticsViewModel2.updateItem(battery, checkStatus, message, level);
                    } else {
                        // Each extra defaults to -1 when absent, which the lines below treat as
                        // unknown.
                        int level2 = batteryStatus.getIntExtra("level", -1);
                        int scale = batteryStatus.getIntExtra("scale", -1);
                        int pluggedType = batteryStatus.getIntExtra("plugged", -1);
                        // The percentage is level*100/scale in integer math. It is computed only
                        // when level is non-negative and scale is positive, and is -1 otherwise.
                        // Example: level 150 and scale 200 give 75; scale 0 gives -1 rather than a
                        // division by zero.
                        int pct2 = (level2 >= 0 && scale > 0) ? (level2 * 100) / scale : -1;
                        // Plugged into AC (1) or USB (2)
                        boolean charging = pluggedType == 1 || pluggedType == 2;
                        // A missing or invalid level reports WARNING with "Unknown" instead of a
                        // percentage.
                        if (pct2 < 0) {
                            String battery2 = "battery";
                            battery2.getClass();
                            CheckStatus checkStatus2 = CheckStatus.WARNING;
                            String message2 = context2.getString(R.string.diag_msg_battery_level_error);
                            message2.getClass();
                            String level3 = "Unknown";
                            level3.getClass();
                            diagnosticsViewModel2.updateItem(battery2, checkStatus2, message2, level3);
                        } else {
                            String chargeStr = charging ? " ⚡ " + context2.getString(R.string.diag_msg_charging) : "";
                            // Charging always gives PASS. Otherwise 15% or less is FAIL, 16–30% is
                            // WARNING and above 30% is PASS. Example: 12% unplugged is FAIL, while
                            // 12% on USB is PASS.
                            CheckStatus checkStatus3 = (pct2 <= 15 && !charging) ? CheckStatus.FAIL : (pct2 <= 30 && !charging) ? CheckStatus.WARNING : CheckStatus.PASS;
                            String battery3 = "battery";
                            battery3.getClass();
                            // The same text, the percentage followed by the bolt and the localized
                            // charging word when charging, serves as both the message and the
                            // detail.
                            String level4 = pct2 + "%" + chargeStr;
                            level4.getClass();
                            diagnosticsViewModel2.updateItem(battery3, checkStatus3, level4, pct2 + "%" + chargeStr);
                        }
                    }
                } catch (Exception e) {
                    Log.e("DiagnosticsVM", "Battery check failed", e);
                    CheckStatus checkStatus4 = CheckStatus.FAIL;
                    String battery4 = "battery";
                    battery4.getClass();
                    String errorMessage = e.getMessage();
                    String reason = errorMessage != null ? errorMessage : "Error";
                    reason.getClass();
                    String str = reason;
                    diagnosticsViewModel2.updateItem(battery4, checkStatus4, str, "Error");
                }
                return Unit.INSTANCE;
            case 2:
                Object obj3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                DiagnosticsViewModel diagnosticsViewModel3 = this.viewModel;
                Context context3 = diagnosticsViewModel3.context;
                // Each name is passed to System.loadLibrary, which maps it to a lib<name>.so file,
                // the form printed in the result lines.
                List<String> libs = pz1.k(new String[]{"usb-1.0", "gphoto2_port", "gphoto2", "gphoto2_jni"});
                ArrayList lines = new ArrayList();
                boolean anyFailed = false;
                // Each library is tried separately, so one failure does not stop the others. Any
                // failure sets anyFailed and makes the whole check FAIL.
                for (String lib : libs) {
                    try {
                        System.loadLibrary(lib);
                        lines.add("[OK] lib" + lib + ".so");
                    } catch (UnsatisfiedLinkError e2) {
                        String ule = e2.getMessage();
                        // When the error has no message, the concatenation prints the text "null".
                        // Otherwise the message goes through bca.v0 with 60 before it is appended.
                        lines.add("[FAIL] lib" + lib + ".so: " + (ule != null ? bca.v0(60, ule) : null));
                        anyFailed = true;
                    } catch (Throwable t) {
                        // Any other Throwable is recorded as WARN with only its class name, yet it
                        // still counts as a failure for the status.
                        lines.add("[WARN] lib" + lib + ".so: " + t.getClass().getSimpleName());
                        anyFailed = true;
                    }
                }
                // A null version from GPhoto2Bridge gives the "version unknown" line instead.
                String ver = GPhoto2Bridge.Companion.libraryVersion();
                // This line is inserted at the front, and then the purpose text is inserted at the
                // front too. The final order is therefore the purpose, the version line, then one
                // line per library.
                lines.add(0, (ver != null ? "libgphoto2 " + ver : "libgphoto2 version unknown") + " (Android FD via gp_port_usb_set_sys_device)");
                String purpose = context3.getString(R.string.diag_msg_native_libs_purpose);
                purpose.getClass();
                lines.add(0, purpose);
                CheckStatus status2 = anyFailed ? CheckStatus.FAIL : CheckStatus.PASS;
                // The message only says ready or not available; the per-library lines in the
                // detail carry the specifics.
                String string = anyFailed ? context3.getString(R.string.diag_msg_not_avail_on_device) : context3.getString(R.string.diag_msg_ready_to_use);
                string.getClass();
                String message3 = string;
                String detail = oz1.O(lines, "\n", null, null, null, 62);
                String nativeCpu3 = "native_libs";
                nativeCpu3.getClass();
                detail.getClass();
                diagnosticsViewModel3.updateItem(nativeCpu3, status2, message3, detail);
                return Unit.INSTANCE;
            case 3:
                Object obj4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Reuses the variable declared in case 0, because all switch cases share one
                // scope; it is reassigned to the same view model.
                diagnosticsViewModel = this.viewModel;
                String[] abis = Build.SUPPORTED_ABIS;
                abis.getClass();
                String supportedStr = l20.N(abis, ", ", null, null, null, 62);
                // Build.SUPPORTED_ABIS lists ABIs in order of preference. The primary one comes
                // from l20.F, with "unknown" used when that yields null; a typical detail line is
                // "Primary: arm64-v8a".
                String primaryAbi = (String) l20.F(abis);
                if (primaryAbi == null) {
                    primaryAbi = "unknown";
                }
                String sb = "Primary: " + primaryAbi + '\n' + ("Supported: " + supportedStr + '\n');
                ClassLoader classLoader = diagnosticsViewModel.context.getClassLoader();
                String libPath = null;
                // Only a BaseDexClassLoader can report native library paths here; any other loader
                // leaves libPath null.
                BaseDexClassLoader baseDexClassLoader = classLoader instanceof BaseDexClassLoader ? (BaseDexClassLoader) classLoader : null;
                if (baseDexClassLoader != null) {
                    try {
                        // findLibrary returns the path the loader would use, or null. Any
                        // Throwable is ignored, which also leaves libPath null.
                        libPath = baseDexClassLoader.findLibrary("gphoto2_jni");
                    } catch (Throwable th) {
                    }
                }
                String libPathStr = libPath;
                String detail2 = sb + ("gphoto2_jni location: " + (libPathStr == null ? "(not found)" : libPathStr));
                // PASS only when the loader located gphoto2_jni; otherwise WARNING, with "(not
                // found)" in the detail.
                CheckStatus checkStatus5 = libPath != null ? CheckStatus.PASS : CheckStatus.WARNING;
                String cpuAbi2 = "cpu_abi";
                cpuAbi2.getClass();
                detail2.getClass();
                // Here the multi-line ABI text goes in the third argument and the primary ABI
                // alone in the fourth.
                diagnosticsViewModel.updateItem(cpuAbi2, checkStatus5, detail2, primaryAbi);
                return Unit.INSTANCE;
            case 4:
                Object obj5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                DiagnosticsViewModel diagnosticsViewModel4 = this.viewModel;
                Context context4 = diagnosticsViewModel4.context;
                try {
                    // The service is looked up by the "print" name and cast to PrintManager; a
                    // null service fails the getClass check and lands in the catch as FAIL.
                    Object systemService = context4.getSystemService("print");
                    systemService.getClass();
                    // The job count from PrintManager is used only inside the message.
                    int printJobCount = ((PrintManager) systemService).getPrintJobs().size();
                    Intent printServiceIntent = new Intent("android.printservice.PrintService");
                    PackageManager pm = context4.getPackageManager();
                    pm.getClass();
                    // Lists the installed services that answer the PrintService action, with the
                    // flags value passed as is.
                    List<ResolveInfo> pluginServices = pm.queryIntentServices(printServiceIntent, 132);
                    pluginServices.getClass();
                    int pluginCount = pluginServices.size();
                    // At least one print service gives PASS; none gives WARNING with the no-driver
                    // texts.
                    if (pluginCount > 0) {
                        Iterable services = (Iterable) pluginServices;
                        Collection labels = new ArrayList();
                        for (Object element : services) {
                            ResolveInfo resolveInfo = (ResolveInfo) element;
                            ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                            PackageItemInfo applicationInfo = serviceInfo != null ? serviceInfo.applicationInfo : null;
                            CharSequence loadLabel = applicationInfo != null ? applicationInfo.loadLabel(context4.getPackageManager()) : null;
                            CharSequence label = loadLabel;
                            // A service contributes its application's label only when serviceInfo,
                            // applicationInfo and the label are all present. Services without one
                            // are left out of the names but still counted in pluginCount. Example:
                            // three services, one lacking a label, give pluginCount 3 and two
                            // names.
                            CharSequence charSequence = label != null ? label.toString() : null;
                            CharSequence labelText = charSequence;
                            if (labelText != null) {
                                labels.add(labelText);
                            }
                        }
                        String pluginLabels = oz1.O(labels, null, null, null, null, 63);
                        String plugins = context4.getString(R.string.diag_msg_plugins_active_fmt, new Object[]{pluginLabels});
                        plugins.getClass();
                        CheckStatus checkStatus6 = CheckStatus.PASS;
                        // The message embeds the job count and the plugin-names sentence; the
                        // detail carries only the service count.
                        String message4 = context4.getString(R.string.diag_msg_spooler_running_fmt, new Object[]{Integer.valueOf(printJobCount), plugins});
                        message4.getClass();
                        String printer = "system_printer";
                        printer.getClass();
                        String detail3 = context4.getString(R.string.diag_msg_plugins_fmt, new Object[]{Integer.valueOf(pluginCount)});
                        detail3.getClass();
                        diagnosticsViewModel4.updateItem(printer, checkStatus6, message4, detail3);
                    } else {
                        CheckStatus checkStatus7 = CheckStatus.WARNING;
                        String message5 = context4.getString(R.string.diag_msg_spooler_no_driver);
                        message5.getClass();
                        String printer2 = "system_printer";
                        printer2.getClass();
                        String detail4 = context4.getString(R.string.diag_msg_no_driver);
                        detail4.getClass();
                        diagnosticsViewModel4.updateItem(printer2, checkStatus7, message5, detail4);
                    }
                } catch (Exception e3) {
                    CheckStatus checkStatus8 = CheckStatus.FAIL;
                    String printer3 = "system_printer";
                    printer3.getClass();
                    String errorMessage = e3.getMessage();
                    String reason = errorMessage != null ? errorMessage : "Error";
                    reason.getClass();
                    String str2 = reason;
                    diagnosticsViewModel4.updateItem(printer3, checkStatus8, str2, "Error");
                }
                return Unit.INSTANCE;
            case 5:
                Object obj6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // The permission check is implemented by the view model itself; this branch only
                // forwards the call.
                this.viewModel.checkPermissions();
                return Unit.INSTANCE;
            case 6:
                Object obj7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                DiagnosticsViewModel diagnosticsViewModel5 = this.viewModel;
                Context context5 = diagnosticsViewModel5.context;
                try {
                    // Starts as the localized "not detected" text, which also serves as the marker
                    // for no address found.
                    String detected = context5.getString(R.string.diag_msg_not_detected);
                    detected.getClass();
                    String networkLabel = detected;
                    Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
                    while (en.hasMoreElements()) {
                        NetworkInterface networkInterface = en.nextElement();
                        // Loopback interfaces and interfaces that are down are skipped.
                        if (!networkInterface.isLoopback() && networkInterface.isUp()) {
                            Enumeration<InetAddress> addrs = networkInterface.getInetAddresses();
                            while (addrs.hasMoreElements()) {
                                InetAddress addr = addrs.nextElement();
                                // Within an interface, the first non-loopback IPv4 address is
                                // taken; IPv6 addresses are ignored.
                                if (!addr.isLoopbackAddress() && (addr instanceof Inet4Address)) {
                                    String hostAddress = addr.getHostAddress();
                                    if (hostAddress == null) {
                                        String detected2 = context5.getString(R.string.diag_msg_not_detected);
                                        detected2.getClass();
                                        hostAddress = detected2;
                                    }
                                    networkLabel = hostAddress;
                                    // The break leaves only the address loop, so scanning
                                    // continues with later interfaces and a later match replaces
                                    // this one. If two up interfaces each have an IPv4 address,
                                    // the one enumerated second is reported.
                                    break;
                                }
                            }
                        }
                    }
                    // Presence is decided by comparing with the localized "not detected" string. A
                    // null host address has already been replaced by that string, so it also
                    // counts as no address.
                    boolean hasAddress = !networkLabel.equals(context5.getString(R.string.diag_msg_not_detected));
                    if (hasAddress) {
                        String network = "network_ip";
                        network.getClass();
                        String detail5 = networkLabel;
                        detail5.getClass();
                        // The message is "IP: " plus the address; the detail is the bare address.
                        diagnosticsViewModel5.updateItem(network, CheckStatus.PASS, "IP: " + networkLabel, detail5);
                    } else {
                        // No address gives WARNING with the detail "Offline".
                        CheckStatus checkStatus9 = CheckStatus.WARNING;
                        String message6 = context5.getString(R.string.diag_msg_no_lan_wifi);
                        message6.getClass();
                        String network2 = "network_ip";
                        network2.getClass();
                        String networkLabel2 = "Offline";
                        networkLabel2.getClass();
                        diagnosticsViewModel5.updateItem(network2, checkStatus9, message6, networkLabel2);
                    }
                } catch (Exception e4) {
                    CheckStatus checkStatus10 = CheckStatus.FAIL;
                    String network3 = "network_ip";
                    network3.getClass();
                    String errorMessage = e4.getMessage();
                    String reason = errorMessage != null ? errorMessage : "Error";
                    reason.getClass();
                    String str3 = reason;
                    diagnosticsViewModel5.updateItem(network3, checkStatus10, str3, "Error");
                }
                return Unit.INSTANCE;
            case 7:
                Object obj8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                DiagnosticsViewModel diagnosticsViewModel6 = this.viewModel;
                Context context6 = diagnosticsViewModel6.context;
                try {
                    Object systemService2 = context6.getSystemService("camera");
                    systemService2.getClass();
                    String[] cameraIds = ((CameraManager) systemService2).getCameraIdList();
                    cameraIds.getClass();
                    int cameraCount = cameraIds.length;
                    // Zero camera ids gives FAIL, whereas the two USB camera checks report PASS
                    // when they find nothing.
                    if (cameraCount > 0) {
                        CheckStatus checkStatus11 = CheckStatus.PASS;
                        String message7 = context6.getString(R.string.diag_msg_cameras_detected, new Object[]{Integer.valueOf(cameraCount)});
                        message7.getClass();
                        String camera = "camera";
                        camera.getClass();
                        // The detail is the count followed by " camera", for example "2 camera",
                        // with no plural form.
                        String detail6 = cameraCount + " camera";
                        detail6.getClass();
                        diagnosticsViewModel6.updateItem(camera, checkStatus11, message7, detail6);
                    } else {
                        CheckStatus checkStatus12 = CheckStatus.FAIL;
                        String message8 = context6.getString(R.string.diag_msg_no_camera);
                        message8.getClass();
                        String camera2 = "camera";
                        camera2.getClass();
                        String detail7 = context6.getString(R.string.diag_msg_none);
                        detail7.getClass();
                        diagnosticsViewModel6.updateItem(camera2, checkStatus12, message8, detail7);
                    }
                } catch (Exception e5) {
                    // Failures are logged under DiagnosticsVM and reported as FAIL with the
                    // message or "Error".
                    Log.e("DiagnosticsVM", "Camera check failed", e5);
                    CheckStatus checkStatus13 = CheckStatus.FAIL;
                    String camera3 = "camera";
                    camera3.getClass();
                    String errorMessage = e5.getMessage();
                    String reason = errorMessage != null ? errorMessage : "Error";
                    reason.getClass();
                    String str4 = reason;
                    diagnosticsViewModel6.updateItem(camera3, checkStatus13, str4, "Error");
                }
                return Unit.INSTANCE;
            case 8:
                Object obj9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                DiagnosticsViewModel diagnosticsViewModel7 = this.viewModel;
                Context context7 = diagnosticsViewModel7.context;
                try {
                    Object systemService3 = context7.getSystemService("usb");
                    systemService3.getClass();
                    UsbManager mgr = (UsbManager) systemService3;
                    // A snapshot of the attached devices keyed by device name; only the values are
                    // examined.
                    HashMap deviceList = mgr.getDeviceList();
                    deviceList.getClass();
                    int count = 0;
                    Iterator<UsbDevice> deviceIterator = deviceList.values().iterator();
                    // The loop runs until the iterator is empty; then the else branch reports the
                    // count and the break ends the loop.
                    while (true) {
                        if (deviceIterator.hasNext()) {
                            UsbDevice device2 = deviceIterator.next();
                            device2.getClass();
                            // USB class 14 is video (UVC), on the device or on any interface
                            if (device2.getDeviceClass() == 14) {
                                count++;
                            } else {
                                // Otherwise every interface is scanned, and the device counts once
                                // at its first video interface. Example: a device with interfaces
                                // of classes 1, 14 and 14 adds 1, not 2.
                                int interfaceCount = device2.getInterfaceCount();
                                int i = 0;
                                while (true) {
                                    if (i >= interfaceCount) {
                                        break;
                                    }
                                    UsbInterface usbInterface = device2.getInterface(i);
                                    usbInterface.getClass();
                                    if (usbInterface.getInterfaceClass() != 14) {
                                        i++;
                                    } else {
                                        count++;
                                        break;
                                    }
                                }
                            }
                        } else {
                            int i2 = count;
                            // Finding no device still gives PASS, reported with the
                            // usb_cam_optional and optional strings.
                            if (i2 > 0) {
                                CheckStatus checkStatus14 = CheckStatus.PASS;
                                String message9 = context7.getString(R.string.diag_msg_webcams_ready_fmt, new Object[]{Integer.valueOf(i2)});
                                message9.getClass();
                                String usbCam = "usb_camera";
                                usbCam.getClass();
                                // The detail reads like "2 UVC".
                                String detail8 = i2 + " UVC";
                                detail8.getClass();
                                diagnosticsViewModel7.updateItem(usbCam, checkStatus14, message9, detail8);
                            } else {
                                CheckStatus checkStatus15 = CheckStatus.PASS;
                                String message10 = context7.getString(R.string.diag_msg_usb_cam_optional);
                                message10.getClass();
                                String usbCam2 = "usb_camera";
                                usbCam2.getClass();
                                String detail9 = context7.getString(R.string.diag_msg_optional);
                                detail9.getClass();
                                diagnosticsViewModel7.updateItem(usbCam2, checkStatus15, message10, detail9);
                            }
                            break;
                        }
                    }
                } catch (Exception e6) {
                    // Any Exception gives FAIL, including a missing USB service caught by the
                    // getClass check.
                    CheckStatus checkStatus16 = CheckStatus.FAIL;
                    String usbCam3 = "usb_camera";
                    usbCam3.getClass();
                    String errorMessage = e6.getMessage();
                    String reason = errorMessage != null ? errorMessage : "Error";
                    reason.getClass();
                    String str5 = reason;
                    diagnosticsViewModel7.updateItem(usbCam3, checkStatus16, str5, "Error");
                }
                return Unit.INSTANCE;
            case 9:
                Object obj10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                DiagnosticsViewModel diagnosticsViewModel8 = this.viewModel;
                Context context8 = diagnosticsViewModel8.context;
                // No catch surrounds this check, so a missing USB service or any other exception
                // leaves invokeSuspend, and updateItem is not called for dslr_camera.
                Object systemService4 = context8.getSystemService("usb");
                systemService4.getClass();
                UsbManager mgr2 = (UsbManager) systemService4;
                HashMap<String, UsbDevice> map = mgr2.getDeviceList();
                ArrayList<DslrEntry> dslrList = new ArrayList<>();
                // Each device yields at most one entry: the four listed vendor IDs give a fixed
                // brand and mode, and other vendors need a matching interface.
                for (UsbDevice device : map.values()) {
                    int vendorId = device.getVendorId();
                    int pid = device.getProductId();
                    Pair pair;
                    // USB vendor IDs: Canon, Nikon, Panasonic, Sony
                    if (vendorId == 1193) {
                        pair = new Pair("Canon", "PTP");
                    } else if (vendorId == 1200) {
                        pair = new Pair("Nikon", "PTP");
                    } else if (vendorId == 1242) {
                        // The Panasonic mode depends on the product ID. Unknown IDs are shown as
                        // four uppercase hex digits, so 9000 becomes "PID 0x2328".
                        pair = new Pair("Panasonic", pid == 9074 ? "PictBridge — WRONG MODE" : pid == 9076 ? "PTP — WRONG MODE" : pid == 9090 ? "PC(Tether)" : "PID 0x" + String.format("%04X", Arrays.copyOf(new Object[]{Integer.valueOf(pid)}, 1)));
                    } else if (vendorId == 1356) {
                        pair = new Pair("Sony", "PTP");
                    } else {
                        // Other vendors count only with a still-image (class 6, subclass 1) interface
                        pair = null;
                        int interfaceCount2 = device.getInterfaceCount();
                        for (int i4 = 0; i4 < interfaceCount2; i4++) {
                            UsbInterface iface = device.getInterface(i4);
                            iface.getClass();
                            if (iface.getInterfaceClass() == 6 && iface.getInterfaceSubclass() == 1) {
                                pair = new Pair("Generic PTP", "Class 6/1");
                                break;
                            }
                        }
                        // Interfaces are scanned in order, and the first match ends the scan; a
                        // device with no match is skipped by continue and never appears in the
                        // list.
                        if (pair == null) {
                            continue;
                        }
                    }
                    String brand = (String) pair.getFirst();
                    String mode = (String) pair.getSecond();
                    String productName = device.getProductName();
                    // The entry fields are the brand, the product ID as "0x%04X" (1234 becomes
                    // "0x04D2"), the product name or "?" when the device reports none, and the
                    // mode.
                    dslrList.add(new DslrEntry(brand, String.format("0x%04X", Arrays.copyOf(new Object[]{Integer.valueOf(pid)}, 1)), productName == null ? "?" : productName, mode));
                }
                // Finding no camera is still PASS. The text only says whether the bus was empty or
                // had devices that did not qualify; for example, three attached devices with none
                // recognized give the no-PTP text formatted with 3.
                if (dslrList.isEmpty()) {
                    int size = map.size();
                    String message11 = size == 0 ? context8.getString(R.string.diag_msg_dslr_bus_empty) : context8.getString(R.string.diag_msg_dslr_no_ptp_fmt, new Object[]{Integer.valueOf(size)});
                    message11.getClass();
                    String dslr = "dslr_camera";
                    dslr.getClass();
                    String detail10 = context8.getString(R.string.diag_msg_dslr_optional);
                    detail10.getClass();
                    // Here the optional-camera text is the third argument and the bus description
                    // is the fourth.
                    diagnosticsViewModel8.updateItem(dslr, CheckStatus.PASS, detail10, message11);
                } else {
                    // Becomes false once bca.E matches an entry's mode against "WRONG MODE"; only
                    // the Panasonic branch produces such modes.
                    boolean noneWrongMode = true;
                    for (DslrEntry entry : dslrList) {
                        if (bca.E(entry.mode, "WRONG MODE", false)) {
                            noneWrongMode = false;
                            break;
                        }
                    }
                    // Both texts come from oz1.O over the same entry list, with different
                    // formatters: the detail through a ViewModelLambda bound to this view model,
                    // and the summary through ResolveImageUrl(28).
                    String detail11 = oz1.O(dslrList, "\n", null, null, new ViewModelLambda(diagnosticsViewModel8, 13), 30);
                    String summary2 = oz1.O(dslrList, "\n", null, null, new ResolveImageUrl(28), 30);
                    String dslr2 = "dslr_camera";
                    dslr2.getClass();
                    detail11.getClass();
                    String str6 = summary2;
                    str6.getClass();
                    // A camera in a WRONG MODE gives WARNING; otherwise the result is PASS.
                    diagnosticsViewModel8.updateItem(dslr2, noneWrongMode ? CheckStatus.PASS : CheckStatus.WARNING, detail11, str6);
                }
                return Unit.INSTANCE;
            case 10:
                Object obj11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                DiagnosticsViewModel diagnosticsViewModel9 = this.viewModel;
                Context context9 = diagnosticsViewModel9.context;
                // Like the DSLR scan, this check has no catch, so an exception escapes
                // invokeSuspend.
                Object systemService5 = context9.getSystemService("usb");
                systemService5.getClass();
                UsbManager mgr3 = (UsbManager) systemService5;
                HashMap deviceList3 = mgr3.getDeviceList();
                deviceList3.getClass();
                // An empty bus is a PASS with the detail "0 device".
                if (deviceList3.isEmpty()) {
                    CheckStatus checkStatus17 = CheckStatus.PASS;
                    String message12 = context9.getString(R.string.diag_msg_no_usb_devices);
                    message12.getClass();
                    String usbDevices = "usb_devices";
                    usbDevices.getClass();
                    String detail12 = "0 device";
                    detail12.getClass();
                    diagnosticsViewModel9.updateItem(usbDevices, checkStatus17, message12, detail12);
                } else {
                    Collection values = deviceList3.values();
                    values.getClass();
                    String detail13 = oz1.O(values, "\n", null, null, new ResolveImageUrl(29), 30);
                    detail13.getClass();
                    // Always PASS when devices exist. The text lists the devices through
                    // ResolveImageUrl(29), and the detail comes from StringBuilderHelper.pluralize
                    // with the device count.
                    diagnosticsViewModel9.updateItem("usb_devices", CheckStatus.PASS, detail13, StringBuilderHelper.pluralize(deviceList3.size(), " device"));
                }
                return Unit.INSTANCE;

            default:
                Object obj12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                DiagnosticsViewModel diagnosticsViewModel10 = this.viewModel;
                Context context10 = diagnosticsViewModel10.context;
                try {
                    Object systemService6 = context10.getSystemService("activity");
                    systemService6.getClass();
                    ActivityManager activityManager = (ActivityManager) systemService6;
                    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                    // getMemoryInfo fills the passed MemoryInfo in place, so it must be created
                    // before this call.
                    activityManager.getMemoryInfo(memoryInfo);
                    double totalMem = memoryInfo.totalMem;
                    // Converted with the same 2^30 divisor as the storage check.
                    double totalMemGB = totalMem / 1.073741824E9d;
                    double availMem = memoryInfo.availMem;
                    double availMemGB = availMem / 1.073741824E9d;
                    // The free share of total RAM, truncated. Example: 0.8 GiB free of 4 GiB gives
                    // 20.
                    int availPct = (int) (availMem / totalMem * 100.0d);
                    // The system's lowMemory flag, or under 15% free, gives FAIL; 15–24% gives
                    // WARNING; 25% or more gives PASS. The 20% example is a WARNING.
                    CheckStatus memoryStatus = !memoryInfo.lowMemory && availPct >= 15 ? availPct < 25 ? CheckStatus.WARNING : CheckStatus.PASS : CheckStatus.FAIL;
                    String message13 = context10.getString(R.string.diag_msg_ram_free_fmt, new Object[]{Double.valueOf(availMemGB), Double.valueOf(totalMemGB), Integer.valueOf(availPct)});
                    message13.getClass();
                    diagnosticsViewModel10.updateItem("memory", memoryStatus, message13, String.format("%.1f GB free", Arrays.copyOf(new Object[]{Double.valueOf(availMemGB)}, 1)));
                } catch (Exception e7) {
                    CheckStatus checkStatus18 = CheckStatus.FAIL;
                    String errorMessage = e7.getMessage();
                    String reason = errorMessage != null ? errorMessage : "Error";
                    diagnosticsViewModel10.updateItem("memory", checkStatus18, reason, "Error");
                }
                return Unit.INSTANCE;
        }
    }
}
