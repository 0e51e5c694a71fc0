/*
 * Level-gated logging over android.util.Log with a lazily created shared instance. A message is
 * written only when level is at or below the threshold for its kind: 3 for debug, 4 for info, 5
 * for warnings and 6 for errors. The same level also serves three interface methods, which return
 * it, compare a time against it or use it as a lookup key. level is a plain mutable field, read on
 * every call.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

public final class WorkLogger implements PermissionChecker, TimeOffsetProvider, ValueSelector {
    public static volatile WorkLogger instance;
    public static final Object lock = new Object();
    public int level;

    public WorkLogger(int level) {
        this.level = level;
    }

    /**
     * Every call takes the lock; the first call creates the instance at level 3, so debug and all
     * higher kinds are logged.
     */
    public static WorkLogger getInstance() {
        WorkLogger workLogger;
        synchronized (lock) {
            if (instance == null) {
                instance = new WorkLogger(3);
            }
            workLogger = instance;
        }
        return workLogger;
    }

    /**
     * Prefixes "WM-" and keeps at most the first 20 characters of the name, so a tag never exceeds
     * 23 characters, e.g. a 25-character name is cut to 20.
     */
    public static String createTag(String name) {
        StringBuilder sb = new StringBuilder(23);
        sb.append("WM-");
        int length = name.length();
        if (length >= 20) {
            sb.append(name.substring(0, 20));
        } else {
            sb.append(name);
        }
        return sb.toString();
    }

    public final void logDebug(String tag, String message) {
        // A higher level silences the lower kinds: at level 5, debug and info are dropped, while
        // warnings and errors are still written.
        if (this.level <= 3) {
            Log.d(tag, message);
        }
    }

    public final void logError(String tag, String message) {
        if (this.level <= 6) {
            Log.e(tag, message);
        }
    }

    public final void logErrorWithCause(String tag, String message, Throwable throwable) {
        if (this.level <= 6) {
            Log.e(tag, message, throwable);
        }
    }

    public final void logInfo(String tag, String message) {
        if (this.level <= 4) {
            Log.i(tag, message);
        }
    }

    public final void logWarning(String tag, String message) {
        if (this.level <= 5) {
            Log.w(tag, message);
        }
    }

    public final void logWarningWithCause(String tag, String message, Exception exception) {
        if (this.level <= 5) {
            Log.w(tag, message, exception);
        }
    }

    @Override
    public final int getDurationSeconds() {
        return 0;
    }

    @Override
    public final int getOffsetSeconds() {
        return this.level;
    }

    @Override
    public final int checkPermission(Context context, String value, boolean flag) {
        return 0;
    }

    @Override
    public final int getPermissionLevel(Context context, String value) {
        return this.level;
    }

    @Override
    public final FloatSeries selectByTime(long time, FloatSeries before, FloatSeries after, FloatSeries fallback) {
        // The stored level is used as a threshold in whole seconds.
        if (time >= this.level * 1000000L) {
            return after;
        }
        return before;
    }

    @Override
    public final FloatSeries selectFallback(long time, FloatSeries before, FloatSeries after, FloatSeries fallback) {
        return fallback;
    }

    @Override
    public final Object getValue(Object obj, ValueScope valueScope) {
        // Throws ClassCastException when obj is not a TypeSubstitutor; otherwise the level picks
        // the entry.
        TypeSubstitutor substitutor = (TypeSubstitutor) obj;
        return substitutor.entries.get(this.level);
    }

    /**
     * Leaves level at 0, which passes every logging threshold, so all kinds are written.
     */
    public WorkLogger() {}
}
