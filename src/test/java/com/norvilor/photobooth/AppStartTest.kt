/*
 * Starts the real application class under Robolectric and checks what its startup leaves behind.
 * It covers the stored locale, workers built through Hilt, scheduled unique work, the outbox
 * sender, the crash handler's filter, a one-time settings migration, the remote config read once a
 * network appears, and the startup file purge. The companion seeds BackendStandIn with the
 * maintenance and forced-update config and installs a recording default handler, so the crash
 * guard has a handler to forward to. WorkManager and CrashLogger live for the whole process, so
 * the After method resets them and each test gets a fresh start.
 */
package com.norvilor.photobooth

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.hilt.work.HiltWorkerFactory
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.norvilor.photobooth.utils.gallery.GalleryExportWorker
import com.norvilor.photobooth.worker.FinalPhotoWorker
import com.norvilor.photobooth.worker.PhotocardResumeWorker
import com.norvilor.photobooth.worker.UploadWorker
import java.util.UUID
import java.util.concurrent.Executors
import kotlin.coroutines.EmptyCoroutineContext
import io.github.jan.supabase.auth.exception.TokenExpiredException
import java.io.File
import com.norvilor.photobooth.data.BackendStandIn
import com.norvilor.photobooth.utils.CrashLogger
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.AppSettingsStore
import unnamed.AppStartupTasks

/**
 * The start: Robolectric creates MyApplication (the manifest's application; the
 * other tests run on a plain one), with the app's own Hilt graph, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class AppStartTest {
    /**
     * Runs once per class: both tests share the seeded backend and the recording handler.
     */
    companion object {
        /** The handler in place before the app starts: the crash guard hands on to it. */
        val forwarded = mutableListOf<Throwable>()

        @JvmStatic
        @BeforeClass
        fun backend() {
            // Started once for the class, and both tests run against it.
            BackendStandIn.start()
            // Written with service = true; these two rows are what the config check at the end of
            // the first test has to find.
            BackendStandIn.call("POST", "/rest/v1/app_config", """{"key":"maintenance_mode","value":{"enabled":true,"estimatedEnd":"2030-01-01T10:00:00Z"}}""", service = true)
            BackendStandIn.call("POST", "/rest/v1/app_config", """{"key":"min_app_version","value":{"android":"9.1.0","forceUpdate":true}}""", service = true)
            // Records throwables instead of ending the process, so the test can see exactly which
            // ones the app's guard passes on.
            Thread.setDefaultUncaughtExceptionHandler { _, e -> forwarded += e }
        }

        /**
         * Clearing the default handler stops the recorder from catching uncaught exceptions in
         * test classes that run later in the same JVM.
         */
        @JvmStatic
        @AfterClass
        fun restoreHandler() = Thread.setDefaultUncaughtExceptionHandler(null)
    }

    /**
     * The startup's work stops with the test, and CrashLogger (a process-wide object that the
     * start initialized) is put back as the other tests find it: WorkManager's instance and
     * CrashLogger outlive the test in the JVM.
     */
    @After
    fun stopWork() {
        // result.get() blocks until the cancel has been applied, so queued startup work does not
        // carry over into the next test.
        WorkManager.getInstance(ApplicationProvider.getApplicationContext()).cancelAllWork().result.get()
        // Sets the three static fields to null by reflection, so the next start initializes
        // CrashLogger as if for the first time; a renamed field makes getDeclaredField throw
        // NoSuchFieldException and fail this cleanup.
        for (name in listOf("appContext", "crashHandler", "diagCounters")) {
            CrashLogger::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    @Test
    fun theAppStartsItsWorkAndOnceOnlineReadsMaintenanceAndTheForcedUpdate() {
        // The cast works only because the Config annotation names MyApplication as the application
        // class.
        val app = ApplicationProvider.getApplicationContext<Context>() as MyApplication
        // Locale: the device language is stored as the first choice.
        assertTrue(app.getSharedPreferences("locale_preferences", 0).contains("selected_language"))
        // WorkManager builds the app's workers through Hilt's factory (each worker its map names);
        // the log sync runs daily and the photocard resume waits for the network.
        assertTrue(app.workManagerConfiguration.workerFactory is HiltWorkerFactory)
        val factory = app.workManagerConfiguration.workerFactory
        // Each worker is built through the factory with minimal parameters; for a class that has
        // no Hilt binding, HiltWorkerFactory returns null and isInstance(null) is false.
        for (worker in listOf(FinalPhotoWorker::class, GalleryExportWorker::class, PhotocardResumeWorker::class, UploadWorker::class)) {
            // A new single-thread executor for each worker backs both the background executor and
            // the task executor.
            val executor = Executors.newSingleThreadExecutor()
            // The two trailing lambdas answer progress and foreground updates with futures that
            // never complete, which is enough because the workers are only constructed, not run.
            val parameters = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0,
                executor, EmptyCoroutineContext, WorkManagerTaskExecutor(executor), factory, { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() })
            assertTrue(worker.isInstance(factory.createWorker(app, worker.java.name, parameters)))
        }
        val work = WorkManager.getInstance(app)
        // Exactly one entry under each unique name shows that startup enqueued the work once, not
        // twice.
        assertEquals(1, work.getWorkInfosForUniqueWork("LogSyncWorker_periodic").get().size)
        assertEquals(1, work.getWorkInfosForUniqueWork("PhotocardResumeWorker").get().size)
        // The print-report outbox's sender has started.
        assertTrue(app.printReportOutbox.flushing.get())

        // Crash guard: the Realtime Base64 padding bug is swallowed, anything else goes on to the
        // handler that was in place before.
        val handler = Thread.getDefaultUncaughtExceptionHandler()!!
        // The throwable carries this message and a single stack frame in the realtime channel's
        // decode, the case the guard is expected to swallow.
        val padding = IllegalArgumentException("Bad padding").apply {
            stackTrace = arrayOf(StackTraceElement("io.github.jan.supabase.realtime.RealtimeChannelImpl", "decode", null, 1))
        }
        // The handler is called directly rather than by throwing, so the test thread keeps
        // running.
        handler.uncaughtException(Thread.currentThread(), padding)
        assertTrue(forwarded.isEmpty())
        // An expired session is swallowed too (the session is refreshed lazily).
        handler.uncaughtException(Thread.currentThread(), TokenExpiredException())
        assertTrue(forwarded.isEmpty())
        // Any other throwable must reach the recording handler, as the same object.
        val other = IllegalStateException("boom")
        handler.uncaughtException(Thread.currentThread(), other)
        // single() fails on zero or several entries, so this also confirms that the two earlier
        // throwables were not forwarded.
        assertSame(other, forwarded.single())

        // The block is suspending code (withTimeout and delay) that BackendStandIn.foreground runs
        // for the app.
        BackendStandIn.foreground(app) {
            // The photo quality migration ran once.
            val settings = withTimeout(10_000) { AppSettingsStore(app).settings.first { it[AppSettingsStore.photoQualityResetV2] == true } }
            assertEquals(98, settings[AppSettingsStore.outputJpegQualityV2])
            assertEquals(true, settings[AppSettingsStore.photoQualityResetV2])
            // The network comes up: the remote config is fetched.
            goOnline(app)
            val config = app.appConfigRepository.configState
            // Polls up to 200 times at 50 ms intervals, about 10 seconds in all; once the flag is
            // set, the remaining iterations pass without delay and the asserts below decide.
            repeat(200) { if (!config.value.maintenanceMode.enabled) delay(50) }
            assertTrue(config.value.maintenanceMode.enabled)
            assertEquals("9.1.0", config.value.minAppVersion.android)
            assertTrue(config.value.minAppVersion.forceUpdate)
        }
        // Nothing signs in during startup, so there is no current user.
        assertNull(app.authRepository.currentUser())
    }

    @Test
    fun theStartsHousekeepingPurgesOldFinalPhotosAndUploadCopiesNoAssetNeeds() {
        val app = ApplicationProvider.getApplicationContext<Context>() as MyApplication
        // Creates the final_photos directory under filesDir for this test and fills it with one
        // old file and one new one.
        val finals = File(app.filesDir, "final_photos").apply { mkdirs() }
        // Dated three days back, which the purge must treat as old; fresh keeps the current time
        // and must survive.
        val old = File(finals, "old.jpg").apply { writeText("x"); setLastModified(System.currentTimeMillis() - 3 * 24 * 3600_000L) }
        val fresh = File(finals, "fresh.jpg").apply { writeText("x") }
        // A cloud copy inside upload_derivatives that no asset refers to; the whole qr-1 directory
        // is expected to go.
        val orphan = File(app.filesDir, "upload_derivatives/qr-1").apply { mkdirs(); File(this, "a__cloud.jpg").writeText("x") }

        // Runs the startup tasks directly, with the block's receiver as their scope, so the purge
        // has finished before the asserts run.
        BackendStandIn.foreground(app) { AppStartupTasks(app, null, 4).invoke(this) }

        assertFalse(old.exists())
        assertTrue(fresh.exists())
        // The qr-1 directory itself has to be gone, not just the file inside it.
        assertFalse(orphan.exists())
    }

    /**
     * Robolectric reports no usable network by default, so this builds capabilities with internet,
     * validated and Wi-Fi, and delivers them to every registered callback.
     */
    private fun goOnline(context: Context) {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Uses the active network if there is one, otherwise a new shadow network with id 1.
        val network = connectivity.activeNetwork ?: ShadowNetwork.newInstance(1)
        // toList copies the callbacks first, so a callback that registers or unregisters during
        // delivery cannot disturb the loop; each callback gets onAvailable and then
        // onCapabilitiesChanged.
        for (callback in shadowOf(connectivity).networkCallbacks.toList()) {
            callback.onAvailable(network)
            callback.onCapabilitiesChanged(network, capabilities)
        }
    }
}
