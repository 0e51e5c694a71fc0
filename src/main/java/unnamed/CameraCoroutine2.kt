/*
 * Runs one of thirteen unrelated suspend jobs chosen by mode, from a guarded camera stop and a 3A
 * unlock through bitmap decoding and export, readiness and print-policy checks, to USB and client
 * teardown. The constructor slots index, stage, scope, target and payload are untyped carriers
 * that each branch casts to what it needs, so a caller must fill them to match the mode or run
 * throws ClassCastException. Several branches share one pattern: they capture a generation or
 * round value at creation and compare it with live state after each suspension, so work started by
 * an older run cannot overwrite a newer one.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Environment
import android.os.StatFs
import android.util.Log
import com.jiangdg.ausbc.CameraClient
import com.norvilor.photobooth.data.database.EventEntity
import com.norvilor.photobooth.data.repository.ExportSettings
import com.norvilor.photobooth.data.repository.SubscriptionInfo
import com.norvilor.photobooth.domain.policy.SessionPolicySnapshot
import com.norvilor.photobooth.domain.printer.PaidSessionPolicy
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

// Runs one of several background jobs, chosen by [mode].
class CameraCoroutine2(
    private val mode: Int,
    private var index: Int = 0,
    private var stage: Int = 0,
    private var scope: Any? = null,
    private var target: Any? = null,
    private var payload: Any? = null,
) {

    /**
     * Returns Unit for most modes; mode 5 returns a list of CheckResult, mode 6 a Bitmap or null,
     * and mode 7 the saved file path or null.
     */
    suspend fun run(): Any? = when (mode) {
        0 -> {
            val camera = target as Camera
            // stage holds the generation captured when the stop was scheduled, and it is checked
            // again after every suspension point below.
            val gen = stage
            if (gen != camera.generation.get()) {
                Log.w("OURBOOTHCAM", "🔋 stale ON_STOP(gen=$gen) — screen already restarted (gen=${camera.generation.get()}), stop skipped")
                return Unit
            }
            // The wait is bounded by the tethered capture timeout plus a 5000 ms margin, so a
            // capture in progress can finish before the source is disconnected.
            camera.waitFor(CaptureErrorUtils.getCaptureTimeout(DeviceState.TETHERED) + 5000L)
            if (gen != camera.generation.get()) return Unit
            (payload as CameraSource?)
                ?.runCatching { disconnect() }
                ?.onFailure { Log.w("OURBOOTHCAM", "🔋 stopPreview on background failed: ${it.message}") }
            // If a restart bumped the generation while disconnect ran, the camera is handed a
            // reason label, because this stop may have torn down the new preview.
            if (gen != camera.generation.get()) {
                Log.w("OURBOOTHCAM", "🔋 ON_STOP(gen=$gen) finished AFTER restart — re-reviving preview")
                camera.setLabel("stale background stop finished after ON_START")
            }
            Unit
        }

        1 -> {
            if (LogUtils.isEnabled(Log.DEBUG, "CXCP")) {
                Log.d("CXCP", "CapturePipeline#List<PipelineTask>.invoke: Waiting for POST_CAPTURE signal")
            }
            (scope as List<PipelineTask>).awaitAll()
            if (LogUtils.isEnabled(Log.DEBUG, "CXCP")) {
                Log.d("CXCP", "CapturePipeline#List<PipelineTask>.invoke: Waiting for POST_CAPTURE signal done")
            }

            if (LogUtils.isEnabled(Log.DEBUG, "CXCP")) {
                Log.d("CXCP", "CapturePipeline#aePreCaptureApplyCapture: Acquiring session for unlocking 3A")
            }
            (target as SlotHolder).sessionSource.current().acquire().use { session ->
                if (LogUtils.isEnabled(Log.DEBUG, "CXCP")) {
                    Log.d("CXCP", "CapturePipeline#aePreCaptureApplyCapture: Unlocking 3A")
                }
                // The boolean passed to unlock is true only when stage is 0; use closes the
                // acquired session even if unlock throws.
                session.unlock(stage == 0)
                if (LogUtils.isEnabled(Log.DEBUG, "CXCP")) {
                    Log.d("CXCP", "CapturePipeline#aePreCaptureApplyCapture: Unlocking 3A done")
                }
            }
            Unit
        }

        2 -> {
            val path = payload as String?
            val image = if (!path.isNullOrBlank()) {
                withContext(Dispatchers2.IO) {
                    BuiltinFrames.decode(path, stage)
                }
            } else {
                null
            }
            (scope as si8<Any?>).value = image
            Unit
        }

        3 -> {
            val remaining = target as AtomicInteger
            val out = payload as Channel<Any?>
            val sources = scope as Array<Flow<Any?>>
            try {
                // Each source index gets its own collector writing into the shared channel.
                sources[stage].collect(ChannelSink(out, stage))
            } finally {
                // The shared counter is decremented in finally, so the last collector to end
                // closes the channel even if it failed or was cancelled. If the counter starts at
                // 3, only the third completion reaches 0.
                if (remaining.decrementAndGet() == 0) {
                    out.close(null)
                }
            }
            Unit
        }

        4 -> {
            val destination = scope as ColorStyle
            // The index counts months from the base year: with stage two above year and month 3,
            // it gives 2 * 12 + 3 - 1 = 26.
            ColorStyle.setAppLanguage(destination, (stage - (target as DefaultsHolder2).year) * 12 + (payload as MonthHolder).month - 1)
            Unit
        }

        5 -> {
            val currentScope = payload as ReadinessDependencies
            listOf(
                runCatching {
                    // Dividing by 2^30 converts bytes to GiB. Any exception from StatFs becomes a
                    // Warning that carries the exception message.
                    val available = StatFs(Environment.getDataDirectory().path).availableBytes / 1.073741824E9
                    // Below 2.0 the result is a Warning, and below 1.0 the label also gets the
                    // rendah suffix: 1.5 gives Warning with "1.5 GB".
                    val status = if (available < 2.0) CheckOutcome.Warning else CheckOutcome.Pass
                    val label = if (available < 1.0) "%.1f GB · rendah".format(available) else "%.1f GB".format(available)
                    CheckResult(CheckCategory.Storage, status, label)
                }.getOrElse {
                    CheckResult(CheckCategory.Storage, CheckOutcome.Warning, it.message)
                },
                currentScope.checkA(),
                currentScope.checkB(),
                currentScope.checkC(),
                (currentScope.subscriptionRepository.cache.subscription.value as SubscriptionInfo?).let { info ->
                    when {
                        // The order matters: a missing subscription is checked first, and expiry
                        // beats the trial warning, which applies only with one day or less
                        // remaining.
                        info == null -> CheckResult(CheckCategory.Plan, CheckOutcome.Warning, "Memuat status paket…")
                        info.isExpired -> CheckResult(CheckCategory.Plan, CheckOutcome.Fail, "Paket kadaluarsa")
                        info.isTrial && info.daysRemaining <= 1L ->
                            CheckResult(CheckCategory.Plan, CheckOutcome.Warning, "Trial berakhir besok")
                        !info.canUseApp -> CheckResult(CheckCategory.Plan, CheckOutcome.Fail, "Paket tidak aktif")
                        else -> CheckResult(CheckCategory.Plan, CheckOutcome.Pass, info.statusDisplayText)
                    }
                },
            )
        }

        6 -> {
            val key = target as String
            // Cache access is synchronized on MemoryCacheService, and a recycled cached bitmap is
            // treated as a miss and decoded again. A null decode is not cached.
            synchronized(MemoryCacheService) { MemoryCacheService.cache.get(key) as Bitmap? }?.takeIf { !it.isRecycled }
                ?: decodeSampledBitmap((payload as Context), scope, index, stage)?.also { bitmap ->
                    synchronized(MemoryCacheService) { MemoryCacheService.cache.put(key, bitmap) }
                }
        }

        7 -> {
            val width = index
            val height = stage
            // Returns null when the source file cannot be decoded.
            val source = BitmapFactory.decodeFile((scope as String)) ?: return null
            try {
                val longest = max(width, height)
                // The output's longest side is the larger of the requested longest side and the
                // source's longest side capped at 2000. For 600x800 from a 3000x4000 source, the
                // scale is 2000/800 = 2.5, giving 1500x2000. A 500 px source gives scale 1, so the
                // output is never smaller than requested.
                val scale = max(longest, min(2000, max(source.width, source.height))).toFloat() / longest
                val outputWidth = (width * scale).roundToInt().coerceAtLeast(1)
                val outputHeight = (height * scale).roundToInt().coerceAtLeast(1)
                val result = Bitmap.createBitmap(outputWidth, outputHeight, Bitmap.Config.ARGB_8888)
                Canvas(result).apply {
                    // The stored ARGB value is narrowed to an Int colour for the background fill.
                    drawColor((target as ColorStyle2).argb.toInt())
                    ExportSettings.drawSubject(this, source, ExportSettings.rotatedCopy(source), outputWidth, outputHeight, Paint(Paint.FILTER_BITMAP_FLAG))
                }
                // The file is written as PNG at quality 100. The composed bitmap is recycled after
                // writing, then the source, and the absolute path is returned.
                File((payload as ExportSettings).studioDirectory, "pasphoto_final_${System.currentTimeMillis()}.png")
                    .also { file ->
                        FileOutputStream(file).use { output ->
                            result.compress(Bitmap.CompressFormat.PNG, 100, output)
                        }
                    }
                    .also { result.recycle() }
                    .absolutePath
                    .also { source.recycle() }
            } catch (error: Throwable) {
                // On any failure the source is recycled before the error is rethrown.
                source.recycle()
                throw error
            }
        }

        8 -> {
            val host = payload as PhotoHost
            val settings = host.settings
            val filterId = settings.filterId.first()
            // first() takes the current settings value. A negative filter id means no filter.
            host.filterState.value = if (filterId < 0) null else host.filterDao.getFilterById(filterId)

            val frames = FrameCodec.decodeFrames(host.frameJson)
            // A null frame id falls back to the first built-in frame. Negative ids are looked up
            // among the decoded built-in frames and non-negative ids through the DAO, and a miss
            // in either case also falls back to the first built-in frame.
            when (val frameId = settings.frameId.first()) {
                null -> host.frameState.value = frames.firstOrNull()
                else -> if (frameId < 0) {
                    host.frameState.value = frames.find { it.id == frameId } ?: frames.firstOrNull()
                } else {
                    host.frameState.value = host.frameDao.getFrameById(frameId) ?: frames.firstOrNull()
                }
            }
            Unit
        }

        9 -> {
            val host = payload as ClientHandle
            // Under the lock, the restart runs first, then the active item, preview and message
            // are cleared and the polling job is cancelled and dropped.
            host.lock.withLock {
                val manager = host.connectionManager
                runWithin(contextOf(manager.store)) {
                    manager.restart()
                }
                host.setActive(null)
                host.previewState.value = null
                host.messageState.value = null
                host.pollJob?.cancel(null)
                host.pollJob = null
            }
            Unit
        }

        10 -> {
            val currentScope = target as PolicyHost
            val event = payload as String
            val store = currentScope.sessionStore
            val printState = currentScope.printState
            // Legacy-mode snapshots fall back to the event's payment settings.
            val snapshot: SessionPolicySnapshot? = currentScope.policy.snapshot(event)
                ?.takeIf { it.mode != "LEGACY" }
            // A non-legacy snapshot decides alone: depleted is set only for a paid snapshot with
            // remaining at or below 0, so paid with 0 remaining gives depleted true.
            if (snapshot != null) {
                val remaining = snapshot.includedRemainingLocal
                printState.value = IncludedPrintState(
                    allowed = true,
                    paid = snapshot.paid,
                    depleted = snapshot.paid && remaining <= 0,
                    grantRequired = snapshot.grantRequired,
                    remainingLocal = remaining,
                )
                Unit
            } else {
                // If reading the active event fails, it is treated as absent, which makes the
                // session unpaid.
                val eventEntity: EventEntity? = runCatching { currentScope.eventDao.getActiveEvent() }.getOrNull()
                // Paid mode also needs a session price above 0.
                val paidMode = PaidSessionPolicy.isPaidEventMode(eventEntity?.paymentMode) && (eventEntity?.sessionPrice ?: 0) > 0
                // A blank event counts as unused. Otherwise a recorded or queued event counts as
                // used, and lookup errors count as not used.
                val used = if (event.isBlank()) {
                    false
                } else if (runCatching { store.isRecorded(event) }.getOrDefault(false)) {
                    true
                } else {
                    runCatching { store.isQueued(event) }.getOrDefault(false)
                }
                printState.value = IncludedPrintState(allowed = paidMode && !used, paid = paidMode, depleted = used)
                Unit
            }
        }

        11 -> {
            val controller = payload as UsbCameraController
            // The 200 ms delay runs before the lock is taken. The client field is cleared under
            // the lock before closing, so other lock holders never see a closing client.
            delay(200L)
            controller.lock.withLock {
                val client: CameraClient? = controller.client
                controller.client = null
                controller.closeClient(client)
            }
            controller.state.value = CameraState.NO_DEVICE
            Unit
        }

        else -> {
            val task = target as ExportTask
            val state = task.state
            val roundId = payload as String
            val round = stage
            try {
                (scope as suspend () -> Any?)()
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                // Only report the failure if this run is still the current one.
                if (task.round == round && roundId == task.session.currentId()) {
                    state.update { current ->
                        val message = (error as? WorkspaceException)?.message ?: "Belum berhasil. Periksa koneksi dan ruang perangkat, lalu coba lagi."
                        // A 403 WorkspaceException switches the panel to archive mode. Any
                        // exception that is not a WorkspaceException gets the generic retry
                        // message.
                        val panel = if (error is WorkspaceException && error.statusCode == 403) {
                            current.panel?.copy(mode = "archive")
                        } else {
                            current.panel
                        }
                        current.copy(panel = panel, message = message)
                    }
                }
            } finally {
                // busy is cleared only when this round and id are still current, so a stale run
                // cannot end a newer run's busy state.
                if (task.round == round && roundId == task.session.currentId()) {
                    state.update { it.copy(busy = false) }
                }
            }
            Unit
        }
    }
}
