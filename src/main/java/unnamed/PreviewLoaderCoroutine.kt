/*
 * The constructor used fixes switchFlag, and each constructor fills only the untyped fields its
 * branch reads, so invoke casts them back to their real types. Branch 0 measures the layout
 * through the render host and hands the result to a CompletionCallback. Branch 1 decodes a bitmap
 * and then feeds it to a collector each time the selection changes. Branch 2 refreshes local media
 * while holding the repository lock and returns SyncStats.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.os.SystemClock
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Runs one of three suspend tasks chosen by [switchFlag]: measuring a layout, decoding a
 * filter preview, or refreshing the local history.
 */
internal class PreviewLoaderCoroutine {
    private val switchFlag: Int
    private var input: Any? = null
    private var target: Any? = null
    private var items: Any? = null
    private var source: Any? = null
    private var count: Int = 0
    private var position: Int = 0
    private var scope: Any? = null

    /**
     * Branch 0: input holds the callback, target the layout holder, count the target index, and
     * source the photo-slot source.
     */
    constructor(photoSlotsState: CompletionCallback, input: LayoutHolder, count: Int, source: PreviewSource) {
        this.switchFlag = 0
        this.input = photoSlotsState
        this.target = input
        this.count = count
        this.source = source
    }

    /**
     * Branch 1: the decode arguments go in order to input, target, items, count and position, the
     * selection state goes to source, and the receiving scope goes to scope.
     */
    constructor(
        archiveExtractFailedFormat: String,
        androidVersion: Context,
        appIcon: Any?,
        cropInProgress: Int,
        dataSaver: Int,
        source: MutableState<*>,
        scope: PreviewScope
    ) {
        this.switchFlag = 1
        this.input = archiveExtractFailedFormat
        this.target = androidVersion
        this.items = appIcon
        this.count = cropInProgress
        this.position = dataSaver
        this.source = source
        this.scope = scope
    }

    /**
     * Branch 2: items holds the optional list to refresh, where null selects a full scan, and
     * source holds the repository.
     */
    constructor(clients: List<*>?, context: LocalHistoryRepository) {
        this.switchFlag = 2
        this.items = clients
        this.source = context
    }

    suspend operator fun invoke(): Any? {
        return when (switchFlag) {
            0 -> {
                val capture = input as CompletionCallback
                val state = target as LayoutHolder
                val targetIndex = count
                val photoSlots = (source as PreviewSource).countSource
                // This local count shadows the field and holds the slot count, while targetIndex
                // keeps the count passed to the constructor.
                val count = photoSlots.count()
                val measured = (state.renderHostState.value as RenderHost).measureLayout(
                    targetIndex,
                    (count as Number).toInt()
                )
                capture.onResult(measured)
                Unit
            }

            1 -> {
                val scope = scope as PreviewScope
                var decoded: Bitmap? = null
                try {
                    decoded = withContext(
                        DefaultsHolder2.defaultTheme,
                        CameraCoroutine2(
                            input as String,
                            target as Context,
                            items,
                            count,
                            position
                        )
                    ) as Bitmap?
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that the generic Exception handler below does
                    // not swallow it and the coroutine really stops.
                    throw e
                } catch (e: OutOfMemoryError) {
                    // OutOfMemoryError is an Error rather than an Exception, so it needs its own
                    // catch; the decode counts as failed and decoded stays null.
                    Log.w(
                        "FilteredPreviewImage",
                        "Unable to decode filter preview under memory pressure"
                    )
                } catch (e: Exception) {
                    Log.w("FilteredPreviewImage", "Unable to decode filter preview", e)
                }
                // Collection starts only after a successful decode; collect suspends this call,
                // and conflate keeps only the latest emission when the collector falls behind.
                if (decoded != null) {
                    val selection = source as MutableState<*>
                    snapshotFlow(PreviewLoaderCoroutine2(selection, 12))
                        .conflate()
                        .collect(FilteredPreviewSource(decoded, target as Context, scope, 5))
                }
                Unit
            }

            else -> {
                // When external storage is not mounted, the branch returns all-zero SyncStats
                // without taking the lock or touching the repository.
                if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
                    Log.w("LocalHistory", "External storage not mounted — skipping the pass")
                    SyncStats(0, 0, 0, 0)
                } else {
                    val inputList = items as List<*>?
                    val isFullScan = inputList == null
                    val historyRepo = source as LocalHistoryRepository
                    // Holding the repository lock serializes refreshes, so a concurrent pass waits
                    // for this one instead of overlapping it.
                    historyRepo.lock.withLock {
                        val stats = historyRepo.refreshLocalMedia(
                            inputList = inputList,
                            isFullScan = isFullScan
                        )
                        // Only a full scan stamps lastUpdateTime, so refreshing a given list
                        // leaves the timestamp unchanged.
                        if (isFullScan) {
                            historyRepo.lastUpdateTime = SystemClock.elapsedRealtime()
                        }
                        stats
                    }
                }
            }
        }
    }
}
