/*
 * Logging helpers that write to the Android log under one shared lock, plus string-resource
 * lookups that read Resources from the current composition. formatLog is the shared step: it puts
 * an indented stack trace below the message, or a short note when the cause chain contains an
 * UnknownHostException. The remaining methods are aliases that forward to these helpers with the
 * same arguments.
 */
package unnamed;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import java.net.UnknownHostException;
import java.util.Arrays;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class LogUtil {
    /**
     * Every log method, and the throwable branch of formatLog, synchronizes on this object, so
     * writes from different threads go out one at a time. Java monitors are reentrant, so
     * formatLog can take the lock again inside a log call.
     */
    public static final Object LOCK = new Object();

    public static void logDebug(String tag, String message) {
        synchronized (LOCK) {
            Log.d(tag, formatLog(message, null));
        }
    }

    public static void logError(String tag, String message) {
        synchronized (LOCK) {
            Log.e(tag, formatLog(message, null));
        }
    }

    public static void logErrorWithThrowable(String tag, String message, Throwable throwable) {
        synchronized (LOCK) {
            Log.e(tag, formatLog(message, throwable));
        }
    }

    public static String formatLog(String message, Throwable throwable) {
        String errorTrace;
        if (throwable != null) {
            synchronized (LOCK) {
                Throwable temp = throwable;
                // Walks the cause chain from the given throwable. getCause returns null at the
                // end, and reaching null selects the full trace.
                while (true) {
                    if (temp == null) {
                        // Convert full stacktrace to string, and tidy up the output a bit.
                        String trace = Log.getStackTraceString(throwable);
                        trace = trace.trim();
                        errorTrace = trace.replace("\t", "    ");
                        break;
                    }
                    // Any UnknownHostException in the chain replaces the whole trace with a
                    // one-line note.
                    if (temp instanceof UnknownHostException) {
                        errorTrace = "UnknownHostException (no network)";
                        break;
                    } else {
                        temp = temp.getCause();
                    }
                }
            }
        } else {
            errorTrace = null;
        }

        // With no throwable, or a trace that trims to empty, the message is returned unchanged.
        if (!TextUtils.isEmpty(errorTrace)) {
            StringBuilder sb = new StringBuilder();
            sb.append(message);
            sb.append("\n  ");
            // Each trace line is indented two spaces under the message. Worked: a message of "save
            // failed" with an UnknownHostException in the chain yields "save failed\n
            // UnknownHostException (no network)\n".
            sb.append(errorTrace.replace("\n", "\n  "));
            sb.append('\n');
            return sb.toString();
        }

        return message;
    }

    public static void logInfo(String tag, String message) {
        synchronized (LOCK) {
            Log.i(tag, formatLog(message, null));
        }
    }

    public static void logWarning(String tag, String message) {
        synchronized (LOCK) {
            Log.w(tag, formatLog(message, null));
        }
    }

    public static void logWarningWithThrowable(String tag, String message, Throwable throwable) {
        synchronized (LOCK) {
            Log.w(tag, formatLog(message, throwable));
        }
    }

    public static final String getPluralString(int id, int quantity, Object[] formatArgs, Composer composer) {
        // Resources come from the composition's LocalResources, so this must be called during
        // composition. quantity picks the plural form, and formatArgs fill its placeholders.
        Resources resources = (Resources) ((Composer) composer).consume(AndroidCompositionLocals_androidKt.getLocalResources());
        // The arguments are copied into a new array before being passed as the varargs list.
        return resources.getQuantityString(id, quantity, Arrays.copyOf(formatArgs, formatArgs.length));
    }

    public static final String getStringWithArgs(int id, Object[] formatArgs, Composer composer) {
        Composer composerImpl = (Composer) composer;
        Resources resources = (Resources) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalResources());
        String string = resources.getString(id, Arrays.copyOf(formatArgs, formatArgs.length));
        return string;
    }

    public static final String getStringRes(Composer composer, int id) {
        return ((Resources) ((Composer) composer).consume(AndroidCompositionLocals_androidKt.getLocalResources())).getString(id);
    }

    // The same string lookups under the names the screens call them by.
    public static String string(Composer composer, int id) {
        return getStringRes(composer, id);
    }

    public static String getString(Composer composer, int id) {
        return getStringRes(composer, id);
    }

    public static String resolveString(Composer composer, int id) {
        return getStringRes(composer, id);
    }

    public static String stringResource(Composer composer, int id) {
        return getStringRes(composer, id);
    }

    public static String j(Composer composer, int id) {
        return getStringRes(composer, id);
    }

    public static String formatString(int id, Object[] formatArgs, Composer composer) {
        return getStringWithArgs(id, formatArgs, composer);
    }

    public static String format(int id, Object[] formatArgs, Composer composer) {
        return getStringWithArgs(id, formatArgs, composer);
    }

    public static String formatStringRes(int id, Object[] formatArgs, Composer composer) {
        return getStringWithArgs(id, formatArgs, composer);
    }

    public static String i(int id, Object[] formatArgs, Composer composer) {
        return getStringWithArgs(id, formatArgs, composer);
    }

    // The outlined log calls: a message's two parts joined, logged under tag.
    public static void log(String prefix, String value, String tag) {
        // The two parts are joined with +, so a null value shows up as the text "null".
        logDebug(tag, prefix + value);
    }

    public static void warn(String prefix, String value, String tag) {
        logWarning(tag, prefix + value);
    }

    public static void error(String prefix, String value, String tag) {
        logError(tag, prefix + value);
    }
}
