/*
 * Runs one of several startup jobs, picked by kind, as a suspend function over the caller's
 * coroutine scope. The jobs are a settings migration, collection of network status, collection of
 * mapped config with an auth token, an upload watchdog, a derivative sweep with a purge of old
 * final photos, and a session refresh. The settings migration, the upload watchdog, the derivative
 * sweep, the photo purge and the session refresh each catch Throwable and log a warning instead of
 * throwing. The network and config branches collect flows, so they suspend for as long as those
 * flows keep emitting.
 */
package unnamed

import android.util.Log
import androidx.datastore.preferences.core.edit
import com.norvilor.photobooth.MyApplication
import dagger.hilt.android.EntryPointAccessors
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext

class AppStartupTasks(
    private val application: MyApplication,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is accepted but not stored; only application and kind are kept.
     */
    constructor(application: MyApplication, completion: Continuation<*>?, kind: Int) : this(application, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        // Any kind outside 0 to 4 falls to the else branch, so kind 7, for example, runs the
        // session refresh.
        when (kind) {
            0 -> {
                // Photo quality migration; a failure is only logged.
                try {
                    val settings = application.settingsManager
                    // The edit action runs as one update of the preferences store, so a failure
                    // partway through propagates to the catch below.
                    settings.context.dataStore.edit(SettingsEditAction(2, 25, null))
                } catch (e: Throwable) {
                    Log.w(
                        "MyApplication",
                        "photo quality migration skipped: ${e.message}"
                    )
                }
            }

            1 -> {
                // Collect network status changes within this scope.
                val networkMonitor = application.networkMonitor
                // collectLatest cancels the handling of the previous status when a newer one
                // arrives, and the call returns only when the status flow completes.
                networkMonitor.status.collectLatest(
                    NetworkStatusAction(
                        scope,
                        application,
                        null,
                        20
                    )
                )
            }

            2 -> {
                // Falls back to an empty token when the auth repository fails.
                val token = try {
                    application.authRepository.currentToken()
                } catch (e: Throwable) {
                    ""
                }
                val configRepo = application.appConfigRepository
                // distinctUntilChanged drops consecutive equal mapped values, so mapped emissions
                // A, A, B reach the collector as A, B.
                MappedConfigFlow(configRepo.configState, 15)
                    .distinctUntilChanged()
                    .collect(
                        ConfigCollector(
                            token,
                            14,
                            scope
                        )
                    )
            }

            3 -> {
                // Upload watchdog on the IO dispatcher; a failure is only logged.
                try {
                    val manager = application.uploadManager
                    // withContext suspends this branch until the watchdog finishes on the IO
                    // dispatcher and rethrows its failure here, where it is logged.
                    withContext(Dispatchers.IO, UploadWatchdogTask(manager, null, 18))
                } catch (e: Throwable) {
                    Log.w(
                        "MyApplication",
                        "upload watchdog failed: ${e.message}"
                    )
                }
            }

            4 -> {
                // Derivative sweep on the IO dispatcher; a failure is only logged.
                try {
                    val manager = application.uploadManager
                    // The sweep completes, or fails and is logged, before the photo purge below
                    // starts.
                    withContext(Dispatchers.IO, DerivativeSweepTask(manager, null, 20))
                } catch (e: Throwable) {
                    Log.w(
                        "MyApplication",
                        "upload derivative sweep failed: ${e.message}"
                    )
                }
                // Housekeeping: purge final photos older than 2 days.
                try {
                    val finalPhotosDir = File(
                        application.filesDir,
                        "final_photos"
                    )
                    // The cutoff is strict: with twoDaysMs = 172,800,000, a file modified three
                    // days ago (259,200,000 ms) is deleted, and one exactly two days old is kept.
                    val now = System.currentTimeMillis()
                    val twoDaysMs = 2L * 24 * 60 * 60 * 1000
                    // listFiles returns null when the directory is missing or unreadable, and the
                    // safe call then skips the purge. deleteRecursively also removes
                    // subdirectories.
                    finalPhotosDir.listFiles()?.forEach { file ->
                        if (now - file.lastModified() > twoDaysMs) {
                            file.deleteRecursively()
                        }
                    }
                } catch (e: Throwable) {
                    Log.w(
                        "MyApplication",
                        "final photo sweep failed: ${e.message}"
                    )
                }
            }

            else -> {
                // Lazy re-auth: refresh the session; on failure it is left unchanged.
                try {
                    // Hilt resolves the Entry interface from the application's component; a
                    // resolution failure is caught like a refresh failure.
                    val entryPoint = EntryPointAccessors.fromApplication(
                        application,
                        Entry::class.java
                    )
                    entryPoint.sessionRefresher().refresh()
                    Log.d("MyApplication", "Lazy re-auth: session refreshed")
                } catch (e: Throwable) {
                    Log.w(
                        "MyApplication",
                        "Lazy re-auth: refresh threw — leaving session as-is until next user action: ${e.message}"
                    )
                }
            }
        }
    }
}
