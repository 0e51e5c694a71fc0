/*
 * Ties app-wide lifecycle changes to background work and crash logging. On start it makes sure the
 * subscription repository's listener job is running and marks the app as in the foreground. On
 * stop it stops those listeners, logs the background transition, flushes the diagnostic counters
 * and launches a follow-up task in a new scope. Both callbacks need the application's
 * subscriptionRepository to be set first; when it is unset, the name is reported through
 * throwUninitialized instead of going on.
 */
package unnamed;

import com.norvilor.photobooth.MyApplication;
import com.norvilor.photobooth.utils.CrashLogger;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.Job;

public final class AppLifecycleObserver implements DefaultLifecycleObserver
{
    public final MyApplication application;
    
    public AppLifecycleObserver(final MyApplication application) {
        this.application = application;
    }
    
    @Override
    public void onStart(final LifecycleOwner lifecycleSource) {
        final SubscriptionRepository subscriptionRepository = this.application.subscriptionRepository;
        if (subscriptionRepository == null) {
            ObjectsUtil.throwUninitialized("subscriptionRepository");
            throw null;
        }
        // Restart the listener job only when none is running
        final Job listenerJob = subscriptionRepository.listenerJob;
        if (listenerJob == null || !listenerJob.isActive()) {
            subscriptionRepository.listenerJob = CoroutineLauncher.launch(subscriptionRepository.scope, null, null, new SubscriptionTask(subscriptionRepository, null, 1), 3);
        }
        // The foreground flag is raised before the event is recorded here, and in onStop it is
        // lowered only after recording. Both transition events are therefore logged while the flag
        // is still true.
        CrashLogger.setForeground(true);
        CrashLogger.recordEvent("App", "foreground");
    }
    
    @Override
    public void onStop(final LifecycleOwner lifecycleSource) {
        final MyApplication application = this.application;
        final SubscriptionRepository subscriptionRepository = application.subscriptionRepository;
        if (subscriptionRepository == null) {
            ObjectsUtil.throwUninitialized("subscriptionRepository");
            throw null;
        }
        subscriptionRepository.stopListeners();
        CrashLogger.recordEvent("App", "background");
        CrashLogger.setForeground(false);
        CrashLogger.flushDiagCounters();
        CoroutineLauncher.launch(FlowHelper.createScope(DefaultsHolder2.defaultTheme), null, null, new MultiTaskSuspendLambda(application, null, 28), 3);
    }
}
