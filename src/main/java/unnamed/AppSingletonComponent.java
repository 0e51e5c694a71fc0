/*
 * The abstract singleton component adds the app's Entry entry point to Hilt's standard ones and
 * serves it from the generated implementation's provider.
 */
package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Hilt's application (singleton) component type: the entry points every Hilt application's
 * component serves. ApplicationComponentImpl is its one implementation.
 */
public abstract class AppSingletonComponent implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, Entry {
    /** The app's entry point for the lazy re-auth (AppStartupTasks): the session refresher binding. */
    @Override
    public SingleFlightRefresher sessionRefresher() {
        // Casts this to ApplicationComponentImpl and takes provider17's instance; the narrower
        // SingleFlightRefresher return type still satisfies Entry's SessionRefresher.
        return (SingleFlightRefresher) ((ApplicationComponentImpl) this).provider17.get();
    }
}
