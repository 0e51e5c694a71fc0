/*
 * Helpers that run inside coroutines for an app's photo sessions: they set up the session timer,
 * start a background camera preview, register existing studio media with MediaStore once, and
 * record a legacy print consumption. Each helper catches or logs failures from the services it
 * calls rather than letting them escape, except the timer helper, whose whole body runs under the
 * view model's policy mutex. The gallery backfill and the print consumption also update persisted
 * state (a preference flag or a print report entry) after their main work.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.norvilor.photobooth.data.database.EventEntity
import com.norvilor.photobooth.data.model.ConsumePrintResponse
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

private suspend fun syncTimerConfig(viewModel: AppViewModel, mode: TimerMode, entity: EventEntity) {
    viewModel.policyMutex.withLock {
        // A timer that is not configured yet first tries to restore its saved snapshot
        // instead of being configured from the event's durations.
        if (!viewModel.sessionTimer.isConfigured()) {
            // A repository failure becomes a null snapshot, and restore's boolean result alone
            // decides whether configuration is skipped.
            val snapshot = viewModel.sessionRepository
                .runCatching { getSessionTimerSnapshot() }.getOrNull()
            if (viewModel.sessionTimer.restore(snapshot)) {
                Log.d("AppViewModel", "⏱ Timer restored from snapshot instead of reconfiguring")
                return@withLock
            }
        }

        val config = TimerConfig(
            mode                    = mode,
            globalDurationSec       = entity.globalTimerDurationSec,
            frameSelectionTimerSec  = entity.perScreenFrameSelectionSec,
            captureTimerSec         = entity.perScreenCaptureSec,
            filterTimerSec          = entity.perScreenFilterSec,
            resultTimerSec          = entity.perScreenResultSec
        )
        // Configuration also runs when the timer was already configured, and it uses the screen
        // current at the moment of the call.
        viewModel.sessionTimer.configure(mode, config, viewModel.sessionStateFlow.value.currentScreen)
        Log.d("AppViewModel", "⏱ Timer configured: mode=$mode")
    }
}

/**
 * Any Throwable from start, the lifecycle wait or acquire is logged and swallowed, leaving
 * previewing at its prior value.
 */
private suspend fun cameraBackground(
    source: BuiltInCameraSource,
    context: Context,
    owner: LifecycleOwner,
    previewing: MutableState<Boolean>,
) = try {
    source.start(
        context,
        CameraMode(CameraResolution.HD.label, CameraResolution.HD.width, CameraResolution.HD.height)
    )
    // Wait until the owner is started before acquiring frames.
    owner.lifecycle.currentStateFlow.first { it.isAtLeast(Lifecycle.State.STARTED) }
    source.acquire(AcquireDispatcher(22))
    // True only if the source reports PREVIEWING right after acquire returns.
    previewing.value = source.state.value == DeviceState.PREVIEWING
    if (!previewing.value) {
        Log.w("CameraBackground", "camera background not previewing: ${source.state.value}")
    }
} catch (providerError: Throwable) {
    Log.w("CameraBackground", "camera background unavailable: ${providerError.message}")
}

private suspend fun backfillStudioGallery(
    viewModel: DashboardViewModel,
    context: Context,
    scope: CoroutineScope,
) {
    if (viewModel.preferences.isStudioGalleryBackfillDone()) return
    // A set removes paths listed by both DAOs, and each query's failure is ignored separately, so
    // one can still contribute.
    val paths = buildSet {
        runCatching { addAll(viewModel.sessionAssetDao.allLocalPaths()) }
        runCatching { addAll(viewModel.photographerSessionDao.allMediaPaths()) }
    }
    val files = paths.asSequence()
        .filter { it.isNotBlank() }
        .map { File(it) }
        .filter { scope.isActive && it.isFile }
        .toList()
    if (files.isNotEmpty()) {
        // A scanner failure is swallowed, and the log line below still reports the file count.
        runCatching {
            MediaFileScanner.scanFilesWithMediaStore(context, files, null)
        }
        android.util.Log.i("StudioGalleryBackfill", "Registered ${files.size} Studio file(s) with MediaStore")
    }
    // Mark the backfill as done so it runs only once.
    viewModel.preferences.context.dataStore.edit { it[STUDIO_GALLERY_BACKFILL_DONE] = true }
}

private suspend fun consumeLegacyPrint(
    ledger: LegacyPrintLedgerStore,
    session: PrintSession,
    reference: String,
    sessionCode: String,
    kind: String,
    extraData: String?,
    amount: Int,
    deviceId: String?,
) {
    val api = ledger.ledger
    // For session "ABC", INCLUDED gives "inc-ABC", EXTRA with null extraData gives "xtr-ABC", and
    // any other kind gets a fresh random id on every call.
    val eventId = when (kind) {
        "INCLUDED" -> "inc-$sessionCode"       // one INCLUDED claim per session
        "EXTRA" -> "xtr-${extraData ?: sessionCode}"
        else -> UUID.randomUUID().toString()
    }
    // A failed call is logged with only the session code's last 8 characters and yields a null
    // response.
    val response: ConsumePrintResponse? = runCatching {
        withContext(Dispatchers.IO) { api.resolve(reference, sessionCode, eventId, kind, amount, deviceId, extraData) }
    }.getOrElse {
        Log.w("LegacyPrintLedger", "consume $kind for ${sessionCode.takeLast(8)} not recorded: ${it.message}")
        null
    }
    // Update the local print report for the returned job id.
    response?.jobId?.let {
        ledger.settings.updateEntry(it, PrintReportUpdater(it, ledger.settings, 1))
    }
    // The callback always fires, with null when the call failed or returned no job id.
    session.callback.onPrintConsumed(response?.jobId)
}
