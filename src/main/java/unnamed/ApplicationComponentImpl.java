/*
 * Builds and holds the singleton-level dependency providers of a Hilt component and hands out
 * builders for activity-retained and service components. The constructor first stores the
 * ApplicationContextModule. It then creates one Provider per integer binding id: most through
 * StringFormatUtils.provider and five through a DependencyProvider wrapped by LazyProviders.wrap,
 * each given this component and its id. It then copies those same Provider objects into fields
 * named after their bindings, where a few ids appear under two names. Readers get a value by
 * calling get on a field and casting the raw result, as getSessionDao does for id 7.
 */
package unnamed;

import com.norvilor.photobooth.data.database.SessionDao;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import java.util.Set;
import dagger.internal.Provider;

/**
 * All fields are public and final, so the whole set of providers and names is fixed once the
 * constructor returns; the three overrides supply the set and child builders the parent type
 * declares.
 */
public final class ApplicationComponentImpl extends AppSingletonComponent {

    /**
     * Points at this same object; instance field initializers run before the constructor body, so
     * it is already non-null when the body passes it to every provider factory below.
     */
    public final ApplicationComponentImpl component = this;

    /**
     * Set as the very first statement of the constructor, before any provider receives the
     * component.
     */
    public final ApplicationContextModule applicationContextModule;

    /**
     * One numbered provider per binding id, the number matching the id given at construction; the
     * declarations follow the constructor's assignment order. Provider is the raw dagger.internal
     * type, so get returns Object and every reader must cast the result itself.
     */
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;
    public final Provider provider6;
    public final Provider provider1;
    public final Provider sessionDaoProvider;
    public final Provider provider0;
    public final Provider provider8;
    public final Provider provider10;
    public final Provider provider9;
    public final Provider provider14;
    public final Provider provider13;
    public final Provider provider17;
    public final Provider provider16;
    public final Provider provider15;
    public final Provider provider12;
    public final Provider provider18;
    public final Provider provider11;
    public final Provider provider20;
    public final Provider provider21;
    public final Provider provider23;
    public final Provider provider22;
    public final Provider provider24;
    public final Provider provider19;
    public final Provider provider26;
    public final Provider provider27;
    public final Provider provider25;
    public final Provider provider28;
    public final Provider provider30;
    public final Provider provider33;
    public final Provider provider34;
    public final Provider provider32;
    public final Provider provider36;
    public final Provider provider37;
    public final Provider provider38;
    public final Provider provider35;
    public final Provider provider40;
    public final Provider provider39;
    public final Provider provider41;
    public final Provider provider43;
    public final Provider provider42;
    public final Provider provider31;
    public final Provider provider29;
    public final Provider provider44;
    public final Provider provider45;
    public final Provider provider47;
    public final Provider provider46;
    public final Provider provider48;
    public final Provider provider52;
    public final Provider provider53;
    public final Provider provider55;
    public final Provider provider54;
    public final Provider provider57;
    public final Provider provider56;
    public final Provider provider58;
    public final Provider provider51;
    public final Provider provider60;
    public final Provider provider61;
    public final Provider provider59;
    public final Provider provider63;
    public final Provider provider62;
    public final Provider provider64;
    public final Provider provider50;
    public final Provider provider65;
    public final Provider provider49;
    public final Provider provider66;
    public final Provider provider67;
    public final Provider provider68;
    public final Provider provider69;
    public final Provider provider70;
    public final Provider provider72;
    public final Provider provider71;
    public final Provider provider73;
    public final Provider provider74;
    public final Provider provider75;
    public final Provider provider76;
    public final Provider provider78;
    public final Provider provider77;
    public final Provider provider79;
    public final Provider provider80;
    public final Provider provider82;
    public final Provider provider81;
    public final Provider provider83;
    public final Provider provider84;
    public final Provider provider85;
    public final Provider provider86;
    public final Provider provider87;
    public final Provider provider89;
    public final Provider provider90;
    public final Provider provider88;
    public final Provider provider91;
    /**
     * The providers above under the names their readers (HiltBaseApplication, SwitchingProvider,
     * the entry points) use; several names can share one binding. DependencyProvider says which
     * class each id builds.
     */
    public final Provider finalPhotoWorkerProvider;
    public final Provider uploadManagerProvider;
    public final Provider sessionAssetDaoProvider;
    public final Provider uploadSessionContractDaoProvider;
    public final Provider galleryExportWorkerProvider;
    public final Provider logSyncWorkerProvider;
    public final Provider supabaseClientProvider;
    public final Provider photocardResumeWorkerProvider;
    public final Provider photocardSessionDaoProvider;
    public final Provider uploadWorkerProvider;
    public final Provider sessionSyncClientProvider;
    public final Provider photographerSessionDaoProvider;
    public final Provider subscriptionRepositoryProvider;
    public final Provider appSettingsStoreProvider;
    public final Provider preferenceStoreProvider;
    public final Provider userSettingsAutoSyncProvider;
    public final Provider settingsRepositoryProvider;
    public final Provider cloudSyncOrchestratorProvider;
    public final Provider frameSyncContextProvider;
    public final Provider frameDaoProvider;
    public final Provider logoutStateProvider;
    public final Provider eventSyncRepositoryProvider;
    public final Provider eventDaoProvider;
    public final Provider filterDaoProvider;
    public final Provider accountRepositoryProvider;
    public final Provider paymentApiClientProvider;
    public final Provider appConfigRepositoryProvider;
    public final Provider supportRepositoryProvider;
    public final Provider authRepositoryProvider;
    public final Provider printReportOutboxProvider;
    public final Provider networkStatusFlowsProvider;
    public final Provider networkStatusProvider;
    public final Provider deviceRepositoryProvider;
    public final Provider frameStorageClientProvider;
    public final Provider userSessionProvider;
    public final Provider frameRepositoryProvider;
    public final Provider epsonPolicySessionProvider;
    public final Provider logoutDeferrerProvider;
    public final Provider sessionImporterProvider;
    public final Provider pickedMediaImporterProvider;
    public final Provider boothConfigRepositoryProvider;
    public final Provider sessionPolicyStoreProvider;
    public final Provider deviceRegistrationProvider;
    public final Provider appSettingsProvider;
    public final Provider starterEventDeduplicatorProvider;
    public final Provider photographerFrameDaoProvider;
    public final Provider sessionArchiveProvider;
    public final Provider storageCleanerProvider;
    public final Provider printerCheckerProvider;
    public final Provider voucherServiceProvider;
    public final Provider frameCatalogRepositoryProvider;
    public final Provider layoutTemplateDaoProvider;
    public final Provider deviceMonitorProvider;
    public final Provider photoBoothRepositoryProvider;
    public final Provider printUseCaseProvider;
    public final Provider merchantConfigRepoProvider;
    public final Provider photocardLayoutRepositoryProvider;
    public final Provider printerDetectionEngineProvider;
    public final Provider printerHelperProvider;
    public final Provider assistantClientProvider;
    public final Provider thermalDiagnosticServiceProvider;
    public final Provider sessionHolderProvider;
    public final Provider printLedgerStoreProvider;
    public final Provider supportSnapshotLoaderProvider;
    public final Provider weddingStudioApiProvider;
    public final Provider aiFrameGenerationRepository;
    public final Provider limitsLoaderProvider;

    /**
     * Builds all id providers first and only then assigns the named aliases. Each factory call
     * receives this component while later fields are still null. The constructor itself never
     * calls get on any provider, so none is asked for a value while the component is half built.
     */
    public ApplicationComponentImpl(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        // Every StringFormatUtils.provider call below passes this component and the same id as its
        // field's number, for example id 2 for provider2; id 7 is the one exception in naming,
        // stored as sessionDaoProvider.
        this.provider2 = StringFormatUtils.provider(component, 2);
        this.provider3 = StringFormatUtils.provider(component, 3);
        this.provider4 = StringFormatUtils.provider(component, 4);
        this.provider5 = StringFormatUtils.provider(component, 5);
        this.provider6 = StringFormatUtils.provider(component, 6);
        this.provider1 = StringFormatUtils.provider(component, 1);
        // Id 7 has no numbered field; getSessionDao reads it straight from this name.
        this.sessionDaoProvider = StringFormatUtils.provider(component, 7);
        // Ids 0, 8, 9, 11 and 19 are built differently: a DependencyProvider for the id, with the
        // same third argument 1 in all five, is passed to LazyProviders.wrap instead of going
        // through StringFormatUtils.provider. These five are exactly the ids later published under
        // the worker names, from finalPhotoWorkerProvider to uploadWorkerProvider.
        this.provider0 = LazyProviders.wrap(new DependencyProvider(component, 0, 1));
        this.provider8 = LazyProviders.wrap(new DependencyProvider(component, 8, 1));
        this.provider10 = StringFormatUtils.provider(component, 10);
        this.provider9 = LazyProviders.wrap(new DependencyProvider(component, 9, 1));
        this.provider14 = StringFormatUtils.provider(component, 14);
        this.provider13 = StringFormatUtils.provider(component, 13);
        this.provider17 = StringFormatUtils.provider(component, 17);
        this.provider16 = StringFormatUtils.provider(component, 16);
        this.provider15 = StringFormatUtils.provider(component, 15);
        this.provider12 = StringFormatUtils.provider(component, 12);
        this.provider18 = StringFormatUtils.provider(component, 18);
        this.provider11 = LazyProviders.wrap(new DependencyProvider(component, 11, 1));
        this.provider20 = StringFormatUtils.provider(component, 20);
        this.provider21 = StringFormatUtils.provider(component, 21);
        this.provider23 = StringFormatUtils.provider(component, 23);
        this.provider22 = StringFormatUtils.provider(component, 22);
        this.provider24 = StringFormatUtils.provider(component, 24);
        // Last of the five wrapped ids; every provider after it, up to id 91, comes from
        // StringFormatUtils.provider.
        this.provider19 = LazyProviders.wrap(new DependencyProvider(component, 19, 1));
        this.provider26 = StringFormatUtils.provider(component, 26);
        this.provider27 = StringFormatUtils.provider(component, 27);
        this.provider25 = StringFormatUtils.provider(component, 25);
        // Id 28 is one of three ids, with 44 and 47, that the alias block publishes under two
        // names each.
        this.provider28 = StringFormatUtils.provider(component, 28);
        this.provider30 = StringFormatUtils.provider(component, 30);
        this.provider33 = StringFormatUtils.provider(component, 33);
        this.provider34 = StringFormatUtils.provider(component, 34);
        this.provider32 = StringFormatUtils.provider(component, 32);
        this.provider36 = StringFormatUtils.provider(component, 36);
        this.provider37 = StringFormatUtils.provider(component, 37);
        this.provider38 = StringFormatUtils.provider(component, 38);
        this.provider35 = StringFormatUtils.provider(component, 35);
        this.provider40 = StringFormatUtils.provider(component, 40);
        this.provider39 = StringFormatUtils.provider(component, 39);
        this.provider41 = StringFormatUtils.provider(component, 41);
        this.provider43 = StringFormatUtils.provider(component, 43);
        this.provider42 = StringFormatUtils.provider(component, 42);
        this.provider31 = StringFormatUtils.provider(component, 31);
        this.provider29 = StringFormatUtils.provider(component, 29);
        this.provider44 = StringFormatUtils.provider(component, 44);
        this.provider45 = StringFormatUtils.provider(component, 45);
        this.provider47 = StringFormatUtils.provider(component, 47);
        this.provider46 = StringFormatUtils.provider(component, 46);
        this.provider48 = StringFormatUtils.provider(component, 48);
        this.provider52 = StringFormatUtils.provider(component, 52);
        this.provider53 = StringFormatUtils.provider(component, 53);
        this.provider55 = StringFormatUtils.provider(component, 55);
        this.provider54 = StringFormatUtils.provider(component, 54);
        this.provider57 = StringFormatUtils.provider(component, 57);
        this.provider56 = StringFormatUtils.provider(component, 56);
        this.provider58 = StringFormatUtils.provider(component, 58);
        this.provider51 = StringFormatUtils.provider(component, 51);
        this.provider60 = StringFormatUtils.provider(component, 60);
        this.provider61 = StringFormatUtils.provider(component, 61);
        this.provider59 = StringFormatUtils.provider(component, 59);
        this.provider63 = StringFormatUtils.provider(component, 63);
        this.provider62 = StringFormatUtils.provider(component, 62);
        this.provider64 = StringFormatUtils.provider(component, 64);
        this.provider50 = StringFormatUtils.provider(component, 50);
        this.provider65 = StringFormatUtils.provider(component, 65);
        this.provider49 = StringFormatUtils.provider(component, 49);
        this.provider66 = StringFormatUtils.provider(component, 66);
        this.provider67 = StringFormatUtils.provider(component, 67);
        this.provider68 = StringFormatUtils.provider(component, 68);
        this.provider69 = StringFormatUtils.provider(component, 69);
        this.provider70 = StringFormatUtils.provider(component, 70);
        this.provider72 = StringFormatUtils.provider(component, 72);
        this.provider71 = StringFormatUtils.provider(component, 71);
        this.provider73 = StringFormatUtils.provider(component, 73);
        this.provider74 = StringFormatUtils.provider(component, 74);
        this.provider75 = StringFormatUtils.provider(component, 75);
        this.provider76 = StringFormatUtils.provider(component, 76);
        this.provider78 = StringFormatUtils.provider(component, 78);
        this.provider77 = StringFormatUtils.provider(component, 77);
        this.provider79 = StringFormatUtils.provider(component, 79);
        this.provider80 = StringFormatUtils.provider(component, 80);
        this.provider82 = StringFormatUtils.provider(component, 82);
        this.provider81 = StringFormatUtils.provider(component, 81);
        // Ids 83 to 91 receive no named alias below, so they are read only through their numbered
        // fields, as are several lower ids such as 2, 5 and 6.
        this.provider83 = StringFormatUtils.provider(component, 83);
        this.provider84 = StringFormatUtils.provider(component, 84);
        this.provider85 = StringFormatUtils.provider(component, 85);
        this.provider86 = StringFormatUtils.provider(component, 86);
        this.provider87 = StringFormatUtils.provider(component, 87);
        this.provider89 = StringFormatUtils.provider(component, 89);
        this.provider90 = StringFormatUtils.provider(component, 90);
        this.provider88 = StringFormatUtils.provider(component, 88);
        this.provider91 = StringFormatUtils.provider(component, 91);
        // The named providers are the id providers above, read under their binding's name.
        this.finalPhotoWorkerProvider = provider0;
        // Each alias line must stay below the line that assigns its source field, because Java
        // rejects reading a blank final field by simple name before it is definitely assigned.
        // Aliases copy the reference, so a name and its numbered field are the same Provider
        // object.
        this.uploadManagerProvider = provider1;
        this.sessionAssetDaoProvider = provider3;
        this.uploadSessionContractDaoProvider = provider4;
        this.galleryExportWorkerProvider = provider8;
        this.logSyncWorkerProvider = provider9;
        this.supabaseClientProvider = provider10;
        this.photocardResumeWorkerProvider = provider11;
        this.photocardSessionDaoProvider = provider18;
        this.uploadWorkerProvider = provider19;
        this.sessionSyncClientProvider = provider20;
        this.photographerSessionDaoProvider = provider24;
        this.subscriptionRepositoryProvider = provider25;
        this.appSettingsStoreProvider = provider28;
        // Same object as appSettingsStoreProvider, so a get through either name reaches one
        // provider and whatever it yields.
        this.preferenceStoreProvider = provider28;
        this.userSettingsAutoSyncProvider = provider29;
        this.settingsRepositoryProvider = provider30;
        this.cloudSyncOrchestratorProvider = provider31;
        this.frameSyncContextProvider = provider32;
        this.frameDaoProvider = provider33;
        this.logoutStateProvider = provider34;
        this.eventSyncRepositoryProvider = provider35;
        this.eventDaoProvider = provider36;
        this.filterDaoProvider = provider40;
        this.accountRepositoryProvider = provider42;
        this.paymentApiClientProvider = provider43;
        this.appConfigRepositoryProvider = provider44;
        // Shares id 44 with appConfigRepositoryProvider, so both names hold one Provider object.
        this.supportRepositoryProvider = provider44;
        this.authRepositoryProvider = provider45;
        this.printReportOutboxProvider = provider46;
        this.networkStatusFlowsProvider = provider47;
        // Shares id 47 with networkStatusFlowsProvider, so both names hold one Provider object.
        this.networkStatusProvider = provider47;
        this.deviceRepositoryProvider = provider48;
        this.frameStorageClientProvider = provider49;
        this.userSessionProvider = provider50;
        this.frameRepositoryProvider = provider51;
        this.epsonPolicySessionProvider = provider52;
        this.logoutDeferrerProvider = provider53;
        this.sessionImporterProvider = provider54;
        this.pickedMediaImporterProvider = provider55;
        this.boothConfigRepositoryProvider = provider56;
        this.sessionPolicyStoreProvider = provider57;
        this.deviceRegistrationProvider = provider58;
        this.appSettingsProvider = provider59;
        this.starterEventDeduplicatorProvider = provider60;
        this.photographerFrameDaoProvider = provider61;
        this.sessionArchiveProvider = provider62;
        this.storageCleanerProvider = provider63;
        this.printerCheckerProvider = provider64;
        this.voucherServiceProvider = provider65;
        this.frameCatalogRepositoryProvider = provider66;
        this.layoutTemplateDaoProvider = provider67;
        this.deviceMonitorProvider = provider68;
        this.photoBoothRepositoryProvider = provider69;
        this.printUseCaseProvider = provider70;
        this.merchantConfigRepoProvider = provider71;
        this.photocardLayoutRepositoryProvider = provider72;
        this.printerDetectionEngineProvider = provider73;
        this.printerHelperProvider = provider74;
        this.assistantClientProvider = provider75;
        this.thermalDiagnosticServiceProvider = provider76;
        this.sessionHolderProvider = provider77;
        this.printLedgerStoreProvider = provider78;
        this.supportSnapshotLoaderProvider = provider79;
        this.weddingStudioApiProvider = provider80;
        // Unlike its neighbours this name has no Provider suffix, but it still holds the Provider
        // for id 81 rather than a built value, so callers must call get on it.
        this.aiFrameGenerationRepository = provider81;
        this.limitsLoaderProvider = provider82;
    }

    /**
     * Calls get on id 7's provider and casts the Object result to SessionDao; because the Provider
     * is raw, a provider yielding another type is caught only here, as a ClassCastException at the
     * cast.
     */
    public final SessionDao getSessionDao() {
        return (SessionDao) sessionDaoProvider.get();
    }

    /**
     * Returns the object held in SetDefaults.SET after the class-loading read below; no set is
     * created per call, so each call returns whatever that static field holds at the time.
     */
    @Override
    public final Set getDisableFragmentGetContextFix() {
        // reading the field forces class initialization
        int unusedSize = CollectionDefaults.SIZE;
        return SetDefaults.SET;
    }

    /**
     * Makes a new builder on each call and passes it this component, so every activity-retained
     * builder keeps a reference to this singleton.
     */
    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilderImpl(component);
    }

    /**
     * Also makes a new builder per call, but its constructor takes no arguments, so this method
     * gives it no reference to this component.
     */
    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilderImpl();
    }
}
