/*
 * Gives access to the named dispatcher handles so callers can choose where work runs.
 */
package unnamed;

public interface ScreenDispatchers {
    DispatcherHandle getBackgroundDispatcher();

    DispatcherHandle getDefaultScope();

    DispatcherHandle getDefaultDispatcher();

    DispatcherHandle getIoDispatcher();

    DispatcherHandle getMainDispatcher();

    DispatcherHandle getUnconfinedDispatcher();
}
