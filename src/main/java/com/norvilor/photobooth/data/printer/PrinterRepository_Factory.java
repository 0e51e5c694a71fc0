package com.norvilor.photobooth.data.printer;

import android.content.Context;

import com.norvilor.photobooth.data.database.EventDao;

import unnamed.AppSettingsStore;
import unnamed.AssistantClient;
import unnamed.Provider2;

/**
 * Supplies a fresh PrinterRepository on each get(), querying all seven providers once per call.
 */
public final class PrinterRepository_Factory implements Provider2 {
    private final Provider2 contextProvider;

    private final Provider2 settingsManagerProvider;

    private final Provider2 detectionEngineProvider;

    private final Provider2 assistantPrintServiceProvider;

    private final Provider2 printableImageResolverProvider;

    private final Provider2 printExecutionLockProvider;

    private final Provider2 eventDaoProvider;

    /**
     * Parameter order here, in create and in newInstance must stay aligned. All seven are
     * Provider2, so a swap compiles and fails only at the casts in get().
     */
    private PrinterRepository_Factory(Provider2 contextProvider,
            Provider2 settingsManagerProvider, Provider2 detectionEngineProvider,
            Provider2 assistantPrintServiceProvider,
            Provider2 printableImageResolverProvider,
            Provider2 printExecutionLockProvider, Provider2 eventDaoProvider) {
        this.contextProvider = contextProvider;
        this.settingsManagerProvider = settingsManagerProvider;
        this.detectionEngineProvider = detectionEngineProvider;
        this.assistantPrintServiceProvider = assistantPrintServiceProvider;
        this.printableImageResolverProvider = printableImageResolverProvider;
        this.printExecutionLockProvider = printExecutionLockProvider;
        this.eventDaoProvider = eventDaoProvider;
    }

    public static PrinterRepository_Factory create(Provider2 contextProvider,
            Provider2 settingsManagerProvider, Provider2 detectionEngineProvider,
            Provider2 assistantPrintServiceProvider,
            Provider2 printableImageResolverProvider,
            Provider2 printExecutionLockProvider, Provider2 eventDaoProvider) {
        return new PrinterRepository_Factory(contextProvider, settingsManagerProvider, detectionEngineProvider, assistantPrintServiceProvider, printableImageResolverProvider, printExecutionLockProvider, eventDaoProvider);
    }

    /**
     * Argument order mirrors the PrinterRepository constructor: context, settings, detection
     * engine, assistant client, image resolver, execution lock, event DAO.
     */
    public static PrinterRepository newInstance(Context context, AppSettingsStore settingsManager,
            PrinterDetectionEngine detectionEngine, AssistantClient assistantPrintService,
            PrintableImageResolver printableImageResolver, PrintExecutionLock printExecutionLock,
            EventDao eventDao) {
        return new PrinterRepository(context, settingsManager, detectionEngine, assistantPrintService, printableImageResolver, printExecutionLock, eventDao);
    }

    @Override public PrinterRepository get() {
        // Each provider is read in declaration order. Any wrong type throws ClassCastException and
        // no repository is built.
        return newInstance((Context)contextProvider.get(), (AppSettingsStore)settingsManagerProvider.get(), (PrinterDetectionEngine)detectionEngineProvider.get(), (AssistantClient)assistantPrintServiceProvider.get(), (PrintableImageResolver)printableImageResolverProvider.get(), (PrintExecutionLock)printExecutionLockProvider.get(), (EventDao)eventDaoProvider.get());
    }
}
