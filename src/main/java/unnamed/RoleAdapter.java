/*
 * Keeps several unrelated services on one final class whose instances differ only by an integer
 * kind. These are a cached private preferences store that resets itself when unreadable and
 * migrates once from an older encrypted store, camera-source selection from attached USB devices,
 * a credential-provider lookup, and subtitle decoder creation by MIME type. It also holds a
 * type-system adapter over reflect types and a table of encoder registrations. Preferences flow
 * through getSecurePrefs, which calls openSafePrefs (falling back to resetPrefsFile) and then
 * migrateLegacyPrefs (which calls openLegacyEncryptedPrefs), and the result is cached in a static
 * volatile field. Camera selection keeps the DSLR and USB sources as lazily created static
 * singletons shared by every caller. The type methods lean on getDeclaration to tell flexible
 * types (those with a lower bound) from plain ones, then pick lower or upper bounds through toNode
 * and getDescriptor.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.util.Log;

import java.io.File;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

// Shared implementation of several small interfaces; per-instance behaviour is selected by kind
public final class RoleAdapter implements ChannelSource, SubtitleFactory, TypeSystem, SampleStreamSource, ScreenEvent,
        LineLimitPolicy, VerticalAligner, PositionResolver, ReflectionTypeContext, StateObserver, UiStateProvider {
    /**
     * Only clone, equals and toString read this value (kinds 12, 13 and 27 get special results);
     * every other method behaves the same for all kinds.
     */
    public final int kind;

    public RoleAdapter(int index) {
        this.kind = index;
    }

    public static MethodPair sourceRegistry;

    /**
     * Volatile so that the unlocked first read in getSecurePrefs sees an instance fully published
     * by the write inside the synchronized block; it stays null until the first getSecurePrefs
     * call completes.
     */
    public static volatile android.content.SharedPreferences securePrefsCache;

    public static final EmptyCollection lock = new EmptyCollection();

    /**
     * Static and lazily filled by getPtpCameraSource, so one DSLR source exists per process no
     * matter which RoleAdapter instance asks for it.
     */
    public static DslrCameraSource ptpSource;
    /**
     * Filled lazily by getUsbCameraSource on the same pattern as ptpSource, giving one shared USB
     * source per process.
     */
    public static UsbCameraSource usbSource;

    public SharedPreferences getSecurePrefs(Context context) {
        // Dereferences context so a null argument fails here with a NullPointerException before
        // any locking or file work.
        context.getClass();
        // Check the cached preferences
        SharedPreferences cached = securePrefsCache;
        // Fast path: after the first successful call every caller returns here without taking the
        // lock.
        if (cached != null) return cached;

        // A second thread may have filled the cache while this one waited for the lock, so the
        // field is read again before doing the costly open and migration.
        synchronized (this) {
            // Double-check cache after acquiring lock
            cached = securePrefsCache;
            if (cached != null) return cached;

            // Open secure preferences safely
            SharedPreferences prefs = openSafePrefs(context, "ourbooth_secure_prefs");

            // Migration runs before the store is published, so no caller sees the store before a
            // legacy session has been copied in. Any Throwable is only logged, so a failed
            // migration still leaves a usable store that gets cached.
            try {
                migrateLegacyPrefs(context, prefs);
            } catch (Throwable error) {
                Log.w("SecureStorage",
                        "Legacy session migration skipped: " + error.getMessage());
            }

            // Written last, after migration, so the fast path above only ever returns a store that
            // has already been through migration.
            securePrefsCache = prefs;
            return prefs;
        }
    }

    /**
     * Returns a private store for the given name, resetting it if it cannot be read. A probe read
     * with getAll detects an unreadable file, which is then wiped and reopened. If opening itself
     * throws, the outer catch resets and opens once more. That last open is not guarded, so a
     * second failure propagates to the caller, and getSecurePrefs does not catch it.
     */
    public static android.content.SharedPreferences openSafePrefs(
            Context context,
            String name
    ) {
        // The application context is used for every open and reset, so the store is not bound to
        // the lifetime of whatever context the caller passed.
        Context appCtx = context.getApplicationContext();

        try {
            android.content.SharedPreferences prefs =
                    appCtx.getSharedPreferences(name, Context.MODE_PRIVATE);

            Object ok;
            try {
                // getAll reads every entry, so a file whose contents cannot be parsed fails here
                // rather than on some later lookup.
                ok = prefs.getAll();
            } catch (Throwable t) {
                // The throwable is wrapped instead of rethrown, so the reset branch below handles
                // it and the method still returns a store.
                ok = new ResultFailure(t);
            }

            // A non-null error means the probe threw; a plain map from getAll gives no error and
            // skips the reset.
            Throwable error = Results.exceptionOrNull(ok);
            if (error != null) {
                Log.e("SecureStorage",
                        "Unreadable preferences (" + name + "), resetting local cache", error);
                resetPrefsFile(appCtx, name);
            }

            // Reopens after any reset so the caller receives a handle to the emptied store rather
            // than the one that failed the probe.
            return appCtx.getSharedPreferences(name, Context.MODE_PRIVATE);

        } catch (Throwable t) {
            Log.e("SecureStorage",
                    "Preferences init failed (" + name + "), resetting local cache", t);
            resetPrefsFile(appCtx, name);
            // Second attempt after the reset; it sits outside any try, so if it throws again the
            // exception leaves this method.
            return appCtx.getSharedPreferences(name, Context.MODE_PRIVATE);
        }
    }


    /**
     * Empties a named store in two independent steps: first through the preferences API, then by
     * deleting its backing XML file. Failures in either step are swallowed or logged, so this
     * method itself never throws for a failing store.
     */
    public static void resetPrefsFile(Context context, String name) {
        try {
            // commit is synchronous, so the cleared state is written before the file deletion
            // below runs; any failure here is ignored so the deletion is still tried.
            context.getSharedPreferences(name, Context.MODE_PRIVATE)
                    .edit()
                    .clear()
                    .commit();
        } catch (Throwable ignored) {
        }

        // Builds the file path under the app's data directory in the shared_prefs folder, from the
        // store name plus the .xml suffix.
        File prefsDir = new File(context.getApplicationInfo().dataDir, CaptureComponents.concat("shared_prefs/", name, ".xml"));


        Object delete;
        try {
            // A missing file is not an error; delete returning false is only reported in the
            // warning log, not treated as a failure.
            if (prefsDir.exists()) {
                boolean ok = prefsDir.delete();
                Log.w("SecureStorage", "Reset prefs file (" + name + "): " + ok);
            }
            // Reaching here means no exception, so the marker value yields no error below; only a
            // thrown exception, such as a permission failure, leads to the warning.
            delete = UnitValue.INSTANCE;
        } catch (Throwable t) {
            delete = new ResultFailure(t);
        }

        Throwable error = Results.exceptionOrNull(delete);
        if (error != null) {
            LogUtils.logWarning("Unable to delete prefs file (", name, "): ", error.getMessage(), "SecureStorage");
        }
    }

    /**
     * Copies the saved session string from the legacy encrypted store into the target at most
     * once. A flag kept in the target itself records that the step ran. The flag is written even
     * when the legacy store is absent, empty or unreadable, so a failed copy is never retried on
     * later calls.
     */
    public static void migrateLegacyPrefs(
            Context context,
            android.content.SharedPreferences target
    ) {

        final String MIGRATED_FLAG = "__legacy_encrypted_prefs_migrated";
        // Once the flag is set every later call returns here without touching the legacy store.
        if (target.getBoolean(MIGRATED_FLAG, false)) return;

        Object legacyRaw;
        try {
            // openLegacyEncryptedPrefs already returns null for most failures; this catch covers
            // anything it still throws.
            legacyRaw = openLegacyEncryptedPrefs(context);
        } catch (Throwable t) {
            legacyRaw = new ResultFailure(t);
        }

        // Both a wrapped failure and a null return become null, which skips the copy below.
        android.content.SharedPreferences legacy =
                (android.content.SharedPreferences)
                        (legacyRaw instanceof ResultFailure ? null : legacyRaw);

        if (legacy != null) {
            try {
                String oldSession = legacy.getString("supabase_user_session", null);
                // Null or blank sessions are not copied, so an empty legacy value never overwrites
                // anything in the target.
                if (oldSession != null && !StringUtils.isBlank(oldSession)) {
                    // apply writes to disk in the background, but the value is visible in memory
                    // at once to later reads of the same store.
                    target.edit()
                            .putString("supabase_user_session", oldSession)
                            .apply();

                    Log.i("SecureStorage",
                            "Migrated Supabase session from legacy encrypted prefs");
                }
            } catch (Throwable ignore) {
            }
        }

        try {
            // Set outside the copy's try block, so the flag is stored even when the copy above
            // failed or found nothing.
            target.edit().putBoolean(MIGRATED_FLAG, true).apply();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Opens the older encrypted store through reflection, so the androidx security-crypto library
     * is only needed at run time if present. A MasterKey built with the AES256_GCM scheme is
     * passed to EncryptedSharedPreferences.create with AES256_SIV key and AES256_GCM value
     * encryption. It uses the same file name that getSecurePrefs opens as plain preferences. It
     * returns null when the library is missing (silently), on any other error (logged), or when
     * create returns something that is not a SharedPreferences.
     */
    public static android.content.SharedPreferences openLegacyEncryptedPrefs(Context ctx) {
        try {
            Class<?> masterKeyClass = Class.forName("androidx.security.crypto.MasterKey");
            Class<?> masterKeyBuilderClass = Class.forName("androidx.security.crypto.MasterKey$Builder");
            Class<?> keySchemeClass = Class.forName("androidx.security.crypto.MasterKey$KeyScheme");

            // Enum constants are read as static fields, hence the null receiver passed to get.
            Object scheme = keySchemeClass.getField("AES256_GCM").get(null);

            Object builder = masterKeyBuilderClass
                    .getConstructor(Context.class)
                    .newInstance(ctx.getApplicationContext());

            // The builder is configured in place, so the value returned by setKeyScheme is not
            // needed before build is called.
            masterKeyBuilderClass.getMethod("setKeyScheme", keySchemeClass).invoke(builder, scheme);

            Object masterKey = masterKeyBuilderClass.getMethod("build").invoke(builder);

            Class<?> encPrefsClass = Class.forName("androidx.security.crypto.EncryptedSharedPreferences");
            Class<?> keySchemeEnc = Class.forName("androidx.security.crypto.EncryptedSharedPreferences$PrefKeyEncryptionScheme");
            Class<?> valSchemeEnc = Class.forName("androidx.security.crypto.EncryptedSharedPreferences$PrefValueEncryptionScheme");

            Object k = keySchemeEnc.getField("AES256_SIV").get(null);
            Object v = valSchemeEnc.getField("AES256_GCM").get(null);

            // create is static, hence the null receiver; its parameter types must match the lookup
            // exactly or getMethod throws and the catch below logs the failure.
            Object prefs =
                    encPrefsClass.getMethod(
                                    "create",
                                    Context.class,
                                    String.class,
                                    masterKeyClass,
                                    keySchemeEnc,
                                    valSchemeEnc
                            )
                            .invoke(
                                    null,
                                    ctx.getApplicationContext(),
                                    "ourbooth_secure_prefs",
                                    masterKey,
                                    k,
                                    v
                            );

            // Guards the cast so an unexpected return type falls through to the null result
            // instead of failing.
            if (prefs instanceof android.content.SharedPreferences) {
                return (android.content.SharedPreferences) prefs;
            }

        } catch (ClassNotFoundException ignored) {
            // security-crypto library is not on the classpath
        } catch (Throwable t) {
            LogUtils.logWarning("Legacy EncryptedSharedPreferences open failed: ", t.getClass().getSimpleName(), ": ",
                    t.getMessage(), "SecureStorage");
        }
        return null;
    }

    /**
     * Shared instances, one per kind; since most behaviour ignores kind, they differ only where
     * clone, equals or toString read it.
     */
    public static final RoleAdapter kind2 = new RoleAdapter(2);
    public static final RoleAdapter kind3 = new RoleAdapter(3);
    public static final RoleAdapter kind4 = new RoleAdapter(4);
    public static final RoleAdapter kind5 = new RoleAdapter(5);
    public static final RoleAdapter kind6 = new RoleAdapter(6);
    public static final RoleAdapter kind7 = new RoleAdapter(7);
    public static final RoleAdapter kind8 = new RoleAdapter(8);
    public static final RoleAdapter kind9 = new RoleAdapter(9);
    public static final RoleAdapter kind10 = new RoleAdapter(10);
    public static final RoleAdapter kind11 = new RoleAdapter(11);
    /**
     * toString of this instance returns "Center".
     */
    public static final RoleAdapter centerKind = new RoleAdapter(12);
    /**
     * toString of this instance returns "TextFieldLineLimits.SingleLine".
     */
    public static final RoleAdapter singleLineKind = new RoleAdapter(13);
    /**
     * A ThrowingFactory, not a RoleAdapter, although it sits among the kind instances.
     */
    public static final ThrowingFactory kind24 = new ThrowingFactory(24);
    public static final RoleAdapter kind15 = new RoleAdapter(15);

    // Walks the curve in three segments and returns the packed (time, length) pair
    public static long findCurveTime(curve c, float tIn) {
        // Approximates the curve by three chords ending at t = 1/3, 2/3 and 1, and subtracts each
        // chord length from the requested length tIn until the remainder falls inside a chord.
        float distance = 0;
        float[] a = c.points;
        // The walk starts at the first point's coordinates taken from the curve's point array.
        long lastPos = PackedFloats.pack(a[0], a[1]);
        float t = tIn;
        for (int i2 = 1; i2 <= 3; i2++) {
            float t2 = i2 / 3.0f;
            long pos = c.pointAt(t2);
            long d = OffsetMath.minus(pos, lastPos);
            float curLen = OffsetMath.distance(d);
            // A remainder exactly equal to the chord length goes to the else branch, so the end of
            // that chord is returned rather than moving on to the next one.
            if (curLen < t) {
                t -= curLen;
                distance += curLen;
            } else {
                // Interpolates linearly within the chord that holds the remainder. Example: chords
                // of length 10, 10 and 10 with tIn = 15: the first chord leaves t = 5, then the
                // second gives t3 = 2/3 − (1 − 5/10)/3 = 0.5, and (0.5, 15) is returned.
                float t3 = t2 - (1.0f - t / curLen) / 3.0f;
                return PackedFloats.pack(t3, tIn);
            }
            lastPos = pos;
        }
        // The requested length is longer than all three chords together, so the end parameter 1 is
        // returned with the total chord length walked.
        return PackedFloats.pack(1.0f, distance);
    }

    /**
     * Maps the three variance values onto type keys; any other value goes to
     * ExtractorFactory.fail(), and null is returned only if that call returns.
     */
    public static TypeKey mapVariance(Variance variance) {
        switch (variance) {
            case INVARIANT:
                return TypeKey.INV;
            case IN:
                return TypeKey.IN;
            case OUT:
                return TypeKey.OUT;
            default:
                ExtractorFactory.fail();
                return null;
        }
    }

    /**
     * Creates the DSLR source on first use and returns the same object on every later call, so all
     * users share one connection-holding source.
     */
    public synchronized DslrCameraSource getPtpCameraSource() {
        if (ptpSource == null) {
            ptpSource = new DslrCameraSource();
        }

        return ptpSource;
    }

    /**
     * Same lazy, shared pattern as getPtpCameraSource, for the USB source.
     */
    public synchronized UsbCameraSource getUsbCameraSource() {
        if (usbSource == null) {
            usbSource = new UsbCameraSource();
        }

        return usbSource;
    }


    /**
     * Starts a credential request as a suspending call. It wraps the caller's continuation in a
     * cancellable one and picks a provider. Devices that are neither TV (leanback) nor automotive,
     * on SDK 34 or later, use the platform provider when it reports itself available. All other
     * cases use the factory's fallback provider. With no provider the callback gets a
     * configuration error right away. The returned object is whatever the wrapper yields: a
     * finished result if the callback already resumed it, or the suspension marker.
     */
    public static Object getCredential(RoleAdapter adapter, Context context, CredentialRequest request, SuspendContinuation continuation) throws PackageManager.NameNotFoundException {
        CredentialProvider pkg;
        SuspendLambdaBase2 s = new SuspendLambdaBase2(1, ContinuationIntrinsics.intercepted(continuation));
        // Cancellation must be enabled before the cancellation handler below is attached.
        s.initCancellability();
        CancellationSignal cancellationSignal = new CancellationSignal();
        // Cancelling the coroutine cancels this signal, and the same signal is handed to the
        // provider so it can stop its work.
        s.invokeOnCancellation(new SignalCanceller(cancellationSignal, 13));
        CredentialCallback callback = new CredentialCallback(s);
        IntegerCallback k = new IntegerCallback(1);

        context.getClass();
        CredentialProviderFactory providerFactory = new CredentialProviderFactory(context, 0);
        boolean notClearRestore = (Object) request != "androidx.credentials.TYPE_CLEAR_RESTORE_CREDENTIAL";
        if (notClearRestore) {
            for (CredentialOption option : (List<CredentialOption>) request.options) {
            }
            Context context2 = providerFactory.context;

            context2.getClass();
            // TV and automotive devices skip the platform provider and go straight to the
            // fallback.
            boolean isLeanback = context2.getPackageManager().hasSystemFeature("android.software.leanback");
            if (!isLeanback && !context2.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                int sdk = Build.VERSION.SDK_INT;
                pkg = null;
                // On SDK 34 and later the platform provider is preferred, and the fallback is used
                // only when it is not available on the device.
                if (sdk >= 34) {
                    PlatformCredentialProvider platformProvider = new PlatformCredentialProvider(context2);
                    if (platformProvider.isAvailableOnDevice()) {
                        pkg = platformProvider;
                    }
                    if (pkg == null) {
                        pkg = providerFactory.getFallbackProvider();
                    }
                } else if (sdk <= 33) {
                    pkg = providerFactory.getFallbackProvider();
                }
            } else {
                pkg = providerFactory.getFallbackProvider();
            }
        } else {
            pkg = providerFactory.getFallbackProvider();
        }
        // pkg is null here when the fallback lookup finds none; the error goes through the same
        // callback that a provider would use, so the caller sees it as a failed result.
        if (pkg == null) {
            callback.onError(new ProviderConfigurationError(2, "getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added"));
        } else {
            pkg.onGetCredential(context, request, cancellationSignal, k, callback);
        }
        // The result comes from the wrapped continuation, which the callback resumes with either a
        // credential or an error.
        Object result = s.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    /**
     * DSLR and USB return the shared singletons, while BUILTIN and the AUTO fallback create a new
     * built-in source on each call. AUTO prefers a DSLR, then any USB camera, then the built-in
     * camera. Each check queries the USB device list afresh, so a device attached or removed
     * between the two checks can change the pick.
     */
    public CameraController3 createCameraSource(Context context, CameraSourceType type) {
        // Both getClass calls only force a NullPointerException for a null argument before any
        // choice is made.
        context.getClass();
        type.getClass();
        switch (type) {
            case DSLR:
                Log.d("CameraSourceFactory", "📷 Using shared DSLR camera source (PTP)");
                return getPtpCameraSource();
            case USB:
                Log.d("CameraSourceFactory", "📷 Using shared USB camera source (forced)");
                return getUsbCameraSource();
            case BUILTIN:
                Log.d("CameraSourceFactory", "📱 Creating built-in camera source (forced)");
                return new BuiltInCameraSource();
            case AUTO:
                if (hasDslrDevice(context)) {
                    Log.d("CameraSourceFactory", "📷 DSLR detected - using shared PTP source");
                    return getPtpCameraSource();
                } else if (hasUsbCamera(context)) {
                    Log.d("CameraSourceFactory", "📷 USB camera detected - using shared USB source");
                    return getUsbCameraSource();
                } else {
                    Log.d("CameraSourceFactory", "📱 No USB camera - using built-in source");
                    return new BuiltInCameraSource();
                }
            // Unknown enum values go to ExtractorFactory.fail(); null is returned only if that
            // call returns.
            default:
                ExtractorFactory.fail();
                return null;
        }
    }

    /**
     * Scans attached USB devices in two passes: first for any DSLR, then, if none, for the first
     * device classed as a USB camera that is not a DSLR. The result records the device, its
     * product name (null when blank), whether it came from the DSLR pass, and whether USB
     * permission is already held. It returns null when nothing matches or when any Exception
     * occurs, which is logged.
     */
    public static ExternalCameraInfo findExternalCamera(Context context) {
        context.getClass();
        try {
            UsbManager manager = (UsbManager) context.getSystemService("usb");
            Collection<UsbDevice> devices = manager.getDeviceList().values();
            // Prefer a DSLR; otherwise take the first USB camera that is not a DSLR
            UsbDevice dslr = null;
            // The first DSLR in the map's iteration order wins; the loop stops there.
            for (UsbDevice device : devices) {
                Set knownDevices = DslrCameraSource.KNOWN_DEVICES;
                Set cameraIds = UsbDeviceClassifier.CAMERA_IDS;
                if (UsbDeviceClassifier.isDslr(UsbDeviceKey.of(device))) {
                    dslr = device;
                    break;
                }
            }
            UsbDevice chosen;
            if (dslr == null) {
                chosen = null;
                // Runs only when no DSLR was found, and takes the first device that passes the
                // camera test.
                for (UsbDevice device : devices) {
                    Set cameraIds = UsbDeviceClassifier.CAMERA_IDS;
                    if (!UsbDeviceClassifier.isUsbCamera(UsbDeviceKey.of(device))) {
                        continue;
                    }
                    Set knownDevices = DslrCameraSource.KNOWN_DEVICES;
                    if (UsbDeviceClassifier.isDslr(UsbDeviceKey.of(device))) {
                        continue;
                    }
                    chosen = device;
                    break;
                }
            } else {
                chosen = dslr;
            }
            if (chosen != null) {
                String productName = chosen.getProductName();
                // Blank or missing product names become null, so callers can tell "no name" apart
                // from a real name.
                String displayName = productName == null || StringUtils.isBlank(productName) ? null : productName;
                // True exactly when the first pass matched, because chosen equals dslr in that
                // case.
                boolean isDslr = dslr != null;
                // Only checks the current grant; no permission request is made here.
                boolean hasPermission = manager.hasPermission(chosen);
                return new ExternalCameraInfo(chosen, displayName, isDslr, hasPermission);
            }
            return null;
        } catch (Exception e) {
            LogUtils.logError("Error scanning external camera: ", e.getMessage(), "CameraSourceFactory");
            return null;
        }
    }

    /**
     * Returns true on the first device classed as a DSLR; an empty list, no match, or any
     * Exception (logged) gives false.
     */
    public static boolean hasDslrDevice(Context context) {
        context.getClass();
        try {
            UsbManager manager = (UsbManager) context.getSystemService("usb");
            Collection<UsbDevice> devices = manager.getDeviceList().values();
            if (!devices.isEmpty()) {
                for (UsbDevice device : devices) {
                    Set knownDevices = DslrCameraSource.KNOWN_DEVICES;
                    Set cameraIds = UsbDeviceClassifier.CAMERA_IDS;
                    if (UsbDeviceClassifier.isDslr(UsbDeviceKey.of(device))) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Exception e) {
            LogUtils.logError("Error checking DSLR: ", e.getMessage(), "CameraSourceFactory");
            return false;
        }
    }

    /**
     * Collects every device classed as a USB camera only so the debug log can report a count, e.g.
     * "USB camera devices: 2 found (total USB: 3)". It returns true if at least one was found, and
     * false on any Exception (logged).
     */
    public static boolean hasUsbCamera(Context context) {
        context.getClass();
        try {
            UsbManager manager = (UsbManager) context.getSystemService("usb");
            Collection<UsbDevice> devices = manager.getDeviceList().values();
            ArrayList<UsbDevice> cameras = new ArrayList<>();
            for (UsbDevice device : devices) {
                Set cameraIds = UsbDeviceClassifier.CAMERA_IDS;
                if (UsbDeviceClassifier.isUsbCamera(UsbDeviceKey.of(device))) {
                    cameras.add(device);
                }
            }
            boolean empty = cameras.isEmpty();
            boolean found = !empty;
            // The total is read from a second getDeviceList call, so it can differ from the list
            // scanned above if devices change in between.
            Log.d("CameraSourceFactory",
                    "USB camera devices: " + (!empty ? cameras.size() + " found" : "none") + " (total USB: "
                    + manager.getDeviceList().size() + ")");
            return found;
        } catch (Exception e) {
            LogUtils.logError("Error checking USB: ", e.getMessage(), "CameraSourceFactory");
            return false;
        }
    }

    /**
     * Binds each class to its encoder singleton in the given registry; a class not listed here
     * gets no encoder from this method. A few keys are not record classes but are registered in
     * the same way.
     */
    public void registerEncoders(EncoderRegistry registry) {
        registry.registerEncoder(AcornRecord.class, AcornRecordEncoder.INSTANCE);
        registry.registerEncoder(AnchorRecord.class, AnchorRecordEncoder.INSTANCE);
        registry.registerEncoder(AnvilRecord.class, AnvilRecordEncoder.INSTANCE);
        registry.registerEncoder(ArchRecord.class, ArchRecordEncoder.INSTANCE);
        registry.registerEncoder(ArrowRecord.class, ArrowRecordEncoder.INSTANCE);
        registry.registerEncoder(AspenRecord.class, AspenRecordEncoder.INSTANCE);
        registry.registerEncoder(AtlasRecord.class, AtlasRecordEncoder.INSTANCE);
        registry.registerEncoder(BadgeRecord.class, BadgeRecordEncoder.INSTANCE);
        registry.registerEncoder(BannerRecord.class, BannerRecordEncoder.INSTANCE);
        registry.registerEncoder(JvmClassMapping.class, JvmClassMappingEncoder.INSTANCE);
        registry.registerEncoder(BarrelRecord.class, BarrelRecordEncoder.INSTANCE);
        registry.registerEncoder(BasinRecord.class, BasinRecordEncoder.INSTANCE);
        registry.registerEncoder(BeaconRecord.class, BeaconRecordEncoder.INSTANCE);
        registry.registerEncoder(BellRecord.class, BellRecordEncoder.INSTANCE);
        registry.registerEncoder(BirchRecord.class, BirchRecordEncoder.INSTANCE);
        registry.registerEncoder(BlossomRecord.class, BlossomRecordEncoder.INSTANCE);
        registry.registerEncoder(BoltRecord.class, BoltRecordEncoder.INSTANCE);
        registry.registerEncoder(BoughRecord.class, BoughRecordEncoder.INSTANCE);
        registry.registerEncoder(BreezeRecord.class, BreezeRecordEncoder.INSTANCE);
        registry.registerEncoder(BridgeRecord.class, BridgeRecordEncoder.INSTANCE);
        registry.registerEncoder(BrookRecord.class, BrookRecordEncoder.INSTANCE);
        registry.registerEncoder(CabinRecord.class, CabinRecordEncoder.INSTANCE);
        registry.registerEncoder(CanyonRecord.class, CanyonRecordEncoder.INSTANCE);
        registry.registerEncoder(CedarRecord.class, CedarRecordEncoder.INSTANCE);
        registry.registerEncoder(ChalkRecord.class, ChalkRecordEncoder.INSTANCE);
        registry.registerEncoder(CharmRecord.class, CharmRecordEncoder.INSTANCE);
        registry.registerEncoder(CliffRecord.class, CliffRecordEncoder.INSTANCE);
        registry.registerEncoder(CloverRecord.class, CloverRecordEncoder.INSTANCE);
        registry.registerEncoder(CometRecord.class, CometRecordEncoder.INSTANCE);
        registry.registerEncoder(CoralRecord.class, CoralRecordEncoder.INSTANCE);
        registry.registerEncoder(CraneRecord.class, CraneRecordEncoder.INSTANCE);
        registry.registerEncoder(CrestRecord.class, CrestRecordEncoder.INSTANCE);
        registry.registerEncoder(CrystalRecord.class, CrystalRecordEncoder.INSTANCE);
        registry.registerEncoder(ContinuationIntrinsics.class, ContinuationIntrinsicsEncoder.INSTANCE);
        registry.registerEncoder(DawnRecord.class, DawnRecordEncoder.INSTANCE);
        registry.registerEncoder(DeltaRecord.class, DeltaRecordEncoder.INSTANCE);
        registry.registerEncoder(UsbDeviceKey.class, UsbDeviceKeyEncoder.INSTANCE);
        registry.registerEncoder(DuneRecord.class, DuneRecordEncoder.INSTANCE);
        registry.registerEncoder(EmberRecord.class, EmberRecordEncoder.INSTANCE);
        registry.registerEncoder(FalconRecord.class, FalconRecordEncoder.INSTANCE);
        registry.registerEncoder(FeatherRecord.class, FeatherRecordEncoder.INSTANCE);
        registry.registerEncoder(FernRecord.class, FernRecordEncoder.INSTANCE);
        registry.registerEncoder(FlintRecord.class, FlintRecordEncoder.INSTANCE);
        registry.registerEncoder(ForgeRecord.class, ForgeRecordEncoder.INSTANCE);
        registry.registerEncoder(FountainRecord.class, FountainRecordEncoder.INSTANCE);
        registry.registerEncoder(GarnetRecord.class, GarnetRecordEncoder.INSTANCE);
        registry.registerEncoder(GlacierRecord.class, GlacierRecordEncoder.INSTANCE);
        registry.registerEncoder(GraniteRecord.class, GraniteRecordEncoder.INSTANCE);
        registry.registerEncoder(GroveRecord.class, GroveRecordEncoder.INSTANCE);
        registry.registerEncoder(HarborRecord.class, HarborRecordEncoder.INSTANCE);
        registry.registerEncoder(HazelRecord.class, HazelRecordEncoder.INSTANCE);
        registry.registerEncoder(HeronRecord.class, HeronRecordEncoder.INSTANCE);
        registry.registerEncoder(HollowRecord.class, HollowRecordEncoder.INSTANCE);
        registry.registerEncoder(HorizonRecord.class, HorizonRecordEncoder.INSTANCE);
        registry.registerEncoder(IslandRecord.class, IslandRecordEncoder.INSTANCE);
        registry.registerEncoder(IvyRecord.class, IvyRecordEncoder.INSTANCE);
        registry.registerEncoder(JasperRecord.class, JasperRecordEncoder.INSTANCE);
        registry.registerEncoder(JuniperRecord.class, JuniperRecordEncoder.INSTANCE);
        registry.registerEncoder(KestrelRecord.class, KestrelRecordEncoder.INSTANCE);
        registry.registerEncoder(LagoonRecord.class, LagoonRecordEncoder.INSTANCE);
        registry.registerEncoder(LanternRecord.class, LanternRecordEncoder.INSTANCE);
        registry.registerEncoder(LarchRecord.class, LarchRecordEncoder.INSTANCE);
        registry.registerEncoder(LaurelRecord.class, LaurelRecordEncoder.INSTANCE);
        registry.registerEncoder(LedgeRecord.class, LedgeRecordEncoder.INSTANCE);
        registry.registerEncoder(LilyRecord.class, LilyRecordEncoder.INSTANCE);
        registry.registerEncoder(LindenRecord.class, LindenRecordEncoder.INSTANCE);
        registry.registerEncoder(LotusRecord.class, LotusRecordEncoder.INSTANCE);
        registry.registerEncoder(MapleRecord.class, MapleRecordEncoder.INSTANCE);
        registry.registerEncoder(MarbleRecord.class, MarbleRecordEncoder.INSTANCE);
        registry.registerEncoder(MeadowRecord.class, MeadowRecordEncoder.INSTANCE);
        registry.registerEncoder(MesaRecord.class, MesaRecordEncoder.INSTANCE);
        registry.registerEncoder(MistRecord.class, MistRecordEncoder.INSTANCE);
        registry.registerEncoder(MossRecord.class, MossRecordEncoder.INSTANCE);
        registry.registerEncoder(NectarRecord.class, NectarRecordEncoder.INSTANCE);
        registry.registerEncoder(NovaRecord.class, NovaRecordEncoder.INSTANCE);
        registry.registerEncoder(OakRecord.class, OakRecordEncoder.INSTANCE);
        registry.registerEncoder(OasisRecord.class, OasisRecordEncoder.INSTANCE);
        registry.registerEncoder(OrchidRecord.class, OrchidRecordEncoder.INSTANCE);
        registry.registerEncoder(OtterRecord.class, OtterRecordEncoder.INSTANCE);
        registry.registerEncoder(PebbleRecord.class, PebbleRecordEncoder.INSTANCE);
        registry.registerEncoder(PineRecord.class, PineRecordEncoder.INSTANCE);
        registry.registerEncoder(PlumeRecord.class, PlumeRecordEncoder.INSTANCE);
        registry.registerEncoder(PrairieRecord.class, PrairieRecordEncoder.INSTANCE);
        registry.registerEncoder(QuartzRecord.class, QuartzRecordEncoder.INSTANCE);
        registry.registerEncoder(QuillRecord.class, QuillRecordEncoder.INSTANCE);
        registry.registerEncoder(RapidsRecord.class, RapidsRecordEncoder.INSTANCE);
        registry.registerEncoder(RavenRecord.class, RavenRecordEncoder.INSTANCE);
        registry.registerEncoder(ReefRecord.class, ReefRecordEncoder.INSTANCE);
        registry.registerEncoder(RidgeRecord.class, RidgeRecordEncoder.INSTANCE);
        registry.registerEncoder(RiverRecord.class, RiverRecordEncoder.INSTANCE);
        registry.registerEncoder(RobinRecord.class, RobinRecordEncoder.INSTANCE);
        registry.registerEncoder(SaffronRecord.class, SaffronRecordEncoder.INSTANCE);
        registry.registerEncoder(SageRecord.class, SageRecordEncoder.INSTANCE);
        registry.registerEncoder(SapphireRecord.class, SapphireRecordEncoder.INSTANCE);
        registry.registerEncoder(ShoreRecord.class, ShoreRecordEncoder.INSTANCE);
        registry.registerEncoder(SlateRecord.class, SlateRecordEncoder.INSTANCE);
        registry.registerEncoder(SpruceRecord.class, SpruceRecordEncoder.INSTANCE);
        registry.registerEncoder(SummitRecord.class, SummitRecordEncoder.INSTANCE);
        registry.registerEncoder(SwallowRecord.class, SwallowRecordEncoder.INSTANCE);
        registry.registerEncoder(ThistleRecord.class, ThistleRecordEncoder.INSTANCE);
        registry.registerEncoder(ThornRecord.class, ThornRecordEncoder.INSTANCE);
        registry.registerEncoder(TideRecord.class, TideRecordEncoder.INSTANCE);
        registry.registerEncoder(ProjectionFactory.class, ProjectionFactoryEncoder.INSTANCE);
        registry.registerEncoder(TimberRecord.class, TimberRecordEncoder.INSTANCE);
        registry.registerEncoder(TopazRecord.class, TopazRecordEncoder.INSTANCE);
        registry.registerEncoder(TulipRecord.class, TulipRecordEncoder.INSTANCE);
        registry.registerEncoder(TundraRecord.class, TundraRecordEncoder.INSTANCE);
        registry.registerEncoder(ValleyRecord.class, ValleyRecordEncoder.INSTANCE);
        registry.registerEncoder(VelvetRecord.class, VelvetRecordEncoder.INSTANCE);
        registry.registerEncoder(VioletRecord.class, VioletRecordEncoder.INSTANCE);
        registry.registerEncoder(WalnutRecord.class, WalnutRecordEncoder.INSTANCE);
        registry.registerEncoder(WillowRecord.class, WillowRecordEncoder.INSTANCE);
        registry.registerEncoder(WrenRecord.class, WrenRecordEncoder.INSTANCE);
        registry.registerEncoder(YarrowRecord.class, YarrowRecordEncoder.INSTANCE);
        registry.registerEncoder(ZephyrRecord.class, ZephyrRecordEncoder.INSTANCE);
        registry.registerEncoder(AlderRecord.class, AlderRecordEncoder.INSTANCE);
        registry.registerEncoder(BrambleRecord.class, BrambleRecordEncoder.INSTANCE);
        registry.registerEncoder(CobaltRecord.class, CobaltRecordEncoder.INSTANCE);
        registry.registerEncoder(DahliaRecord.class, DahliaRecordEncoder.INSTANCE);
        registry.registerEncoder(ElmRecord.class, ElmRecordEncoder.INSTANCE);
        registry.registerEncoder(FjordRecord.class, FjordRecordEncoder.INSTANCE);
        registry.registerEncoder(GaleRecord.class, GaleRecordEncoder.INSTANCE);
    }

    /**
     * Always throws, so callers follow it with "throw null" only to satisfy the compiler's rule
     * that a value-returning method must end in a return or throw.
     */
    public static void throwUnsupported(Object target) {
        throw new UnsupportedReflectionError("This method should not be called on " + target + " with a new kotlin-reflect implementation. Please file an issue at https://kotl.in/issue");
    }

    /**
     * Always throws through throwUnsupported; the same holds for getArgument, getSupertypes,
     * getSupertypesOf, makeNotNull, intersect, getArgumentOf and dependsOn below.
     */
    @Override
    public Type2 normalize(Type2 type) {
        throwUnsupported(type);
        throw null;
    }

    /**
     * Always false, whatever the state.
     */
    @Override
    public boolean allowsErrors(TypeCheckerState state) {
        return false;
    }

    /**
     * For a flexible type, that is one with a lower bound, returns the lower bound; otherwise
     * returns the type itself as a descriptor. The getClass on the fallback value only forces a
     * null check, and it cannot be null here because getDescriptorOf returns null only for
     * flexible types.
     */
    @Override
    public Descriptor toNode(Type2 type) {
        type.getClass();
        Declaration declaration = getDeclaration(type);
        if (declaration != null) {
            return toDescriptor(declaration);
        }
        Descriptor descriptorOfType = getDescriptorOf(type);
        descriptorOfType.getClass();
        return descriptorOfType;
    }

    /**
     * Returns the captured type's lower type, which is null for captured out or star projections
     * (see substitute); a Name of any other class fails the cast.
     */
    @Override
    public Type2 fromLabel(Name name) { return (Type2) ((CapturedSimpleType) name).lowerType; }

    @Override
    public boolean isTypeConstructor(Type2 type) {
        return false;
    }

    /**
     * True for the same nine subtitle MIME types that createDecoder and getCueBehavior handle, so
     * all three lists must be kept in step. A null MIME type gives false, because Objects.equals
     * accepts null.
     */
    @Override
    public boolean hasCursor(FormatHolder format) {
        String str = format.sampleMimeType;
        return Objects.equals(str, "text/x-ssa") || Objects.equals(str, "text/vtt")
                || Objects.equals(str, "application/x-mp4-vtt") || Objects.equals(str, "application/x-subrip")
                || Objects.equals(str, "application/x-quicktime-tx3g") || Objects.equals(str, "application/pgs")
                || Objects.equals(str, "application/vobsub") || Objects.equals(str, "application/dvbsubs")
                || Objects.equals(str, "application/ttml+xml");
    }

    /**
     * Accepts every argument; the getClass call only rejects null.
     */
    @Override
    public boolean isCompatibleArgument(ArgumentRef argument, ArgumentContext argumentContext) {
        argument.getClass();
        return true;
    }

    @Override
    public void clear2(Type2 type) {
        type.getClass();
    }

    /**
     * Returns the descriptor itself when it is a reflect type flagged definitely-not-null,
     * otherwise null; several predicates below build on this test.
     */
    public DefinitelyNotNullType asDefinitelyNotNullType(Descriptor descriptor) {
        descriptor.getClass();
        DefinitelyNotNullType notNullType = null;
        if ((descriptor instanceof AbstractReflectType) && ((AbstractReflectType) descriptor).isDefinitelyNotNull()) {
            notNullType = (DefinitelyNotNullType) descriptor;
        }
        return notNullType;
    }

    @Override
    public Collection getSupertypes(Descriptor descriptor) {
        throwUnsupported(descriptor);
        throw null;
    }

    /**
     * Lists a classifier's supertypes as types. Class info gives its declared supertypes, a type
     * parameter gives its upper bounds, and a captured type gives the supertypes that substitute
     * assigned to it. Any other classifier throws IllegalStateException naming its class. Each
     * list is presized from CollectionSizes.sizeOrDefault with 10 passed as the default.
     */
    @Override
    public Collection getMembers(Classifier classifier) {
        classifier.getClass();
        if (classifier instanceof KClassInfo) {
            Iterable members = (Iterable) ((KClassInfo) classifier).getSupertypes();
            ArrayList destination = new ArrayList(CollectionSizes.sizeOrDefault(members, 10));
            for (Object item : members) {
                ReflectType member = (ReflectType) item;
                member.getClass();
                destination.add((Type2) member);
            }
            return destination;
        } else if (classifier instanceof TypeParameterRef) {
            Iterable upperBounds = (Iterable) ((TypeParameterRef) classifier).getUpperBounds();
            ArrayList mapped = new ArrayList(CollectionSizes.sizeOrDefault(upperBounds, 10));
            for (Object item : upperBounds) {
                ReflectType bound = (ReflectType) item;
                bound.getClass();
                mapped.add((Type2) bound);
            }
            return mapped;
        } else if (!(classifier instanceof CapturedType)) {
            String message = StringBuilderFactory.builderOf("Unsupported type constructor: ", classifier, " (").append(classifier.getClass().getName()).append(')').toString();
            message.toString();
            throw new IllegalStateException(message.toString());
        } else {
            Iterable supertypes = ((CapturedType) classifier).supertypes;
            // A captured type only gets supertypes inside substitute; asking for them before that
            // step fails here.
            if (supertypes == null) {
                ObjectsUtil.throwUninitialized("supertypes");
                throw null;
            }
            ArrayList mapped = new ArrayList(CollectionSizes.sizeOrDefault(supertypes, 10));
            for (Object item : supertypes) {
                ReflectType supertype = (ReflectType) item;
                supertype.getClass();
                mapped.add((Type2) supertype);
            }
            return mapped;
        }
    }

    /**
     * True for every classifier except captured types.
     */
    @Override
    public boolean isAbstract(Classifier classifier) {
        return !(classifier instanceof CapturedType);
    }

    @Override
    public Type2 getArgument(Type2 type) {
        throwUnsupported(type);
        throw null;
    }

    /**
     * Unwraps the projection's variance and maps it; a null variance, or a failed mapping that
     * returns null, is treated as OUT.
     */
    @Override
    public TypeKey getType2(TypeProjection projection) {
        projection.getClass();
        Variance variance = ((SourceWrapper2) projection).source.variance;
        if (variance != null) {
            TypeKey key = RoleAdapter.mapVariance(variance);
            if (key != null) {
                return key;
            }
        }
        return TypeKey.OUT;
    }

    /**
     * Builds a substitutor that maps the type's class parameters to its actual arguments, paired
     * in order by zip. A class with no parameters gets the shared EMPTY substitution. The kind10
     * instance is used for the lookups, but those methods ignore kind, so the result is the same
     * as using this instance.
     */
    @Override
    public brandChild getVisibility(Descriptor descriptor) {
        TypeArgumentSubstitution empty = TypeArgumentSubstitution.EMPTY;
        ReflectType reflectType = (ReflectType) descriptor;
        AbstractReflectType type = (AbstractReflectType) reflectType;
        RoleAdapter adapter = RoleAdapter.kind10;
        Classifier classifier = adapter.asClassifier(type);
        int paramCount = adapter.countParams(classifier);
        ArrayList arrayList = new ArrayList(paramCount);
        for (int i = 0; i < paramCount; i++) {
            arrayList.add((TypeParameterRef) adapter.getParameter(classifier, i));
        }
        TypeArgumentSubstitution classValuesFactory = !arrayList.isEmpty() ? new TypeArgumentSubstitution(MapUtils.toMap(ListUtils2.zip(arrayList, (Iterable) reflectType.getArguments()))) : TypeArgumentSubstitution.EMPTY;
        return new TypeSubstitutor(classValuesFactory);
    }

    /**
     * Compares the classifiers of the lower and upper bounds. A non-flexible type gives the same
     * descriptor for both, so the result is always false for it.
     */
    @Override
    public boolean isMarkedNullable2(Type2 type) {
        type.getClass();
        return !ObjectsUtil.areEqual(asClassifier(toNode(type)), asClassifier(getDescriptor(type)));
    }

    /**
     * Rejects definitely-not-null descriptors by throwing; any other descriptor is cast to a
     * simple type, so a non-simple one fails with ClassCastException.
     */
    public SimpleType asSimpleTypeOrThrow(Descriptor descriptor) {
        DefinitelyNotNullType dnn = asDefinitelyNotNullType(descriptor);
        if (dnn != null) {
            throwUnsupported(dnn);
            throw null;
        }
        return (SimpleType) descriptor;
    }

    /**
     * Captures projected arguments of a class type. It returns null unless the classifier is class
     * info and at least one argument is not invariant, and also when the parameter and argument
     * counts differ. Each non-invariant argument becomes an invariant projection over a new
     * captured type. Its lower type is the argument type for IN and null otherwise. Its supertypes
     * are the parameter's bounds passed through the new substitution, plus the argument type for
     * OUT. For example, a Box with an out-projected argument whose parameter is bounded by Any
     * gets a captured argument with supertypes Any and that argument type, and no lower type.
     */
    @Override
    public Descriptor substitute(Descriptor type, OwnerRef substitutor) {
        substitutor.getClass();
        ReflectType reflectType = (ReflectType) type;
        ClassifierSymbol classifier = reflectType.getClassifier();
        boolean isClassInfo = classifier instanceof KClassInfo;
        KClassInfo noClassInfo = null;
        KClassInfo classInfo;
        if (isClassInfo) {
            classInfo = (KClassInfo) classifier;
        } else {
            classInfo = null;
        }
        if (classInfo != null) {
            List arguments = reflectType.getArguments();
            Iterable iterable = (Iterable) arguments;
            // An empty argument list has nothing to capture, so control skips to the null result.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                // The loop only looks for the first non-invariant argument; once found, the body
                // rebuilds all arguments at once and returns, so it never reaches a second
                // iteration.
                for (Object obj : iterable) {
                    ProjectionValue argument = (ProjectionValue) obj;
                    if (argument.variance == Variance.INVARIANT) {
                        continue;
                    }
                    List list = TypeParameters.of(classInfo);
                    // Arguments are matched to parameters by position, so a count mismatch means
                    // no capture is attempted.
                    if (list.size() != arguments.size()) {
                        return null;
                    }
                    Iterable inIterable = (Iterable) arguments;
                    ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(inIterable, 10));

                    for (Object item : inIterable) {
                        ProjectionValue projection = (ProjectionValue) item;
                        Variance variance = projection.variance;
                        if (variance != Variance.INVARIANT) {
                            ReflectType inType = variance == Variance.IN ? projection.type : null;
                            ProjectionValue star = ProjectionValue.STAR;
                            // Each captured type keeps its original projection, which
                            // getProjection later returns wrapped.
                            CapturedType capturedType = new CapturedType(projection);
                            projection = ProjectionFactory.invariant(new CapturedSimpleType(inType, capturedType, false));
                        }
                        arrayList.add(projection);
                    }
                    // The substitution maps parameters to the new captured arguments, so bounds
                    // that mention other parameters refer to the captured types rather than the
                    // raw projections.
                    Map substitution = MapUtils.toMap(ListUtils2.zip((Iterable) TypeParameters.of(classInfo), arrayList));
                    TypeArgumentSubstitution classValuesFactory = new TypeArgumentSubstitution(substitution);

                    int newBoundsCount = arguments.size();
                    for (int i = 0; i < newBoundsCount; i++) {
                        ProjectionValue original = (ProjectionValue) arguments.get(i);
                        if (original.variance != Variance.INVARIANT) {
                            Iterable upperBounds = (Iterable) ((TypeParameterRef) list.get(i)).getUpperBounds();
                            ArrayList arrayList2 = new ArrayList();

                            for (Object boundItem : upperBounds) {
                                ReflectType bound = (ReflectType) boundItem;
                                // Bounds go through the substitution built just above, which must
                                // exist before this loop runs.
                                ReflectType substituted = classValuesFactory.substitute(bound).type;
                                substituted.getClass();
                                arrayList2.add(substituted);
                            }
                            // Only OUT projections add their own type as an extra supertype; IN
                            // projections keep it as the lower type instead.
                            if (original.variance == Variance.OUT) {
                                ReflectType inner = original.type;
                                inner.getClass();
                                arrayList2.add(inner);
                            }
                            ReflectType userType = ((ProjectionValue) arrayList.get(i)).type;
                            userType.getClass();
                            ((CapturedSimpleType) userType).constructor.supertypes = arrayList2;
                        }
                    }
                    // The rebuilt type keeps the original's nullability, annotations, abbreviation
                    // and overridden classifier and changes only the arguments.
                    boolean nullable = reflectType.isMarkedNullable();
                    List annotations = reflectType.getAnnotations();
                    boolean flag = reflectType instanceof AbstractReflectType;
                    AbstractReflectType abstractType = flag ? (AbstractReflectType) reflectType : null;
                    ReflectType abbreviation = abstractType != null ? abstractType.getAbbreviation() : null;
                    AbstractReflectType abstractTypeB = flag ? (AbstractReflectType) reflectType : null;
                    KClassInfo overriddenClassifier = abstractTypeB != null ? abstractTypeB.getOverriddenClassifier() : noClassInfo;
                    return new SimpleClassType(classInfo, arrayList, nullable, annotations, abbreviation, false, false, false, overriddenClassifier, null);
                }
            }
        }
        return null;
    }

    /**
     * Null for flexible types, otherwise the type itself; toNode, getDescriptor and classifierOf
     * use this null to branch.
     */
    @Override
    public Descriptor getDescriptorOf(Type2 type) {
        type.getClass();
        Declaration complexType = getDeclaration(type);
        return complexType != null ? null : (Descriptor) type;
    }

    /**
     * A type counts as flexible exactly when it is an abstract reflect type with a non-null lower
     * bound.
     */
    @Override
    public Declaration getDeclaration(Type2 type) {
        type.getClass();
        if (type instanceof AbstractReflectType && ((AbstractReflectType) type).getLowerBound() != null) {
            return (Declaration) type;
        }
        return null;
    }

    /**
     * Counterpart of toNode: a flexible type gives its upper bound, any other type gives itself.
     */
    @Override
    public Descriptor getDescriptor(Type2 type) {
        type.getClass();
        Declaration complexType = getDeclaration(type);
        if (complexType != null) {
            return fromDeclaration(complexType);
        }
        Descriptor descriptorOfType = getDescriptorOf(type);
        descriptorOfType.getClass();
        return descriptorOfType;
    }

    /**
     * Assumes the classifier is class info; an index outside the parameter list throws from the
     * list lookup.
     */
    @Override
    public ValueParameter getParameter(Classifier classifier, int i) {
        Object parameter = TypeParameters.of((KClassInfo) classifier).get(i);
        parameter.getClass();
        return (ReflectTypeParameter) parameter;
    }

    /**
     * Resolves a descriptor to its classifier. A captured type gives its constructor and the
     * Nothing type gives the Nothing constructor. A class whose Java class is an array of
     * references maps to the Object[] class, so String[] and Integer[] share one classifier, while
     * int[] keeps its own. Otherwise the overridden classifier is used, or the declared one when
     * none is set.
     */
    @Override
    public Classifier asClassifier(Descriptor descriptor) {
        descriptor.getClass();
        if (descriptor instanceof CapturedSimpleType) {
            return ((CapturedSimpleType) descriptor).constructor;
        }
        AbstractReflectType reflectType = (AbstractReflectType) descriptor;
        if (reflectType.isNothingType()) {
            return NothingTypeConstructor.INSTANCE;
        }
        ClassifierSymbol classifier = reflectType.getClassifier();
        ReflectClass reflectClass = classifier instanceof ReflectClass ? (ReflectClass) classifier : null;
        if (reflectClass != null) {
            Class javaClass = JvmClassMapping.getJavaClass(reflectClass);
            Class<?> component = javaClass.getComponentType();
            if (component != null && !component.isPrimitive()) {
                return (Classifier) KClassLookup.INSTANCE.classFor(Object[].class);
            }
        }
        ClassifierSymbol base = reflectType.getOverriddenClassifier();
        if (base == null) base = reflectType.getClassifier();
        base.getClass();
        return (Classifier) base;
    }

    /**
     * The same constant is returned for every name.
     */
    @Override
    public OwnerRef getOwner(Name name) {
        return OwnerRef.FOR_SUBTYPING;
    }

    /**
     * True only for a non-flexible type that is marked definitely-not-null; flexible types give
     * false because getDescriptorOf returns null for them.
     */
    @Override
    public boolean isNullable(Type2 type) {
        type.getClass();
        Descriptor base = getDescriptorOf(type);
        return (base != null ? asDefinitelyNotNullType(base) : null) != null;
    }

    /**
     * Same definitely-not-null test, applied directly to a descriptor.
     */
    @Override
    public boolean isInline(Descriptor descriptor) {
        descriptor.getClass();
        return asDefinitelyNotNullType(descriptor) != null;
    }

    /**
     * Resolves the classifier only for its side effects (a failing cast or null check); the answer
     * is always false.
     */
    @Override
    public boolean isOpen(Descriptor descriptor) {
        asClassifier(descriptor).getClass();
        return false;
    }

    @Override
    public void throwIfFailed() {
    }

    /**
     * Always 0, whatever the value.
     */
    @Override
    public int getRecursionDepth(long value) {
        return 0;
    }

    @Override
    public Collection getSupertypesOf(Descriptor descriptor) {
        throwUnsupported(descriptor);
        throw null;
    }

    @Override
    public Type2 makeNotNull(Type2 type) {
        throwUnsupported(type);
        throw null;
    }

    @Override
    public void validate(Descriptor descriptor) {
        descriptor.getClass();
    }

    /**
     * Class info gives its type parameter count; every other classifier gives 0.
     */
    @Override
    public int countParams(Classifier classifier) {
        classifier.getClass();
        if (classifier instanceof KClassInfo) {
            List list = TypeParameters.of((KClassInfo) classifier);
            return list.size();
        }
        return 0;
    }

    @Override
    public boolean isClosed() {
        return false;
    }

    /**
     * Never reads anything: every call writes flag value 4 into the buffer and returns -4,
     * ignoring the holder and readFlags.
     */
    @Override
    public int readData(InputFormatHolder holder, DecoderBuffer buffer, int readFlags) {
        buffer.flags = 4;
        return -4;
    }

    /**
     * Returns the type as a Name when it is one, otherwise null.
     */
    @Override
    public Name asName(SimpleType type) {
        if (type instanceof Name) {
            return (Name) type;
        }
        return null;
    }

    /**
     * Builds a decoder for the nine MIME types also listed in hasCursor. A null or unknown type
     * goes to ArgumentErrors.fail, and null is returned only if that call returns. For DVB the
     * first initialization entry must hold at least four bytes, read as two unsigned shorts that
     * become the subtitle service identifiers.
     */
    @Override
    public SubtitleDecoder createDecoder(FormatHolder format) {
        String mimeType = format.sampleMimeType;
        List initializationData = format.initializationData;
        if (mimeType != null) {
            switch (mimeType) {
                case "application/dvbsubs": {
                    DvbSubtitleParser parser = new DvbSubtitleParser();
                    ParsableBytes data = new ParsableBytes((byte[]) initializationData.get(0));
                    int firstId = data.readUnsignedShort();
                    int secondId = data.readUnsignedShort();
                    Paint paint = new Paint();
                    parser.defaultPaint = paint;
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    // SRC makes drawn pixels replace whatever is underneath instead of blending
                    // with it.
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
                    paint.setPathEffect(null);
                    Paint fillPaint = new Paint();
                    parser.fillPaint = fillPaint;
                    fillPaint.setStyle(Paint.Style.FILL);
                    // DST_OVER paints the fill behind content already on the canvas.
                    fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
                    fillPaint.setPathEffect(null);
                    // The canvas has no bitmap yet; the parser is expected to attach one before
                    // drawing.
                    parser.canvas = new Canvas();
                    parser.displayDefinition = new DisplayDefinition(719, 575, 0, 719, 0, 575);
                    parser.colorTable = new ColorTable(0, new int[]{0, -1, -16777216, -8421505},
                            DvbSubtitleParser.buildDefaultPalette(), DvbSubtitleParser.buildExtendedPalette());
                    parser.service = new SubtitleService(firstId, secondId);
                    return parser;
                }
                case "application/pgs":
                    return new PgsSubtitleParser(27);
                case "application/x-mp4-vtt":
                    return new Mp4VttSubtitleParser(1);
                case "text/vtt":
                    return new WebVttSubtitleParser(5);
                case "application/x-quicktime-tx3g":
                    return new Tx3gSubtitleParser(initializationData);
                case "text/x-ssa":
                    return new SsaSubtitleParser(initializationData);
                case "application/vobsub":
                    return new VobSubtitleParser(initializationData);
                case "application/x-subrip":
                    return new SubRipSubtitleParser();
                case "application/ttml+xml":
                    return new TtmlSubtitleParser();
                default:
                    break;
            }
        }
        ArgumentErrors.fail(StringBuilderFactory.concat("Unsupported MIME type: ", mimeType));
        return null;
    }

    @Override
    public Type2 intersect(ArrayList types) {
        throwUnsupported(this);
        throw null;
    }

    @Override
    public TypeProjection getArgumentOf(Type2 type) {
        throwUnsupported(type);
        throw null;
    }

    /**
     * Always true.
     */
    @Override
    public boolean isReady() {
        return true;
    }

    /**
     * Assumes the reference is a captured type and rewraps its stored projection.
     */
    @Override
    public TypeProjection getProjection(PackageRef packageRef) {
        return new SourceWrapper2(((CapturedType) packageRef).projection);
    }

    @Override
    public void onCheck(TypeCheckerState state, boolean flag) {
    }

    /**
     * Always false after rejecting null arguments.
     */
    @Override
    public boolean areEqualTypes(Descriptor first, Descriptor second) {
        first.getClass();
        second.getClass();
        return false;
    }

    /**
     * Kind 27 returns this same instance instead of a copy. Every other kind delegates to
     * Object.clone, which throws CloneNotSupportedException unless the class implements Cloneable.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        Object o = this;
        switch (kind) {
            case 27:
                break;
            default:
                o = super.clone();
                break;
        }
        return o;
    }

    /**
     * Delegates to the reflect type's withNullability with false.
     */
    @Override
    public Descriptor asNotNullable(Descriptor descriptor) {
        return ((AbstractReflectType) descriptor).withNullability(false);
    }

    /**
     * Plain equals on the two classifiers after rejecting null.
     */
    @Override
    public boolean areEqualClassifiers(Classifier first, Classifier second) {
        first.getClass();
        second.getClass();
        return first.equals(second);
    }

    /**
     * Returns the flexible type's upper bound; a non-flexible argument fails the cast or the null
     * check.
     */
    @Override
    public Descriptor fromDeclaration(Declaration declaration) {
        AbstractReflectType upper = ((AbstractReflectType) declaration).getUpperBound();
        upper.getClass();
        return upper;
    }

    /**
     * True when a non-flexible descriptor is itself a Name, i.e. a captured type. Flexible types
     * give false, and definitely-not-null ones throw through asSimpleTypeOrThrow.
     */
    @Override
    public boolean hasCapturedType(Descriptor descriptor) {
        Descriptor descriptorOf = getDescriptorOf(descriptor);
        Name captured = null;
        if (descriptorOf != null) {
            SimpleType simpleType = asSimpleTypeOrThrow(descriptorOf);
            if (simpleType instanceof Name) {
                captured = (Name) simpleType;
            }
        }
        return captured != null;
    }

    /**
     * Kind 27 treats null and itself as equal; every other kind uses Object identity, and
     * Object.equals(null) is false.
     */
    @Override
    public boolean equals(Object obj) {
        switch (kind) {
            case 27:
                return obj == null || obj == this;
            default:
                return super.equals(obj);
        }
    }

    @Override
    public boolean isErrorType(Type2 type) {
        type.getClass();
        return false;
    }

    /**
     * Returns the flexible type's lower bound, the value toNode uses.
     */
    @Override
    public Descriptor toDescriptor(Declaration declaration) {
        AbstractReflectType lower = ((AbstractReflectType) declaration).getLowerBound();
        lower.getClass();
        return lower;
    }

    @Override
    public void onVisit(Descriptor descriptor) {
    }

    /**
     * Always throws.
     */
    @Override
    public TypeValue getType() {
        throw new IllegalStateException("This method should not be called");
    }

    @Override
    public boolean dependsOn(ValueParameter parameter, Classifier classifier) {
        throwUnsupported(parameter);
        throw null;
    }

    /**
     * Counts the reflect type's arguments; getArgumentOrNull uses it as its upper bound.
     */
    @Override
    public int argumentCount(Type2 type) {
        type.getClass();
        return ((ReflectType) type).getArguments().size();
    }

    /**
     * A non-flexible type resolves its own classifier, while a flexible one resolves the
     * classifier of its lower bound.
     */
    @Override
    public Classifier classifierOf(Type2 type) {
        type.getClass();
        Descriptor descriptor = getDescriptorOf(type);
        return asClassifier(descriptor == null ? toNode(type) : descriptor);
    }

    @Override
    public boolean isCapturedNotNull(Name name) {
        return false;
    }

    @Override
    public boolean isInterface(Classifier classifier) {
        return false;
    }

    /**
     * Compares the wrapped projection with the shared STAR constant using null-tolerant equality.
     */
    @Override
    public boolean isStarProjection(TypeProjection projection) {
        projection.getClass();
        ProjectionValue value = ((SourceWrapper2) projection).source;
        ProjectionValue star = ProjectionValue.STAR;
        return ObjectsUtil.areEqual(value, ProjectionValue.STAR);
    }

    /**
     * Descriptors report their argument count and argument arrays report their size. Anything else
     * goes to ErrorMessages.failWithClass, and 0 is returned only if that call returns.
     */
    @Override
    public int sizeOf(TypeParameterList list) {
        list.getClass();
        if (list instanceof Descriptor) {
            return argumentCount((Type2) list);
        }
        if (list instanceof TypeArgumentArray) {
            return ((TypeArgumentArray) list).size();
        }
        StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(list);
        Class listClass = list.getClass();
        ErrorMessages.failWithClass(builder, KClassLookup.INSTANCE.classFor(listClass));
        return 0;
    }

    @Override
    public Name getName2(Descriptor descriptor) {
        SimpleType base = asSimpleTypeOrThrow(descriptor);
        if (base instanceof Name) {
            return (Name) base;
        }
        return null;
    }

    /**
     * True only for the classifier of Object.
     */
    @Override
    public boolean isAnyClassifier(Classifier classifier) {
        return classifier.equals(KClassLookup.INSTANCE.classFor(Object.class));
    }

    @Override
    public boolean isLegacyCapture(Name name) {
        return false;
    }

    /**
     * Returns an empty list.
     */
    @Override
    public ImmutableListCompat getDefaultList() {
        return ImmutableListCompat.of();
    }

    /**
     * True only for the Nothing type constructor.
     */
    @Override
    public boolean isEnum(Classifier classifier) {
        classifier.getClass();
        return classifier.equals(NothingTypeConstructor.INSTANCE);
    }

    /**
     * Simple types index their arguments and argument arrays are read directly. Anything else goes
     * to ErrorMessages.failWithClass, and null is returned only if that call returns.
     */
    @Override
    public TypeProjection getTypeArgument(TypeParameterList list, int i) {
        list.getClass();
        if (list instanceof SimpleType) {
            return getArgumentAt((Type2) list, i);
        } else if (list instanceof TypeArgumentArray) {
            Object obj = ((TypeArgumentArray) list).get(i);
            obj.getClass();
            return (TypeProjection) obj;
        } else {
            StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(list);
            Class listClass = list.getClass();
            ErrorMessages.failWithClass(builder, KClassLookup.INSTANCE.classFor(listClass));
            return null;
        }
    }

    /**
     * Returns the type held by the wrapped projection.
     */
    @Override
    public Type2 getProjectionType(TypeProjection typeArgumentMarker) {
        typeArgumentMarker.getClass();
        ProjectionValue value = ((SourceWrapper2) typeArgumentMarker).source;
        return (Type2) value.type;
    }

    /**
     * Works out the class's modality from its metadata, or from the Java class when the metadata
     * is missing or has none. Annotations and enums count as FINAL; otherwise it checks, in order,
     * sealed, abstract, not final, and final. The result is true only for a FINAL class that is
     * not an enum class, enum entry or annotation class. For example, a final Java class gives
     * true, a Java interface is abstract and gives false, and a non-reflect classifier gives
     * false.
     */
    @Override
    public boolean isData(Classifier classifier) {
        if (classifier instanceof ReflectClass) {
            ReflectClass reflectClass = (ReflectClass) classifier;
            Class cls = reflectClass.jClass;
            ClassMetadata metadata = reflectClass.getMetadata();
            Modality modality;
            if (metadata == null || (modality = (Modality) MetadataFlags.MODALITY.getValue(metadata, MetadataFlags.PROPERTIES[7])) == null) {
                if (!cls.isAnnotation() && !cls.isEnum()) {
                    if (ObjectsUtil.areEqual(ReflectionCompat.isSealedClass(cls), Boolean.TRUE)) {
                        modality = Modality.SEALED;
                    } else if (Modifier.isAbstract(cls.getModifiers())) {
                        modality = Modality.ABSTRACT;
                    } else if (!Modifier.isFinal(cls.getModifiers())) {
                        modality = Modality.OPEN;
                    } else {
                        modality = Modality.FINAL;
                    }
                } else {
                    modality = Modality.FINAL;
                }
            }
            if (modality == Modality.FINAL && reflectClass.getKind() != DeclarationKind.ENUM_CLASS
                    && reflectClass.getKind() != DeclarationKind.ENUM_ENTRY
                    && reflectClass.getKind() != DeclarationKind.ANNOTATION_CLASS) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isSealed(Classifier classifier) {
        return false;
    }

    /**
     * Wraps the argument at index i; an index out of range throws from the list lookup.
     */
    @Override
    public TypeProjection getArgumentAt(Type2 type, int i) {
        type.getClass();
        return new SourceWrapper2((ProjectionValue) ((ReflectType) type).getArguments().get(i));
    }

    /**
     * Returns the captured type's constructor.
     */
    @Override
    public PackageRef toPackage(Name name) { return (PackageRef) ((CapturedSimpleType) name).constructor; }

    /**
     * Returns 2 for DVB, PGS, MP4 VTT, TX3G and VobSub, and 1 for WebVTT, SSA, SubRip and TTML.
     * Any other or null type goes to ArgumentErrors.fail, and 0 is returned only if that call
     * returns.
     */
    @Override
    public int getCueBehavior(FormatHolder format) {
        String mimeType = format.sampleMimeType;
        if (mimeType != null) {
            switch (mimeType) {
                case "application/dvbsubs":
                case "application/pgs":
                case "application/x-mp4-vtt":
                    return 2;
                case "text/vtt":
                    return 1;
                case "application/x-quicktime-tx3g":
                    return 2;
                case "text/x-ssa":
                    return 1;
                case "application/vobsub":
                    return 2;
                case "application/x-subrip":
                case "application/ttml+xml":
                    return 1;
                default:
                    break;
            }
        }
        ArgumentErrors.fail(StringBuilderFactory.concat("Unsupported MIME type: ", mimeType));
        return 0;
    }

    /**
     * Kinds 12, 13 and 27 return fixed text; all others fall back to Object.toString, the class
     * name followed by a hash.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 12:
                return "Center";
            case 13:
                return "TextFieldLineLimits.SingleLine";
            case 27:
                return "null";
            default:
                return super.toString();
        }
    }

    /**
     * Returns a new state object on each call, so callers never share one.
     */
    @Override
    public UiState getUiState() {
        return new DefaultUiState();
    }

    @Override
    public boolean isDefinitelyNotNull(Type2 type) {
        type.getClass();
        return ((ReflectType) type).isMarkedNullable();
    }

    @Override
    public boolean isAnnotation(Classifier classifier) {
        return classifier instanceof KClassInfo;
    }

    // Offset that centres an item of the given size within the space left after both paddings
    @Override
    public int alignOffset(int available, int size, int before, int after) {
        // Centres within the space left after both paddings, using integer division that
        // truncates. Example: available 100, before 10, after 20, size 30 gives 70 / 2 − 15 = 20.
        return (available - before - after) / 2 - size / 2;
    }

    /**
     * Throws when the descriptor resolves to the Nothing constructor; otherwise always false.
     */
    @Override
    public boolean isConstructor(Descriptor descriptor) {
        descriptor.getClass();
        if (isEnum(classifierOf(descriptor))) {
            throwUnsupported(descriptor);
            throw null;
        }
        return false;
    }

    /**
     * Returns FALSE at once without suspending or using the action.
     */
    @Override
    public Object receiveWithContext(RefreshAction action, Continuation2 continuation2) {
        return Boolean.FALSE;
    }

    /**
     * True when the descriptor's classifier is class info.
     */
    @Override
    public boolean isFunction(Descriptor descriptor) {
        descriptor.getClass();
        Classifier classifier = asClassifier(descriptor);
        classifier.getClass();

        return classifier instanceof KClassInfo;
    }

    @Override
    public void attach(Descriptor descriptor, Classifier classifier) {
    }

    /**
     * True when the lower and upper bounds differ in their marked-nullable flag. A non-flexible
     * type uses the same descriptor for both, so it always gives false.
     */
    @Override
    public boolean isApplicable(Applicability applicability) {
        applicability.getClass();
        return ((ReflectType) toNode(applicability)).isMarkedNullable() != ((ReflectType) getDescriptor(applicability)).isMarkedNullable();
    }

    /**
     * Passes the descriptor back unchanged, cast to a type argument list.
     */
    @Override
    public TypeParameterList getTypeParameters(Descriptor descriptor) {
        descriptor.getClass();
        return (TypeParameterList) descriptor;
    }

    /**
     * Bounds-checked form of getArgumentAt: a negative index or one at or past the argument count
     * gives null instead of throwing.
     */
    @Override
    public TypeProjection getArgumentOrNull(Descriptor descriptor, int i) {
        if (i >= 0 && i < argumentCount(descriptor)) {
            return getArgumentAt(descriptor, i);
        }
        return null;
    }

    /**
     * Maps the type parameter's declared variance through mapVariance.
     */
    @Override
    public TypeKey getKeyOf(ValueParameter parameter) {
        TypeParameterRef argument = (TypeParameterRef) parameter;
        Variance variance = argument.getVariance();
        return RoleAdapter.mapVariance(variance);
    }

    /**
     * Same lookup as fromLabel: the captured type's lower type, which can be null.
     */
    @Override
    public Type2 fromCaptured(Name name) {
        return (Type2) ((CapturedSimpleType) name).lowerType;
    }
}
