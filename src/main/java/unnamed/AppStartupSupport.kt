/*
 * Startup helpers that the app composes into coroutines and the image loader. Some build coroutine
 * contexts from a job, a scope and a logging-only exception handler. One-shot tasks migrate photo
 * quality in a single DataStore edit, sweep orphaned upload folders, re-enqueue stranded sessions
 * and sync logs. Long-lived collectors react to network, config and upload changes. The upload
 * tasks share UploadManager's asset DAO and WorkManager.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.datastore.preferences.core.MutablePreferences
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import coil.decode.BitmapFactoryDecoder
import coil.decode.Decoder
import coil.disk.DiskCache
import coil.memory.MemoryCache
import com.norvilor.photobooth.MyApplication
import com.norvilor.photobooth.data.database.SessionAssetEntity
import com.norvilor.photobooth.domain.model.AppConfig
import com.norvilor.photobooth.utils.CrashLogger
import com.norvilor.photobooth.worker.LogSyncWorker
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.io.File
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/*
 * The start's small pieces, as MyApplication, AppStartupTasks, CrashGuardHandler and
 * AppLifecycleObserver call them.
 */

/** A job and a context as one context (`job + context`). */
object Alpha {
    /**
     * CoroutineContext.plus lets the right side win on a shared key: if context already holds a
     * Job, that Job replaces job.
     */
    @JvmStatic
    fun combine(job: kotlinx.coroutines.Job, context: CoroutineContext): CoroutineContext = job + context
}

/** CoroutineScope(context), under the name CrashGuardHandler calls. */
object ScopeFactory {
    /**
     * CoroutineScope(context) adds a new Job when context has none, so the scope can always be
     * cancelled as a whole.
     */
    @JvmStatic
    fun d(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}

/** The key of coroutine exception handlers. */
object ExceptionHandlerKey {
    /**
     * CoroutineExceptionHandler's companion object is its own context key; this field exposes it
     * for building handler elements.
     */
    @JvmField val a: CoroutineExceptionHandler.Key = CoroutineExceptionHandler
}

/**
 * The app's coroutine exception handlers; [id] 3 is the lazy re-auth's (CrashGuardHandler): a
 * failure there is only logged, it never reaches the process's handler.
 */
class ExceptionHandlerElement(key: CoroutineExceptionHandler.Key, private val id: Int) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Every id and context is handled alike: only the exception's message is logged at warn level,
     * without a stack trace.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.w("MyApplication", "Lazy re-auth failed: " + exception.message)
    }
}

/** One launcher task as MyApplication.getRecentTaskStates reads it. */
data class LauncherTaskState(
    val basePackage: String?,
    val topPackage: String?,
    val isVisible: Boolean?,
)

/** The image loader's decoder: coil's BitmapFactory decoder. */
class DecoderFactory : Decoder.Factory by BitmapFactoryDecoder.Factory()

/**
 * The image loader's caches, built on first use: [kind] 0 the memory cache (a quarter of the app's
 * memory), 1 the disk cache (cacheDir/image_cache, 2% of the disk).
 */
@Suppress("UNCHECKED_CAST")
class LazyComponentFactory<T>(private val context: Context, private val kind: Int) : () -> T {
    /**
     * kind 0 builds the memory cache and any other value the disk cache; the cast is unchecked, so
     * a T that does not match kind fails only where the result is used.
     */
    override fun invoke(): T = when (kind) {
        0 -> MemoryCache.Builder(context).maxSizePercent(0.25).build()
        else -> DiskCache.Builder().directory(context.cacheDir.resolve("image_cache")).maxSizePercent(0.02).build()
    } as T
}

/** The Hilt entry point the lazy re-auth reads its refresher from. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface Entry {
    /**
     * AppSingletonComponent implements this by handing out its provider17 instance.
     */
    fun sessionRefresher(): SessionRefresher
}

/**
 * The settings edits AppStartupTasks runs in one DataStore transaction ([id] 25, the photo
 * quality migration, as CoroutineStep's case 25 has it): runs at most once; a missing output or
 * cloud JPEG quality gets the default of 98, a quality already set is kept.
 */
class SettingsEditAction(private val size: Int, private val id: Int, completion: Continuation<*>?) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        // A true flag means the migration already ran; null or false lets it proceed.
        if (prefs[AppSettingsStore.photoQualityResetV2] == true) return
        if (prefs[AppSettingsStore.outputJpegQualityV2] == null) prefs[AppSettingsStore.outputJpegQualityV2] = 98
        if (prefs[AppSettingsStore.cloudJpegQualityV2] == null) prefs[AppSettingsStore.cloudJpegQualityV2] = 98
        // Written in the same edit as the defaults, so a failed transaction stores neither.
        // Example: output 90, cloud unset gives output 90, cloud 98, flag true, and the next run
        // stops at the check above.
        prefs[AppSettingsStore.photoQualityResetV2] = true
    }
}

/**
 * What the start does on each network status ([id] 20): back online, the upload sweep and the
 * print-report outbox run again and the remote config is refreshed.
 */
class NetworkStatusAction(
    private val scope: CoroutineScope,
    private val application: MyApplication,
    completion: Continuation<*>?,
    private val id: Int,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(online: Boolean) {
        // An offline report does nothing; only an online value triggers the three steps.
        if (!online) return
        // Each step has its own runCatching, so a failing sweep still lets the outbox flush and
        // the config refresh run, in that order.
        runCatching { application.uploadManager.enqueueSweep() }
        runCatching { application.printReportOutbox.flush() }
        runCatching { application.appConfigRepository.refresh(false) }
    }
}

/** The part of the remote config that the start watches ([id] 15): maintenance and minimum version. */
class MappedConfigFlow(private val source: Flow<AppConfig>, private val id: Int) :
    Flow<Pair<Any, Any>> by source.map({ it.maintenanceMode to it.minAppVersion })

/**
 * The start's config watch ([id] 14): each change of maintenance or minimum version is recorded
 * in the crash log's trail, with whether a session token was at hand.
 */
class ConfigCollector(private val token: String, private val id: Int, private val scope: CoroutineScope) :
    FlowCollector<Pair<Any, Any>> {
    override suspend fun emit(value: Pair<Any, Any>) {
        // Only whether the token is empty is written, never the token itself.
        CrashLogger.recordEvent("Config", "maintenance=" + value.first + " minVersion=" + value.second + " signedIn=" + token.isNotEmpty())
    }
}

/**
 * The start's sweep of upload derivatives ([id] 20): deletes the derivative folders
 * (filesDir/upload_derivatives/<session>) that no asset row points into any more, such as those of
 * sessions whose upload finished while the app was killed. Returns how many folders were deleted.
 */
class DerivativeSweepTask(private val manager: UploadManager, completion: Continuation<*>?, private val id: Int) :
    suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int {
        val root = File(manager.context.filesDir, "upload_derivatives")
        // listFiles returns null when the root is missing or unreadable, and the sweep then
        // reports 0 without touching the database.
        val folders = root.listFiles { file -> file.isDirectory } ?: return 0
        if (folders.isEmpty()) return 0
        // A folder is kept while any asset row, in whatever state, still refers to a file in it.
        val referenced = manager.sessionAssetDao.allLocalPaths()
        var deleted = 0
        for (folder in folders) {
            // The trailing separator stops folder s1 from matching a path inside s10, which would
            // otherwise keep s1 from being deleted.
            val prefix = folder.absolutePath + File.separator
            // Stored paths must be absolute and in the same form to match. A folder is counted
            // only when deleteRecursively reports full success, so a partial delete is not
            // counted.
            if (referenced.none { it.startsWith(prefix) } && folder.deleteRecursively()) deleted++
        }
        if (deleted > 0) Log.i("UploadManager", "derivative sweep: removed $deleted orphaned folder(s)")
        return deleted
    }
}

/**
 * The start's upload watchdog ([id] 18): re-enqueues the upload sessions that still have
 * recoverable assets but no unfinished upload work (the same rule as CoroutineBlocks'
 * uploadWatchdogBlock, which stays out with that file). Returns how many sessions were re-enqueued.
 */
class UploadWatchdogTask(private val manager: UploadManager, completion: Continuation<*>?, private val id: Int) :
    suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int {
        // The DAO is asked with 0L; if the read fails, nothing is re-enqueued and the watchdog
        // returns 0.
        val sessions = runCatching { manager.sessionAssetDao.sessionsWithRecoverableAssets(0L) }.getOrElse { e ->
            Log.w("UploadManager", "watchdog: could not read recoverable sessions: " + e.message)
            return 0
        }
        var requeued = 0
        for (sessionId in sessions) {
            // Each session has its own unique work name; any unfinished state counts as active,
            // a failed lookup as inactive.
            val active = runCatching {
                // get() blocks this coroutine's thread until WorkManager answers. An empty info
                // list counts as inactive, so a session with no work at all is re-enqueued.
                manager.workManager.getWorkInfosForUniqueWork("upload_session_$sessionId").get().any { !it.state.isFinished }
            }.getOrElse { e ->
                Log.w("UploadManager", "watchdog: work lookup failed for " + sessionId + ": " + e.message)
                false
            }
            // Example: for sessions a, b and c, where a has RUNNING work, b only SUCCEEDED work
            // and c none, b and c are re-enqueued and 2 is returned.
            if (!active) {
                requeued++
                manager.enqueueSessionWork(sessionId)
            }
        }
        if (requeued > 0) Log.w("UploadManager", "watchdog: re-enqueued " + requeued + " stranded session(s) of " + sessions.size)
        return requeued
    }
}

/**
 * ActiveAssetsObserver's collector ([id] 12): each change of the active uploads is logged (what
 * else the first commit did with it is not in the tree).
 */
class ApplicationFlowCollector(private val application: MyApplication, private val id: Int) :
    FlowCollector<List<SessionAssetEntity>> {
    override suspend fun emit(value: List<SessionAssetEntity>) {
        // Example: three assets from sessions s1, s1 and s2 log as 3 in 2 session(s).
        Log.d("MyApplication", "active uploads: " + value.size + " in " + value.map { it.sessionUuid }.distinct().size + " session(s)")
    }
}

/** The subscription's listener ([id] 1): waits for a signed-in user, then loads the subscription. */
class SubscriptionTask(private val repository: SubscriptionRepository, completion: Continuation<*>?, private val id: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null result from waitForAuthUser ends the task without loading the subscription.
        repository.waitForAuthUser() ?: return
        repository.refreshSubscriptionInfo()
    }
}

/** Work the app runs on its own scope ([id] 28, going to the background: the logs are synced once). */
class MultiTaskSuspendLambda(private val application: MyApplication, completion: Continuation<*>?, private val id: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // KEEP drops this request while unique work of that name is still pending or running, so
        // repeated trips to the background queue at most one sync.
        WorkManager.getInstance(application).enqueueUniqueWork(
            "LogSyncWorker_background", ExistingWorkPolicy.KEEP, OneTimeWorkRequest.Builder(LogSyncWorker::class.java).build()
        )
    }
}

/**
 * The print-report outbox's sender ([id] 1, started once by MyApplication): a flush at start, then
 * one each time the network comes back.
 */
class PrintReportOutboxSync(private val outbox: PrintReportOutbox, completion: Continuation<*>?, private val id: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        outbox.flush()
        var wasOnline = outbox.connectivity.isOnline.value
        // collect keeps this task running for as long as the flow keeps emitting; a first value
        // equal to the one read above causes no second flush.
        outbox.connectivity.isOnline.collect { online ->
            if (online && !wasOnline) outbox.flush()
            wasOnline = online
        }
    }
}

/** The user-settings auto sync that MyApplication starts once; the next start may run it again. */
class UserSettingsSyncTask(private val autoSync: UserSettingsAutoSync, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            autoSync.runAutoSync()
        } finally {
            // The reset runs whether runAutoSync returns, throws or is cancelled, and holds
            // autoSync's monitor while writing syncing.
            synchronized(autoSync) { autoSync.syncing = false }
        }
    }
}
