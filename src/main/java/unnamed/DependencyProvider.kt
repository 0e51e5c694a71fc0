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
import com.norvilor.photobooth.data.database.SessionDao
import com.norvilor.photobooth.data.printer.PrinterNetworkBinder
import com.norvilor.photobooth.data.repository.AppConfigRepository
import com.norvilor.photobooth.data.repository.BillingRepository
import com.norvilor.photobooth.data.repository.FilterSyncRepository
import com.norvilor.photobooth.data.repository.StudioPaymentPolicyRepository
import com.norvilor.photobooth.data.repository.UserSettingsSyncRepository
import com.norvilor.photobooth.domain.printer.EpsonEscprJpegPolicySession
import com.norvilor.photobooth.worker.LogSyncWorker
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
 * 0 FinalPhotoWorker, 1 UploadManager, 5 UploadConfig, 8 GalleryExportWorker,
 * 11 PhotocardResumeWorker, 12 PhotocardGenerationRepository, 19 UploadWorker, 20 SessionSyncClient,
 * 21 UploadContractV2Client, 22 UploadEngine, 23 CoreUploadRepository, 29 UserSettingsAutoSync,
 * 31 CloudSyncOrchestrator, 32 FrameSyncRepository, 34 LogoutState,
 * 41 SyncGuard, 46 PrintReportOutbox, 48 OrgLogoUploader,
 * 49 FrameStorageClient, 50 OrgLogoStore, 53 LogoutDeferrer, 54 SessionImporter,
 * 55 PickedMediaImporter, 56 OrgRepository, 58 DeviceRepository, 59 TenantDataWiper,
 * 60 StarterEventDeduplicator, 62 SessionArchive, 63 StorageCleaner, 64 PrinterChecker,
 * 65 MerchantPaymentApi, 66 FrameCatalogRepository, 68 PrintGrantManager, 69 PasPhotoRepository,
 * 70 PrintUseCase, 72 PhotocardLayoutRepository, 73 PrinterDetectionEngine,
 * 75 AssistantClient, 76 ThermalDiagnosticService, 77 SessionHolder, 78 PrintLedgerStore,
 * 79 SupportSnapshotLoader, 80 WeddingStudioApi, 81 AiFrameGenerationRepository,
 * 83 PrinterRepository, 88 SupportContentCache,
 * 89 SupportRemoteSource, 90 TokenLedger, 91 DeviceIdProvider; 14-16, 37 and 38 are not placed.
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
            2 -> AppDatabase.getDatabase(context)
            3 -> (c.provider2.get() as AppDatabase).sessionAssetDao()
            4 -> (c.provider2.get() as AppDatabase).uploadSessionContractDao()
            6 -> WorkManager.getInstance(context)
            7 -> (c.provider2.get() as AppDatabase).sessionDao()
            9 -> object : WorkerAssistedFactory<LogSyncWorker> {
                override fun create(appContext: Context, parameters: WorkerParameters): LogSyncWorker =
                    LogSyncWorker(appContext, parameters, c.supabaseClientProvider.get() as SupabaseClient)
            }
            10 -> SupabaseModule.provideSupabaseClient(context)
            13 -> OkHttpClient()
            17 -> {
                val supabase = c.supabaseClientProvider.get() as SupabaseClient
                SingleFlightRefresher { supabase.auth.refreshCurrentSession() }
            }
            18 -> (c.provider2.get() as AppDatabase).photocardSessionDao()
            24 -> (c.provider2.get() as AppDatabase).photographerSessionDao()
            25 -> SubscriptionRepository(
                c.supabaseClientProvider.get() as SupabaseClient, c.provider26.get() as SubscriptionCache2,
                c.provider27.get() as Clock, c.provider17.get() as SingleFlightRefresher, context
            )
            26 -> SubscriptionCache2(context)
            27 -> Clock.systemUTC()
            28 -> AppSettingsStore(context)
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
            47 -> NetworkStatusFlows(context)
            51 -> BillingRepository(
                context, c.supabaseClientProvider.get() as SupabaseClient,
                c.subscriptionRepositoryProvider.get() as SubscriptionRepository, c.provider17.get() as SingleFlightRefresher
            )
            52 -> EpsonEscprJpegPolicySession()
            57 -> SessionPolicyStore(context)
            61 -> (c.provider2.get() as AppDatabase).photographerFrameDao()
            67 -> (c.provider2.get() as AppDatabase).layoutTemplateDao()
            69 -> {
                val supabase = c.supabaseClientProvider.get() as SupabaseClient
                val http = c.provider13.get() as OkHttpClient
                val settings = c.appSettingsStoreProvider.get() as AppSettingsStore
                PasPhotoRepository(context, supabase, http, settings, TokenRepository(settings), StudioStorageRepository(supabase, http))
                    .also { it.deviceIdProvider = DeviceIdProvider(c.authRepositoryProvider.get() as AuthRepository) }
            }
            71 -> MerchantConfigRepo(c.supabaseClientProvider.get() as SupabaseClient)
            74 -> PrinterAssistantClient(
                c.provider86.get() as OpaqueToken, c.provider85.get() as PrinterNetworkBinder,
                c.appSettingsStoreProvider.get() as AppSettingsStore
            )
            82 -> EntitlementsLimitsLoader(c.frameDaoProvider.get() as FrameDao, c.subscriptionRepositoryProvider.get() as SubscriptionRepository)
            84 -> BoothPolicyRepository(
                context, c.provider13.get() as OkHttpClient, c.supabaseClientProvider.get() as SupabaseClient,
                c.authRepositoryProvider.get() as AuthRepository
            )
            85 -> PrinterNetworkBinder(context)
            86 -> OpaqueToken(context)
            87 -> FrameCatalogCache(context)
            else -> throw AssertionError(id)
        }
    }
}
