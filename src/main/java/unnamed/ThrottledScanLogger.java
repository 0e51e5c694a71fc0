/*
 * Throttles and dispatches scan events. logEvent checks a per-key timestamp map, records the new
 * time, builds the event and hands it, with a resolved session id, to ExecutorImpl as a ScanTask.
 * The session id comes from sessionIdTask when that task has a value, and otherwise from
 * SessionIdProvider.DEFAULT keyed by pkgName. moduleVersion is looked up once, at construction.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class ThrottledScanLogger {
    public static CachedList cachedList;
    public static final ModuleIdMap MODULE_IDS;
    public final HashMap lastLogTimes = new HashMap<>();
    public final HashMap extraTimes = new HashMap<>();
    public final String packageName;
    public final String installId;
    public final ScanOptions options;
    public final EventLogger eventLogger;
    public final String pkgName;
    public final DetectionTask sessionIdTask;
    public final DetectionTask optionsTask;
    public final int moduleVersion;

    static {
        Object[] moduleIds = {"optional-module-barcode", "com.google.android.gms.vision.barcode"};
        Objects.requireNonNull(moduleIds[0]);
        Objects.requireNonNull(moduleIds[1]);
        MODULE_IDS = new ModuleIdMap(2, moduleIds);
    }

    public ThrottledScanLogger(Context context, ScanOptions options, EventLogger eventLogger, String pkgName) {
        packageName = context.getPackageName();
        installId = InstallIdProvider.getInstallId(context);
        this.options = options;
        this.eventLogger = eventLogger;
        ComposeNodeSetters.prepare();
        this.pkgName = pkgName;
        LazyHelper.ensureInitialized();
        sessionIdTask = LazyHelper.lazy(new ScanClientFactory(this, 7));
        LazyHelper.ensureInitialized();
        optionsTask = LazyHelper.lazy(new DeviceInfoFactory(options, 4));
        ModuleIdMap moduleIdMap = ThrottledScanLogger.MODULE_IDS;
        // The value is -1 when pkgName is not a key in MODULE_IDS, and then no version lookup
        // runs.
        moduleVersion = moduleIdMap.containsKey(pkgName) ? ModuleVersions.getVersion(context, (String) moduleIdMap.get(pkgName), false) : -1;
    }

    /**
     * Nearest-rank pick that is a true percentile only if the list is sorted ascending. For 10
     * items at 50, ceil(5) - 1 gives index 4. At 0, the index is clamped from -1 to 0. An empty
     * list throws on get.
     */
    public static long percentile(ArrayList list, double percent) {
        return (Long) list.get(Math.max((int) Math.ceil(percent / 100.0 * list.size()) - 1, 0));
    }

    public final void logEvent(ScanEvent event, ScanKey key) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (!shouldLog(key, elapsedRealtime)) {
            return;
        }
        // The time is stored before the task is queued, so a repeat of the key within the window
        // is rejected even if this dispatch is still pending.
        lastLogTimes.put(key, elapsedRealtime);
        TypedHolder builder = event.build();
        String sessionId = resolveSessionId();
        ExecutorImpl.INSTANCE.execute(new ScanTask(this, builder, key, sessionId, 5));
    }

    public final String resolveSessionId() {
        DetectionTask task = this.sessionIdTask;
        if (task.isPresent()) {
            return (String) task.get();
        }
        String pkgName = this.pkgName;
        return SessionIdProvider.DEFAULT.get(pkgName);
    }

    // Allows one log per key every 30 seconds
    public final boolean shouldLog(ScanKey key, long now) {
        HashMap times = this.lastLogTimes;
        // A gap of exactly 30000 ms is still rejected, because the check is strictly greater than.
        // elapsedRealtime is monotonic, so changes to the wall clock do not reset the window.
        return times.get(key) == null || now - (Long) times.get(key) > 30000L;
    }
}
