/*
 * Answers Android memory callbacks by evicting two caches, each under its own lock, and then
 * launching a SuspendTask on a shared coroutine scope. onLowMemory always does this, onTrimMemory
 * does it only at level 10 or above, and a configuration change only null-checks its argument.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public final class MemoryTrimmer implements ComponentCallbacks2 {

    public static boolean trimRequested;
    public static final MemoryTrimmer INSTANCE = new MemoryTrimmer();
    public static final ManagedScope scope =
            FlowHelper.createScope(Alpha.plus(JobFactory.create(), DefaultsHolder2.defaultTheme));

    public static void clearCaches() {
        synchronized (PrimaryCacheHolder.lock) {
            PrimaryCacheHolder.cache.evictAll();
        }
        synchronized (SecondaryCacheHolder.lock) {
            SecondaryCacheHolder.cache.evictAll();
        }
        CoroutineLauncher.launch(scope, null, null, new SuspendTask(2, 4, null), 3);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        configuration.getClass();
    }

    @Override
    public final void onLowMemory() {
        clearCaches();
    }

    @Override
    public final void onTrimMemory(int level) {
        // 10 is ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW, so RUNNING_MODERATE (5) is ignored
        // while running-critical, UI-hidden and background levels all clear.
        if (level >= 10) {
            clearCaches();
        }
    }
}
