/*
 * Holds the application component and the saved-state holder it was built with. It creates the
 * retained lifecycle once, on first request. It hands out activity component builders that point
 * back to this component, so activity components built through it get this instance as their
 * retained parent.
 */
package unnamed;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Hilt's activity-retained component: it outlives configuration changes and keeps the retained
 * lifecycle and the saved-state holder that the view models of its activity are built with.
 */
public final class ActivityRetainedComponentImpl implements ActivityRetainedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint, GeneratedComponent {
    public final ApplicationComponentImpl singletonComponent;
    public final SavedStateHandleHolder savedStateHandleHolder;
    /**
     * DoubleCheck makes the provider lazy and memoised: the factory runs on the first get, and
     * every later get returns that same lifecycle, even across threads.
     */
    public final Provider lifecycleProvider = DoubleCheck.provider(new Provider() {
        @Override
        public Object get() {
            return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
        }
    });

    public ActivityRetainedComponentImpl(ApplicationComponentImpl singletonComponent, SavedStateHandleHolder savedStateHandleHolder) {
        this.singletonComponent = singletonComponent;
        this.savedStateHandleHolder = savedStateHandleHolder;
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast is needed because the provider is raw and returns Object.
        return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // A fresh builder on every call, each bound to this component.
        return new ActivityComponentBuilderImpl(singletonComponent, this);
    }
}
