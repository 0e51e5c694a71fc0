package unnamed

import com.norvilor.photobooth.data.repository.PasPhotoRepository
import android.content.Context
import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.norvilor.photobooth.data.database.AppDatabase
import com.norvilor.photobooth.data.database.EventDao
import com.norvilor.photobooth.data.database.FilterDao
import com.norvilor.photobooth.data.database.FrameDao
import com.norvilor.photobooth.data.database.PhotocardSessionDao
import com.norvilor.photobooth.data.database.SessionDao
import com.norvilor.photobooth.data.printer.CanonSelphyUsbPlugin
import com.norvilor.photobooth.data.printer.CanonSelphyWifiPlugin
import com.norvilor.photobooth.data.printer.EpsonEscpRawPlugin
import com.norvilor.photobooth.data.printer.EpsonIppNetworkPlugin
import com.norvilor.photobooth.data.printer.OkHttpRemotePrintableImageMaterializer
import com.norvilor.photobooth.data.printer.PrintExecutionLock
import com.norvilor.photobooth.data.printer.PrintableImageResolver
import com.norvilor.photobooth.data.printer.PrinterDetectionEngine
import com.norvilor.photobooth.data.printer.PrinterNetworkBinder
import com.norvilor.photobooth.data.printer.PrinterRepository
import com.norvilor.photobooth.data.printer.ThermalEscPosPlugin
import com.norvilor.photobooth.data.printer.thermal.ThermalDiagnosticService
import com.norvilor.photobooth.data.repository.AppConfigRepository
import com.norvilor.photobooth.data.repository.BillingRepository
import com.norvilor.photobooth.data.repository.FilterSyncRepository
import com.norvilor.photobooth.data.repository.PhotocardGenerationRepository
import com.norvilor.photobooth.data.repository.StudioPaymentPolicyRepository
import com.norvilor.photobooth.data.repository.UserSettingsSyncRepository
import com.norvilor.photobooth.domain.printer.EpsonEscprJpegPolicySession
import com.norvilor.photobooth.domain.printer.PrintUseCase
import com.norvilor.photobooth.utils.gallery.GalleryExportWorker
import com.norvilor.photobooth.worker.FinalPhotoWorker
import com.norvilor.photobooth.worker.LogSyncWorker
import com.norvilor.photobooth.worker.PhotocardResumeWorker
import com.norvilor.photobooth.worker.UploadWorker
import com.norvilor.photobooth.data.upload.UploadContractV2Client
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Provider
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import java.time.Clock
import okhttp3.OkHttpClient

/**
 * The application component's switching provider, as Hilt generates it: [id] names the binding,
 * and each case builds that binding's class from the component's other providers (scoped ones
 * come wrapped in DoubleCheck, the worker factories in SingleCheck). [kind] names the component
 * whose switch this is: 1, the application component, the only one.
 *
 * Ids whose class does not compile yet have no case here and fail like an unknown id:
 * 31 CloudSyncOrchestrator, 32 FrameSyncRepository, 34 LogoutState,
 * 41 SyncGuard, 48 OrgLogoUploader,
 * 50 OrgLogoStore, 53 LogoutDeferrer,
 * 56 OrgRepository, 58 DeviceRepository, 59 TenantDataWiper,
 * 60 StarterEventDeduplicator, 62 SessionArchive, 63 StorageCleaner, 64 PrinterChecker,
 * 65 MerchantPaymentApi, 66 FrameCatalogRepository,
 * 72 PhotocardLayoutRepository, 77 SessionHolder, 78 PrintLedgerStore,
 * 80 WeddingStudioApi; 14-16, 37 and 38 are not placed.
 */
class DependencyProvider(
    @JvmField val component: ApplicationComponentImpl,
    @JvmField val id: Int,
    @JvmField val kind: Int,
) : Provider<Any> {

    override fun get(): Any {
        val c = component
        val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(c.applicationContextModule)
        return when (id) {
            0 -> object : WorkerAssistedFactory<FinalPhotoWorker> {
                override fun create(appContext: Context, parameters: WorkerParameters): FinalPhotoWorker =
                    FinalPhotoWorker(
                        appContext, parameters, c.provider1.get() as UploadManager,
                        c.sessionDaoProvider.get() as SessionDao, c.provider4.get() as com.norvilor.photobooth.data.database.UploadSessionContractDao
                    )
            }
            1 -> UploadManager(
                context, c.provider2.get() as AppDatabase, c.sessionAssetDaoProvider.get() as com.norvilor.photobooth.data.database.SessionAssetDao,
                c.uploadSessionContractDaoProvider.get() as com.norvilor.photobooth.data.database.UploadSessionContractDao,
                c.provider5.get() as UploadConfig, c.provider6.get() as WorkManager
            )
            2 -> AppDatabase.getDatabase(context)
            3 -> (c.provider2.get() as AppDatabase).sessionAssetDao()
            4 -> (c.provider2.get() as AppDatabase).uploadSessionContractDao()
            5 -> UploadConfig()
            6 -> WorkManager.getInstance(context)
            7 -> (c.provider2.get() as AppDatabase).sessionDao()
            8 -> object : WorkerAssistedFactory<GalleryExportWorker> {
                override fun create(appContext: Context, parameters: WorkerParameters): GalleryExportWorker =
                    GalleryExportWorker(appContext, parameters)
            }
            9 -> object : WorkerAssistedFactory<LogSyncWorker> {
                override fun create(appContext: Context, parameters: WorkerParameters): LogSyncWorker =
                    LogSyncWorker(appContext, parameters, c.supabaseClientProvider.get() as SupabaseClient)
            }
            10 -> SupabaseModule.provideSupabaseClient(context)
            11 -> object : WorkerAssistedFactory<PhotocardResumeWorker> {
                override fun create(appContext: Context, parameters: WorkerParameters): PhotocardResumeWorker =
                    PhotocardResumeWorker(
                        appContext, parameters, c.provider12.get() as PhotocardGenerationRepository,
                        c.photocardSessionDaoProvider.get() as PhotocardSessionDao
                    )
            }
            12 -> PhotocardGenerationRepository(context, c.provider13.get() as OkHttpClient, c.supabaseClientProvider.get() as SupabaseClient)
            13 -> OkHttpClient()
            17 -> {
                val supabase = c.supabaseClientProvider.get() as SupabaseClient
                SingleFlightRefresher { supabase.auth.refreshCurrentSession() }
            }
            18 -> (c.provider2.get() as AppDatabase).photocardSessionDao()
            19 -> object : WorkerAssistedFactory<UploadWorker> {
                override fun create(appContext: Context, parameters: WorkerParameters): UploadWorker =
                    UploadWorker(
                        appContext, parameters, c.sessionAssetDaoProvider.get() as com.norvilor.photobooth.data.database.SessionAssetDao,
                        c.sessionDaoProvider.get() as SessionDao, c.photocardSessionDaoProvider.get() as PhotocardSessionDao,
                        c.uploadSessionContractDaoProvider.get() as com.norvilor.photobooth.data.database.UploadSessionContractDao,
                        c.sessionSyncClientProvider.get() as SessionSyncClient, c.provider21.get() as UploadContractV2Client,
                        c.networkStatusFlowsProvider.get() as NetworkStatusFlows,
                        c.photographerSessionDaoProvider.get() as com.norvilor.photobooth.data.database.PhotographerSessionDao,
                        c.provider1.get() as UploadManager, c.provider22.get() as UploadEngine, SessionAssetManifestStore(context),
                        c.provider23.get() as CoreUploadRepository
                    )
            }
            20 -> SessionSyncClient(c.supabaseClientProvider.get() as SupabaseClient, c.authRepositoryProvider.get() as AuthRepository, c.provider13.get() as OkHttpClient)
            21 -> UploadContractV2Client(
                c.supabaseClientProvider.get() as SupabaseClient, c.authRepositoryProvider.get() as AuthRepository,
                c.provider13.get() as OkHttpClient, c.sessionPolicyStoreProvider.get() as SessionPolicyStore
            )
            22 -> UploadEngine(c.supabaseClientProvider.get() as SupabaseClient, c.authRepositoryProvider.get() as AuthRepository, c.provider13.get() as OkHttpClient)
            23 -> CoreUploadRepository(c.sessionAssetDaoProvider.get() as com.norvilor.photobooth.data.database.SessionAssetDao)
            24 -> (c.provider2.get() as AppDatabase).photographerSessionDao()
            25 -> SubscriptionRepository(
                c.supabaseClientProvider.get() as SupabaseClient, c.provider26.get() as SubscriptionCache2,
                c.provider27.get() as Clock, c.provider17.get() as SingleFlightRefresher, context
            )
            26 -> SubscriptionCache2(context)
            27 -> Clock.systemUTC()
            28 -> AppSettingsStore(context)
            29 -> UserSettingsAutoSync(
                c.settingsRepositoryProvider.get() as UserSettingsSyncRepository,
                PlanCloudSyncEntitlement(c.subscriptionRepositoryProvider.get() as SubscriptionRepository),
                c.supabaseClientProvider.get() as SupabaseClient, c.networkStatusFlowsProvider.get() as NetworkStatusFlows
            )
            30 -> UserSettingsSyncRepository(c.supabaseClientProvider.get() as SupabaseClient, c.appSettingsStoreProvider.get() as AppSettingsStore)
            33 -> (c.provider2.get() as AppDatabase).frameDao()
            35 -> EventSyncRepository(
                c.eventDaoProvider.get() as EventDao, c.sessionDaoProvider.get() as SessionDao,
                c.supabaseClientProvider.get() as SupabaseClient, c.provider2.get() as AppDatabase,
                c.subscriptionRepositoryProvider.get() as SubscriptionRepository
            )
            36 -> (c.provider2.get() as AppDatabase).eventDao()
            39 -> FilterSyncRepository(c.supabaseClientProvider.get() as SupabaseClient, c.filterDaoProvider.get() as FilterDao)
            40 -> (c.provider2.get() as AppDatabase).filterDao()
            42 -> StudioPaymentPolicyRepository(
                context, c.provider43.get() as PaymentApiClient,
                PaymentPolicySession(c.provider45.get() as AuthRepository, c.subscriptionRepositoryProvider.get() as SubscriptionRepository)
            )
            43 -> PaymentApiClient(c.supabaseClientProvider.get() as SupabaseClient, c.provider13.get() as OkHttpClient)
            44 -> AppConfigRepository(c.supabaseClientProvider.get() as SupabaseClient, context)
            45 -> AuthRepository(c.supabaseClientProvider.get() as SupabaseClient, c.provider17.get() as SingleFlightRefresher, context)
            46 -> PrintReportOutbox(context, c.paymentApiClientProvider.get() as PaymentApiClient, c.networkStatusFlowsProvider.get() as NetworkStatusFlows)
            47 -> NetworkStatusFlows(context)
            51 -> BillingRepository(
                context, c.supabaseClientProvider.get() as SupabaseClient,
                c.subscriptionRepositoryProvider.get() as SubscriptionRepository, c.provider17.get() as SingleFlightRefresher
            )
            52 -> EpsonEscprJpegPolicySession()
            54 -> SessionImporter(context, c.appSettingsStoreProvider.get() as AppSettingsStore, c.pickedMediaImporterProvider.get() as PickedMediaImporter)
            55 -> PickedMediaImporter(context)
            57 -> SessionPolicyStore(context)
            61 -> (c.provider2.get() as AppDatabase).photographerFrameDao()
            67 -> (c.provider2.get() as AppDatabase).layoutTemplateDao()
            68 -> PrintGrantManager(
                c.paymentApiClientProvider.get() as PaymentApiClient, c.authRepositoryProvider.get() as AuthRepository,
                c.printReportOutboxProvider.get() as PrintReportOutbox
            )
            69 -> {
                val supabase = c.supabaseClientProvider.get() as SupabaseClient
                val http = c.provider13.get() as OkHttpClient
                val settings = c.appSettingsStoreProvider.get() as AppSettingsStore
                PasPhotoRepository(context, supabase, http, settings, TokenRepository(settings), StudioStorageRepository(supabase, http))
                    .also { it.deviceIdProvider = DeviceIdProvider(c.authRepositoryProvider.get() as AuthRepository) }
            }
            70 -> PrintUseCase(
                context, c.provider83.get() as PrinterRepository, c.appSettingsStoreProvider.get() as AppSettingsStore,
                c.provider84.get() as BoothPolicyRepository, c.deviceMonitorProvider.get() as PrintGrantManager
            )
            71 -> MerchantConfigRepo(c.supabaseClientProvider.get() as SupabaseClient)
            74 -> PrinterAssistantClient(
                c.provider86.get() as OpaqueToken, c.provider85.get() as PrinterNetworkBinder,
                c.appSettingsStoreProvider.get() as AppSettingsStore
            )
            // The printer plugins are bound into the engine's set (no module of the first commit binds them).
            73 -> {
                val binder = c.provider85.get() as PrinterNetworkBinder
                PrinterDetectionEngine(setOf(
                    CanonSelphyUsbPlugin(context), CanonSelphyWifiPlugin(context), EpsonIppNetworkPlugin(binder),
                    EpsonEscpRawPlugin(context, binder, c.epsonPolicySessionProvider.get() as EpsonEscprJpegPolicySession),
                    ThermalEscPosPlugin(c.appSettingsStoreProvider.get() as AppSettingsStore),
                ))
            }
            75 -> AssistantClient(c.printerHelperProvider.get() as PrinterAssistantClient)
            76 -> ThermalDiagnosticService(context)
            82 -> EntitlementsLimitsLoader(c.frameDaoProvider.get() as FrameDao, c.subscriptionRepositoryProvider.get() as SubscriptionRepository)
            83 -> PrinterRepository(
                context, c.appSettingsStoreProvider.get() as AppSettingsStore, c.printerDetectionEngineProvider.get() as PrinterDetectionEngine,
                c.printerHelperProvider.get() as PrinterAssistantClient,
                PrintableImageResolver(context, OkHttpRemotePrintableImageMaterializer(context, c.provider13.get() as OkHttpClient)),
                PrintExecutionLock(context), c.eventDaoProvider.get() as EventDao
            )
            84 -> BoothPolicyRepository(
                context, c.provider13.get() as OkHttpClient, c.supabaseClientProvider.get() as SupabaseClient,
                c.authRepositoryProvider.get() as AuthRepository
            )
            85 -> PrinterNetworkBinder(context)
            86 -> OpaqueToken(context)
            87 -> FrameCatalogCache(context)
            79 -> SupportSnapshotLoader(c.provider88.get() as SupportContentCache, c.provider89.get() as SupportClient)
            88 -> SupportContentCache(context)
            89 -> SupportClient(c.provider13.get() as OkHttpClient)
            49 -> FrameStorageClient(
                c.supabaseClientProvider.get() as SupabaseClient, c.authRepositoryProvider.get() as AuthRepository, context
            )
            81 -> com.norvilor.photobooth.data.repository.AiFrameGenerationRepository(
                context, c.supabaseClientProvider.get() as SupabaseClient, c.provider13.get() as OkHttpClient,
                c.provider49.get() as FrameStorageClient, c.provider90.get() as TokenLedger, c.provider91.get() as DeviceIdProvider
            )
            90 -> TokenLedger(c.appSettingsStoreProvider.get() as AppSettingsStore)
            91 -> DeviceIdProvider(c.authRepositoryProvider.get() as AuthRepository)
            else -> throw AssertionError(id)
        }
    }
}
