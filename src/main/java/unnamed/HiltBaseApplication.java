/*
 * Base Android Application that owns the Hilt application component and injects MyApplication the
 * first time onCreate runs. The component manager builds the component from a supplier bound to
 * this instance, and generatedComponent hands it out. onCreate pulls worker providers from that
 * component into a name-to-provider map for the worker factory. It then fills the application's
 * service fields from their providers, and only afterwards calls Application.onCreate.
 */
package unnamed;

import android.app.Application;

import com.norvilor.photobooth.MyApplication;
import com.norvilor.photobooth.data.repository.AppConfigRepository;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import com.google.common.collect.ImmutableMap;

public abstract class HiltBaseApplication extends Application implements GeneratedComponentManagerHolder {
    /**
     * Shared by componentManager and generatedComponent, so both return views of the same
     * component.
     */
    public final ApplicationComponentManager componentHolder = new ApplicationComponentManager(new ApplicationComponentSupplier(this));
    /**
     * Guards onCreate so injection happens once even if onCreate is entered again; it is set
     * before any provider is touched.
     */
    public boolean injected = false;

    @Override
    public final GeneratedComponentManager componentManager() {
        return this.componentHolder;
    }

    @Override
    public final Object generatedComponent() {
        return componentHolder.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!this.injected) {
            this.injected = true;
            // Even slots hold worker class names and odd slots are placeholders; each null is
            // replaced below by the provider for the name just before it, so index 1 pairs with
            // index 0, index 3 with index 2, and so on.
            Object[] stringArray = {"com.norvilor.photobooth.worker.FinalPhotoWorker", null, "com.norvilor.photobooth.utils.gallery.GalleryExportWorker", null, "com.norvilor.photobooth.worker.LogSyncWorker", null, "com.norvilor.photobooth.worker.PhotocardResumeWorker", null, "com.norvilor.photobooth.worker.UploadWorker", null};
            // Both casts assume the component is the generated ApplicationComponentImpl, because
            // the provider fields read below exist only on that type.
            AppSingletonComponent appComponent = (AppSingletonComponent)this.generatedComponent();
            // The cast holds only when the running application class is MyApplication, whose
            // fields receive the injected values.
            MyApplication myApplication = (MyApplication) UnsafeCasts.unsafeCast(this);
            ApplicationComponentImpl applicationComponentImpl = (ApplicationComponentImpl)appComponent;
            stringArray[1] = applicationComponentImpl.finalPhotoWorkerProvider;
            stringArray[3] = applicationComponentImpl.galleryExportWorkerProvider;
            stringArray[5] = applicationComponentImpl.logSyncWorkerProvider;
            stringArray[7] = applicationComponentImpl.photocardResumeWorkerProvider;
            stringArray[9] = applicationComponentImpl.uploadWorkerProvider;
            // Each name/provider pair is checked for null while the map is built from the array.
            ImmutableMap resultBuilder = ImmutableMap.of(stringArray[0], stringArray[1], stringArray[2], stringArray[3], stringArray[4], stringArray[5], stringArray[6], stringArray[7], stringArray[8], stringArray[9]);
            // The factory is built from the finished map, so all five placeholders must be filled
            // before this line.
            myApplication.startupInitializer = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(resultBuilder);
            // Every provider is resolved eagerly here. Field names follow MyApplication as they
            // stand.
            myApplication.subscriptionRepository = (SubscriptionRepository)applicationComponentImpl.subscriptionRepositoryProvider.get();
            myApplication.uploadManager = (UploadManager)applicationComponentImpl.uploadManagerProvider.get();
            myApplication.settingsManager = (AppSettingsStore)applicationComponentImpl.appSettingsStoreProvider.get();
            myApplication.userSettingsAutoSyncer = (UserSettingsAutoSync)applicationComponentImpl.userSettingsAutoSyncProvider.get();
            myApplication.appConfigRepository = (AppConfigRepository)applicationComponentImpl.appConfigRepositoryProvider.get();
            myApplication.authRepository = (AuthRepository)applicationComponentImpl.authRepositoryProvider.get();
            myApplication.printReportOutbox = (PrintReportOutbox)applicationComponentImpl.printReportOutboxProvider.get();
            myApplication.networkMonitor = (NetworkStatusFlows)applicationComponentImpl.networkStatusFlowsProvider.get();
        }
        // Runs after injection, so the fields above are already set when Application.onCreate
        // executes.
        super.onCreate();
    }
}
