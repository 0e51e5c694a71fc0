/*
 * Process-wide uncaught-exception hook that swallows two kinds of failure and forwards the rest.
 * First it looks for an IllegalArgumentException whose message mentions "padding" and whose stack
 * holds a Realtime or Base64 class; such an exception is only logged. Otherwise it walks the cause
 * chain for auth-session errors, found by exception class name or by an access-token stack frame.
 * The first match is logged, and a coroutine running AppStartupTasks on the app is launched
 * instead of letting the thread die. Anything else goes to the handler that was installed before
 * this one.
 */
package unnamed;

import android.content.Context;

import com.norvilor.photobooth.MyApplication;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;

public final class CrashGuardHandler implements Thread.UncaughtExceptionHandler {
    public final MyApplication app;
    /**
     * May be null. In that case exceptions that match nothing are dropped rather than forwarded.
     */
    public final Thread.UncaughtExceptionHandler previousHandler;

    public CrashGuardHandler(MyApplication app, Thread.UncaughtExceptionHandler previousHandler) {
        this.app = app;
        this.previousHandler = previousHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        Context context = MyApplication.appContext;
        boolean isKnown = false;
        if (throwable instanceof IllegalArgumentException) {
            String msg = throwable.getMessage();
            // Only a non-null message containing "padding" leads to the stack scan.
            if (msg != null && StringUtils.contains(msg, "padding", true)) {
                StackTraceElement[] stackTrace = ((IllegalArgumentException) throwable).getStackTrace();
                stackTrace.getClass();
                int length = stackTrace.length;
                int i = 0;
                // Stops at the first frame whose class name contains "Realtime" or "Base64". If no
                // frame does, isKnown stays false and the cause-chain check below runs.
                while (i < length) {
                    String className = stackTrace[i].getClassName();
                    className.getClass();
                    if (!StringUtils.contains(className, "Realtime", true)) {
                        String className2 = stackTrace[i].getClassName();
                        className2.getClass();
                        if (!StringUtils.contains(className2, "Base64", true)) {
                            i++;
                            continue;
                        }
                    }
                    isKnown = true;
                    break;
                }
            }
        }
        if (isKnown) {
            String m = "\u26A0\uFE0F Global handler caught known Realtime Base64 bug (swallowed): ";
            StringBuilderAppender.z(m, throwable.getMessage(), "MyApplication");
            return;
        }
        // Each link of the cause chain is tested in turn, but the log line and the forwarded
        // exception always use the top-level throwable.
        Throwable current = throwable;
        while (true) {
            if (current == null) {
                Thread.UncaughtExceptionHandler handler = this.previousHandler;
                if (handler != null) {
                    // Reached only after the whole chain matched nothing. It passes the original
                    // throwable, not the last cause.
                    handler.uncaughtException(thread, throwable);
                    return;
                } else {
                    return;
                }
            }
            String className = current.getClass().getName();
            // A match on any of these three class names skips the stack scan and goes straight to
            // the swallow-and-reauth path.
            if (!IntParser.q(className, "TokenExpiredException", false)
                    && !IntParser.q(className, "AuthSessionMissingException", false)
                    && !IntParser.q(className, "SessionRequiredException", false)) {
                StackTraceElement[] frames = current.getStackTrace();
                frames.getClass();
                int frameCount = frames.length;
                int index = 0;
                while (index < frameCount) {
                    String frameClassName = frames[index].getClassName();
                    frameClassName.getClass();
                    // A frame from the access-token class marks this throwable as an auth failure
                    // even when its type name matched none of the three.
                    if (!StringUtils.contains(frameClassName, "supabase.auth.AccessTokenKt", false)) {
                        index++;
                    } else {
                        break;
                    }
                }
                // No auth frame found: continue with the cause chain
                if (index >= frameCount) {
                    Throwable cause = current.getCause();
                    // A cause equal to the throwable itself ends the walk, so a self-referencing
                    // cause does not loop here.
                    if (cause != null && cause != current) {
                        current = cause;
                    } else {
                        current = null;
                    }
                    continue;
                }
            }
            String m2 = "\u26A0\uFE0F Global handler caught TokenExpiredException (swallowed, will re-auth lazily): ";
            StringBuilderAppender.z(m2, throwable.getMessage(), "MyApplication");
            try {
                Job job = JobFactory.a();
                CoroutineDispatcher defaultDispatcher = DefaultsHolder2.defaultTheme;
                CoroutineContext coroutineContext = Alpha.combine(job, DefaultsHolder2.defaultPalette());
                MyApplication myApplication = this.app;
                // The scope is built from the new job, the default context and an
                // exception-handler element. AppStartupTasks(app, null, 5) then runs off the
                // failing thread, and this method returns without rethrowing.
                CoroutineLauncher.launch(ScopeFactory.d(coroutineContext.plus(new ExceptionHandlerElement(ExceptionHandlerKey.a, 3))), null, null, new AppStartupTasks(myApplication, null, 5), 3);
                return;
            } catch (Throwable th) {
                StringBuilderAppender.z("Lazy re-auth scaffolding failed: ", th.getMessage(), "MyApplication");
                return;
            }
        }
    }
}
