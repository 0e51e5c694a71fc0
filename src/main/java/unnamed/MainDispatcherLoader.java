/*
 * Builds the process-wide main coroutine dispatcher once, during class initialization. It reads
 * the fast-service-loader system property, takes the first available dispatcher factory, and wraps
 * an asynchronous Handler on the Android main Looper in the dispatcher. When there is no factory
 * or no main Looper, it builds nothing and reports the reason through Failures.fail.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherLoader {
    public static final CoroutineContextType mainDispatcher;

    static {
        int serviceVersion = ServiceVersion.CURRENT;
        boolean fastServiceLoader = false;
        String scanResult = null;

        // A security manager may deny property reads; the denial is swallowed and the default of
        // false stands.
        try {
            scanResult = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException ignored) {
        }

        if (scanResult != null) {
            fastServiceLoader = Boolean.parseBoolean(scanResult);
        }

        Iterator factories;
        try {
            // The factory list is fixed to a single main-Looper factory, and any failure while
            // building it is rethrown as a ServiceConfigurationError carrying the cause.
            factories = Arrays.asList(new MainLooperDispatcherFactory[]{new MainLooperDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }

        Iterator candidates = ((Iterable) SequenceUtils.toList(SequenceUtils.asSequence(factories))).iterator();
        MainLooperDispatcherFactory factory = null;
        // The first candidate is kept; any further candidates are only walked over and never
        // replace it.
        if (candidates.hasNext()) {
            factory = (MainLooperDispatcherFactory) candidates.next();
            if (candidates.hasNext()) {
                factory.getClass();
                do {
                    MainLooperDispatcherFactory element = (MainLooperDispatcherFactory) candidates.next();
                    element.getClass();
                } while (candidates.hasNext());
            }
        }

        CoroutineContextType dispatcher = null;
        if (factory != null) {
            Looper mainLooper = Looper.getMainLooper();
            // A Handler cannot be created without a main Looper, so that case goes to the failure
            // branch.
            if (mainLooper != null) {
                dispatcher = new CoroutineContextType(MainThreadHandler.createAsyncHandler(mainLooper));
            } else {
                Failures.fail("The main looper is not available");
            }
        } else {
            Failures.fail("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        // Assigned exactly once; it is null on either failure branch if Failures.fail returns.
        mainDispatcher = dispatcher;
    }
}
