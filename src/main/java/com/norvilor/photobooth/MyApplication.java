/*
 * Sets up process-wide services at app start: locale, crash logging, image loading, the
 * WorkManager worker factory and a series of background jobs. onCreate schedules log-sync and
 * photocard-resume work, starts several coroutine tasks on IO-dispatcher scopes, and starts the
 * upload sweep, settings sync and print-report flush. Three of these steps are wrapped so that a
 * failure is only logged and the later steps still run. The uploadManager, userSettingsAutoSyncer
 * and printReportOutbox fields must be set before onCreate's body reads them. Memory callbacks
 * record events in the crash logger.
 */
package com.norvilor.photobooth;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.work.impl.model.WorkSpec;

import com.norvilor.photobooth.data.repository.AppConfigRepository;
import com.norvilor.photobooth.utils.CrashLogger;
import com.norvilor.photobooth.worker.LogSyncWorker;
import com.norvilor.photobooth.worker.PhotocardResumeWorker;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.UserSettingsAutoSync;
import unnamed.IoDispatcher;
import unnamed.CoroutineLauncher;
import unnamed.AuthRepository;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.PrintReportOutboxSync;
import unnamed.FlowHelper;
import unnamed.NetworkStatusFlows;
import kotlin.Unit;
import unnamed.PrintReportOutbox;
import unnamed.PhotocardRecoveryStore;
import unnamed.HiltBaseApplication;
import kotlin.Result.Failure;
import kotlinx.coroutines.CompletableJob;
import unnamed.AppSettingsStore;
import unnamed.ListUtils2;
import unnamed.ResultKt;
import unnamed.CrashGuardHandler;
import unnamed.CollectionUtilsKt;
import unnamed.DefaultsHolder2;
import unnamed.LazyComponentFactory;
import unnamed.UploadManager;
import unnamed.LocaleHelper;
import unnamed.AppLifecycleObserver;
import unnamed.JobFactory;
import unnamed.AppStartupTasks;
import unnamed.DecoderFactory;
import unnamed.ActiveAssetsObserver;
import unnamed.ObjectsUtil;
import unnamed.StringBuilderAppender;
import unnamed.UserSettingsSyncTask;
import unnamed.LauncherTaskState;
import unnamed.SubscriptionRepository;
import unnamed.Alpha;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.impl.WorkManagerImpl;
import java.util.concurrent.TimeUnit;
import coil.ComponentRegistry;
import coil.ImageLoader;
import coil.ImageLoaderFactory;
import coil.decode.Decoder;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;

public final class MyApplication extends HiltBaseApplication implements Configuration.Provider, ImageLoaderFactory {
    /**
     * Set at the start of onCreate to the application context and null until then; volatile so
     * other threads see the assigned value.
     */
    public static volatile Context appContext;
    public UserSettingsAutoSync userSettingsAutoSyncer;
    public AppConfigRepository appConfigRepository;
    public AuthRepository authRepository;
    public PrintReportOutbox printReportOutbox;
    public NetworkStatusFlows networkMonitor;
    /**
     * Holds the Hilt worker factory that getWorkManagerConfiguration hands to WorkManager.
     */
    public HiltWorkerFactory startupInitializer;
    public SubscriptionRepository subscriptionRepository;
    public UploadManager uploadManager;
    public AppSettingsStore settingsManager;

    /**
     * Reads the app's own tasks from ActivityManager and maps each one to its base package, top
     * package and, on SDK 32 and up, its visibility. Each of these is null when the task info or
     * component is missing. The whole read runs inside one try, so any throwable logs a warning
     * and returns null rather than a partial list. An empty task list gives an empty list, not
     * null.
     */
    public final List getRecentTaskStates() {
        Object result;
        try {
            List<ActivityManager.AppTask> appTasks = getSystemService(ActivityManager.class).getAppTasks();
            Iterable<ActivityManager.AppTask> iterable = appTasks;
            ArrayList arrayList = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(iterable, 10));
            result = arrayList;
            for (ActivityManager.AppTask appTask : iterable) {
                ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();
                ComponentName baseActivity;
                String packageName2 = (taskInfo == null || (baseActivity = taskInfo.baseActivity) == null) ? null : baseActivity.getPackageName();
                ComponentName topActivity;
                String packageName3 = (taskInfo == null || (topActivity = taskInfo.topActivity) == null) ? null : topActivity.getPackageName();
                Boolean valueOf = (Build.VERSION.SDK_INT < 32 || taskInfo == null) ? null : Boolean.valueOf(taskInfo.isVisible());
                arrayList.add(new LauncherTaskState(packageName2, packageName3, valueOf));
            }
        } catch (Throwable th) {
            result = new Failure(th);
        }
        Throwable error = ResultKt.exceptionOrNull(result);
        if (error != null) {
            Log.w("MyApplication", "launcher task state unavailable; deferring icon sync", error);
        }
        return (List) (!(result instanceof Failure) ? result : null);
    }

    /** WorkManager builds the app's workers through the injected Hilt worker factory. */
    @Override
    public final Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setWorkerFactory(this.startupInitializer).build();
    }

    @Override
    public final void attachBaseContext(Context context) {
        // Runs only while no language is stored yet: the detected device language is saved, with
        // the legacy Indonesian code "in" stored as "id". On every launch the context is then
        // wrapped with the saved locale.
        if (!context.getSharedPreferences("locale_preferences", 0).contains("selected_language")) {
            String languageCode = LocaleHelper.getLanguageCode(context);
            if (languageCode.equals("in")) {
                languageCode = "id";
            }
            context.getSharedPreferences("locale_preferences", 0).edit().putString("selected_language", languageCode).apply();
        }
        super.attachBaseContext(LocaleHelper.applySavedLocale(context));
    }

    @Override
    public final ImageLoader newImageLoader() {
        ImageLoader.Builder httpRequest2 = new ImageLoader.Builder(this);
        ArrayList interceptors = new ArrayList<>();
        ArrayList mappers = new ArrayList<>();
        ArrayList keyers = new ArrayList<>();
        ArrayList fetcherFactories = new ArrayList<>();
        ArrayList decoderFactories = new ArrayList<>();
        // Only one decoder factory is registered with the component registry.
        decoderFactories.add(new DecoderFactory());
        httpRequest2.components(new ComponentRegistry.Builder().add((Decoder.Factory) decoderFactories.get(0)).build());
        // Memory and disk caches are passed as factories rather than built instances, so the
        // loader can create them when first needed.
        httpRequest2.memoryCache(new LazyComponentFactory(this, 0));
        httpRequest2.diskCache(new LazyComponentFactory(this, 1));
        // Copies the current defaults with only the transition replaced
        httpRequest2.crossfade(100);
        return httpRequest2.build();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Context applicationContext = getApplicationContext();
        // appContext is set before any other setup, so code that runs later in this method, or in
        // the jobs it starts, finds it set.
        appContext = applicationContext;
        LocaleHelper.applySavedLocale(this);
        // The crash handler is built around the current default uncaught-exception handler,
        // captured before CrashLogger.init receives the new one.
        CrashGuardHandler crashGuardHandler = new CrashGuardHandler(this, Thread.getDefaultUncaughtExceptionHandler());
        Thread.UncaughtExceptionHandler uncaughtHandler = CrashLogger.uncaughtHandler;
        CrashLogger.init(this, crashGuardHandler);
        WorkManagerImpl workScheduler = WorkManagerImpl.getInstance(this);
        OneTimeWorkRequest startupRequest = new OneTimeWorkRequest.Builder(LogSyncWorker.class).build();
        // REPLACE cancels any startup sync that is still pending and enqueues this one, so each
        // process start gets a fresh one-off log sync.
        workScheduler.enqueueUniqueWork("LogSyncWorker_startup", ExistingWorkPolicy.REPLACE, startupRequest);
        // 86,400,000 ms is 24 hours. The flex window equals the whole interval, so a run may fall
        // anywhere within each day.
        PeriodicWorkRequest.Builder periodicBuilder = new PeriodicWorkRequest.Builder(LogSyncWorker.class, 86400000L, TimeUnit.MILLISECONDS);
        PeriodicWorkRequest periodicRequest = periodicBuilder.build();
        // REPLACE on the periodic work cancels the existing schedule and starts a new one on each
        // process start.
        ExistingPeriodicWorkPolicy periodicPolicy = ExistingPeriodicWorkPolicy.REPLACE;
        workScheduler.enqueueUniquePeriodicWork("LogSyncWorker_periodic", periodicPolicy, periodicRequest);
        CompletableJob job = JobFactory.newSupervisorJob();
        CoroutineDispatcher defaultDispatcher = DefaultsHolder2.defaultTheme;
        // The scope combines a new supervisor job with the IO dispatcher, so a failing child does
        // not cancel its siblings in that scope.
        CoroutineLauncher.launch(FlowHelper.createScope(Alpha.combine(job, IoDispatcher.INSTANCE)), null, null, new ActiveAssetsObserver(this, null), 3);
        Object uploadResult;
        try {
            UploadManager uploadManager = this.uploadManager;
            // A null field throws here; the catch below turns that into a logged failure like any
            // enqueue error, so startup goes on.
            if (uploadManager == null) {
                ObjectsUtil.throwUninitialized("uploadManager");
                throw null;
            }
            uploadManager.enqueueSweep();
            uploadResult = Unit.INSTANCE;
        } catch (Throwable th) {
            uploadResult = new Failure(th);
        }
        Throwable uploadError = ResultKt.exceptionOrNull(uploadResult);
        if (uploadError != null) {
            StringBuilderAppender.logWithPrefix("upload sweep enqueue failed: ", uploadError.getMessage(), "MyApplication");
        }
        IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
        CoroutineLauncher.launch(FlowHelper.createScope(ioDispatcher), null, null, new AppStartupTasks(this, null, 3), 3);
        CoroutineLauncher.launch(FlowHelper.createScope(ioDispatcher), null, null, new AppStartupTasks(this, null, 4), 3);
        Object resumeResult;
        try {
            PhotocardRecoveryStore photocardRecoveryStore = PhotocardRecoveryStore.INSTANCE;
            Context applicationContext2 = getApplicationContext();
            // Recovery files are cleared before the resume worker is enqueued; if clearing throws,
            // the worker is not enqueued and the error is logged.
            PhotocardRecoveryStore.clearRecoveryFiles(applicationContext2);
            ExistingWorkPolicy keepPolicy = ExistingWorkPolicy.KEEP;
            OneTimeWorkRequest.Builder resumeBuilder = new OneTimeWorkRequest.Builder(PhotocardResumeWorker.class);
            LinkedHashSet triggers = new LinkedHashSet<>();
            NetworkType networkType = NetworkType.CONNECTED;
            Set contentTriggers = ListUtils2.toSet(triggers);
            // The worker runs only while a network connection exists; the empty trigger set adds
            // no content-URI triggers.
            Constraints constraints = new Constraints(networkType, false, false, false, false, -1L, -1L, contentTriggers);
            resumeBuilder.setConstraints(constraints);
            // KEEP: if a resume job is already enqueued it stays, and this request is dropped.
            // Retries back off exponentially from a base of 30 seconds.
            resumeResult = workScheduler.enqueueUniqueWork("PhotocardResumeWorker", keepPolicy, resumeBuilder.setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30L, TimeUnit.SECONDS).build());
        } catch (Throwable th2) {
            resumeResult = new Failure(th2);
        }
        Throwable resumeError = ResultKt.exceptionOrNull(resumeResult);
        if (resumeError != null) {
            StringBuilderAppender.logWithPrefix("photocard resume enqueue failed: ", resumeError.getMessage(), "MyApplication");
        }
        // Observes the lifecycle of the whole process, not of a single activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleObserver(this));
        CoroutineLauncher.launch(FlowHelper.createScope(IoDispatcher.INSTANCE), null, null, new AppStartupTasks(this, null, 0), 3);
        UserSettingsAutoSync userSettingsAutoSync = this.userSettingsAutoSyncer;
        // Unlike the three wrapped steps, a null here throws out of onCreate.
        if (userSettingsAutoSync == null) {
            ObjectsUtil.throwUninitialized("userSettingsAutoSync");
            throw null;
        }
        // The syncing flag is checked and set under the object's lock, so only the first caller
        // launches the sync task; later calls made while the flag is true do nothing.
        synchronized (userSettingsAutoSync) {
            if (!userSettingsAutoSync.syncing) {
                userSettingsAutoSync.syncing = true;
                CoroutineLauncher.launch(userSettingsAutoSync.scope, null, null, new UserSettingsSyncTask(userSettingsAutoSync, null), 3);
            }
        }
        Object outboxResult;
        try {
            PrintReportOutbox printReportOutbox = this.printReportOutbox;
            if (printReportOutbox == null) {
                ObjectsUtil.throwUninitialized("printReportOutbox");
                throw null;
            }
            // compareAndSet lets only the caller that changes flushing from false to true launch
            // the flush, so concurrent starts cannot run it twice.
            if (printReportOutbox.flushing.compareAndSet(false, true)) {
                CoroutineLauncher.launch(printReportOutbox.scope, null, null, new PrintReportOutboxSync(printReportOutbox, null, 1), 3);
            }
            outboxResult = Unit.INSTANCE;
        } catch (Throwable th3) {
            outboxResult = new Failure(th3);
        }
        Throwable outboxError = ResultKt.exceptionOrNull(outboxResult);
        if (outboxError != null) {
            StringBuilderAppender.logWithPrefix("print report outbox not started: ", outboxError.getMessage(), "MyApplication");
        }
        CompletableJob job2 = JobFactory.newSupervisorJob();
        IoDispatcher ioDispatcher2 = IoDispatcher.INSTANCE;
        // Startup tasks 1 and 2 each get their own supervisor job, so a failure in one does not
        // cancel the other or the earlier scopes.
        CoroutineLauncher.launch(FlowHelper.createScope(Alpha.combine(job2, ioDispatcher2)), null, null, new AppStartupTasks(this, null, 1), 3);
        CoroutineLauncher.launch(FlowHelper.createScope(Alpha.combine(JobFactory.newSupervisorJob(), ioDispatcher2)), null, null, new AppStartupTasks(this, null, 2), 3);
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        Thread.UncaughtExceptionHandler uncaughtHandler = CrashLogger.uncaughtHandler;
        // Each low-memory callback is recorded as a System event in the crash log.
        CrashLogger.recordEvent("System", "onLowMemory");
    }

    @Override
    public final void onTrimMemory(int trimMemory) {
        super.onTrimMemory(trimMemory);
        // Levels 10 and 15 are TRIM_MEMORY_RUNNING_LOW and TRIM_MEMORY_RUNNING_CRITICAL and are
        // recorded, for example as "memoryPressure(level=15)". Level 20, TRIM_MEMORY_UI_HIDDEN,
        // marks the app as no longer in the foreground. All other levels are ignored.
        if (trimMemory != 10 && trimMemory != 15) {
            if (trimMemory == 20) {
                Thread.UncaughtExceptionHandler uncaughtHandler = CrashLogger.uncaughtHandler;
                CrashLogger.setForeground(false);
                return;
            }
            return;
        }
        Thread.UncaughtExceptionHandler uncaughtHandler = CrashLogger.uncaughtHandler;
        StringBuilder sb = new StringBuilder("memoryPressure(level=");
        sb.append(trimMemory);
        sb.append(")");
        CrashLogger.recordEvent("System", sb.toString());
    }
}
