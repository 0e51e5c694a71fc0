/*
 * Supplies PrinterRepository objects to Dagger from seven providers: Context, AppSettingsStore,
 * PrinterDetectionEngine, PrinterAssistantClient, PrintableImageResolver, PrintExecutionLock and
 * EventDao. create only records the providers, and get resolves each one and passes the results to
 * newInstance, which calls the repository constructor in the same order.
 */
package com.norvilor.photobooth.data.printer;

import android.content.Context;

import com.norvilor.photobooth.data.database.EventDao;

import unnamed.AppSettingsStore;
import unnamed.PrinterAssistantClient;
import dagger.internal.Provider;

public final class PrinterRepository_Factory implements Provider {
    private final Provider contextProvider;

    private final Provider settingsManagerProvider;

    private final Provider detectionEngineProvider;

    private final Provider assistantPrintServiceProvider;

    private final Provider printableImageResolverProvider;

    private final Provider printExecutionLockProvider;

    private final Provider eventDaoProvider;

    /**
     * Parameter order here, in create and in newInstance must match. All seven are untyped
     * Provider values, so swapping two still compiles but fails at the cast in get.
     */
    private PrinterRepository_Factory(Provider contextProvider,
            Provider settingsManagerProvider, Provider detectionEngineProvider,
            Provider assistantPrintServiceProvider,
            Provider printableImageResolverProvider,
            Provider printExecutionLockProvider, Provider eventDaoProvider) {
        // The fields are read only in get, so no dependency is created while the factory itself is
        // built.
        this.contextProvider = contextProvider;
        this.settingsManagerProvider = settingsManagerProvider;
        this.detectionEngineProvider = detectionEngineProvider;
        this.assistantPrintServiceProvider = assistantPrintServiceProvider;
        this.printableImageResolverProvider = printableImageResolverProvider;
        this.printExecutionLockProvider = printExecutionLockProvider;
        this.eventDaoProvider = eventDaoProvider;
    }

    public static PrinterRepository_Factory create(Provider contextProvider,
            Provider settingsManagerProvider, Provider detectionEngineProvider,
            Provider assistantPrintServiceProvider,
            Provider printableImageResolverProvider,
            Provider printExecutionLockProvider, Provider eventDaoProvider) {
        return new PrinterRepository_Factory(contextProvider, settingsManagerProvider, detectionEngineProvider, assistantPrintServiceProvider, printableImageResolverProvider, printExecutionLockProvider, eventDaoProvider);
    }

    /**
     * The settingsManager parameter is typed AppSettingsStore, and assistantPrintService is typed
     * PrinterAssistantClient.
     */
    public static PrinterRepository newInstance(Context context, AppSettingsStore settingsManager,
            PrinterDetectionEngine detectionEngine, PrinterAssistantClient assistantPrintService,
            PrintableImageResolver printableImageResolver, PrintExecutionLock printExecutionLock,
            EventDao eventDao) {
        return new PrinterRepository(context, settingsManager, detectionEngine, assistantPrintService, printableImageResolver, printExecutionLock, eventDao);
    }

    @Override public PrinterRepository get() {
        // Resolves the providers left to right and builds a new repository on each call. A
        // provider that returns the wrong type throws ClassCastException at its cast before the
        // constructor runs.
        return newInstance((Context)contextProvider.get(), (AppSettingsStore)settingsManagerProvider.get(), (PrinterDetectionEngine)detectionEngineProvider.get(), (PrinterAssistantClient)assistantPrintServiceProvider.get(), (PrintableImageResolver)printableImageResolverProvider.get(), (PrintExecutionLock)printExecutionLockProvider.get(), (EventDao)eventDaoProvider.get());
    }
}
