/*
 * Handles uncaught exceptions in three steps. Under CrashLogger.lock it flags the current session
 * trail as crash-handled and persists it. It then records the throwable through
 * CrashLogger.recordCrash and hands the same thread and throwable to CrashLogger.previousHandler
 * when one is set.
 */
package com.norvilor.photobooth.utils;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        Thread.UncaughtExceptionHandler previousHandler;
        // Mark the current session as crashed, record the crash, then pass it on to the previous handler
        try {
            synchronized (CrashLogger.lock) {
                CrashLogger$SessionTrail trail = CrashLogger.currentTrail;
                if (trail != null) {
                    trail.setCrashHandled(true);
                    CrashLogger.persistTrail();
                }
            }
            CrashLogger.recordCrash(e);
            previousHandler = CrashLogger.previousHandler;
            if (previousHandler == null) {
                return;
            }
        } catch (Throwable unused) {
            previousHandler = CrashLogger.previousHandler;
            if (previousHandler == null) {
                return;
            }
        }
        previousHandler.uncaughtException(t, e);
    }
}
