/*
 * Holds one suspend body for each caseId value from 0 to 10, plus a default body for any other
 * value; invoke picks the body with a when on caseId. Each body reads its inputs by casting the
 * captured fields to the type it expects, and some also use the receiver as a CoroutineScope, a
 * destination File or a produce-state scope. The bodies cover loading a logo, handing channel
 * items to launched handlers, reporting save results in a snackbar, rendering a filter, syncing a
 * frame pager, updating a frame from the cloud, looking up a folder name, validating a voucher,
 * downloading a file over HTTP, running a gesture handler and wiring camera surfaces. suspendState
 * is only read by case 4, which passes it to the renderer.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.view.Surface
import android.widget.Toast
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import com.norvilor.photobooth.data.database.FilterEntity
import com.norvilor.photobooth.data.database.FrameEntity
import com.norvilor.photobooth.data.database.PhotoSlot
import com.norvilor.photobooth.data.database.rescaleTo
import com.norvilor.photobooth.data.model.CloudFrame
import com.norvilor.photobooth.data.model.ValidateVoucherResponse
import com.norvilor.photobooth.domain.printer.FrameCanvasSpec
import com.norvilor.photobooth.utils.FrameUrlResponse
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import okhttp3.Request

/**
 * Suspend task selected by [caseId]; the values it works on are held in the captured fields.
 */
class MultiTaskCoroutine(
    private val caseId: Int,
    private var capturedA: Any?,
    private var capturedB: Any?,
    private var capturedC: Any?,
    private var capturedD: Any?,
    private var capturedE: Any?,
    private var capturedF: Any?,
    private var suspendState: Int = 0
) {
    /**
     * The casts to generic types such as MutableState<Boolean> or Channel<Any?> are unchecked, so
     * a wrong captured value fails only when it is used.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(receiver: Any?): Any? {
        return when (caseId) {
        0 -> {
            val context = capturedE as Context
            val uri = capturedF as Uri
            val isLoading = capturedC as MutableState<Boolean>
            val compressedLogoBytes = capturedD as MutableState<*>
            val logoCacheKey = capturedA as MutableState<*>
            val logoGeneration = capturedB as MutableState<*>

            // The logo is read on the IO dispatcher; a null result is the failure path and leads
            // to the long toast below.
            val logoBytes = withContext(
                Dispatchers.IO,
                LogoLoadTask(context, uri, null, 1) as suspend CoroutineScope.() -> LogoImage?
            )

            // The loading flag is cleared before the branch, so it is reset on both success and
            // failure.
            isLoading.value = false
            if (logoBytes == null) {
                Toast.makeText(context, "Gagal membaca logo (maks 5MB, format PNG/JPG/WebP)", Toast.LENGTH_LONG).show()
            } else {
                // The compressed bytes, cache key and generation holders are all updated together
                // from the loaded logo.
                LogoReferenceUi.setLogoState(compressedLogoBytes, logoCacheKey, logoGeneration, logoBytes)
                Toast.makeText(context, "Logo reference siap", Toast.LENGTH_SHORT).show()
            }
            Unit
        }
        1 -> {
            val scope = receiver as CoroutineScope
            val channel = capturedA as Channel<Any?>

            // Only the newest queued item is handled for each received one
            for (item in channel) {
                // tryReceive takes at most one more queued item without suspending. Example: with
                // a and b queued, a is received, b is taken and only b is handled. With a, b and c
                // queued, b is handled, and c is received on the next pass.
                val latest = channel.tryReceive().getOrNull() ?: item
                // Each handler runs in its own child coroutine of the receiver scope, so the loop
                // keeps draining the channel without waiting, and handlers may overlap. The loop
                // ends only when the channel is closed or the scope is cancelled.
                scope.launch(
                    block = HandleUpdateTask(
                        latest,
                        capturedB as UpdateHandler,
                        capturedC as MutableState<*>,
                        capturedD as MutableState<*>,
                        null,
                        1
                    ) as suspend CoroutineScope.() -> Unit
                )
            }
            Unit
        }
        2 -> {
            val scope = receiver as CoroutineScope
            val node = capturedF as ActionNode
            // The two lists, the callback and the scope are wrapped in an ActionBlock for the
            // node; this case reports true whatever the action does.
            node.runAction(
                ActionBlock(
                    capturedC as List<*>,
                    node,
                    capturedD as ArrayList<*>,
                    capturedA as ArrayList<*>,
                    capturedB as ActionCallback,
                    scope
                )
            )
            true
        }
        3 -> {
            val onSaved = capturedF as () -> Unit
            val uiState = capturedC as MutableState<SaveUiState>

            val state = uiState.value
            // When nothing was saved and nothing failed there is no result to report, so the state
            // is left as it is.
            if (state.savedNames.isEmpty() && state.failedNames.isEmpty()) {
                return Unit
            }
            // When every name was saved, onSaved and then the second callback run, and no snackbar
            // is shown.
            if (uiState.value.failedNames.isEmpty()) {
                onSaved()
                (capturedD as () -> Unit)()
                return Unit
            }
            val saved = uiState.value.savedNames.joinToString(", ", transform = NameLabel(9) as (Any?) -> CharSequence)
            val failed = uiState.value.failedNames.joinToString(", ", transform = NameLabel(10) as (Any?) -> CharSequence)
            val snackbarHostState = capturedA as SnackbarHostState
            val builder = StringBuilder()
            // Example: saved "A, B", failed "C" and a long errorDetail give "Tersimpan: A, B.
            // Gagal: C — " followed by the first 120 characters of the detail. The saved part is
            // left out when nothing was saved.
            if (saved.length > 0) {
                builder.append("Tersimpan: " + saved + ". ")
            }
            builder.append("Gagal: " + failed)
            val errorDetail = uiState.value.errorDetail
            if (errorDetail != null) {
                builder.append(" \u2014 " + errorDetail.take(120))
            }
            // showSnackbar suspends until the snackbar is dismissed, so the reset and callback
            // below run only after that.
            snackbarHostState.showSnackbar(builder.toString())

            (capturedB as SaveViewModel).uiState.update {
                // Clearing both lists and the detail means a later run of this case stops at the
                // first check instead of repeating the report.
                it.copy(savedNames = emptyList(), failedNames = emptyList(), errorDetail = null)
            }
            // After a partial failure only onSaved runs, and only if at least one name was saved;
            // the second callback is not called on this path.
            if (saved.length > 0) {
                onSaved()
            }
            Unit
        }
        4 -> {
            val context = capturedE as Context
            val sanitizedBitmap = capturedD as Bitmap
            val filter = capturedA as FilterEntity
            val filterContext = capturedF as CoroutineContext

            // ensureActive throws a CancellationException when the filter job is cancelled, so no
            // render is started for a cancelled request.
            filterContext.ensureActive()
            val result = capturedC as Ref.ObjectRef<Any?>
            // The rendered result is stored in the shared ObjectRef so the caller can read it
            // after this block returns.
            result.element = FilterRenderer.render(
                context,
                sanitizedBitmap,
                filter,
                suspendState,
                capturedB as String,
                ContextCallback(0, filterContext)
            )
            Unit
        }
        5 -> {
            val pagerState = capturedC as FramePagerState
            val remaining = capturedF as List<*>
            val currentFrame = capturedD as FrameEntity?
            val onFrameSelected = capturedA as (FrameEntity) -> Unit

            // getOrNull yields null when the current page is past the end of the list, and then no
            // frame is selected.
            val item = remaining.getOrNull(pagerState.currentPage()) as FrameItem?
            if (item != null) {
                val nextFrame = item.frame
                // The callback fires only when there is no current frame or the page's frame has a
                // different id, so staying on the same frame selects nothing.
                if (currentFrame == null || nextFrame.id != currentFrame.id) {
                    onFrameSelected(nextFrame)
                }
            }
            if (remaining.size > 1) {
                val listState = capturedB as FrameListState
                // Scroll failures are ignored
                runCatching {
                    // The list is scrolled to one item before the current page, clamped at zero:
                    // page 3 scrolls to index 2, page 0 to index 0.
                    listState.scrollToItem((pagerState.currentPage() - 1).coerceAtLeast(0), 0)
                }
            }
            Unit
        }
        6 -> {
            val destinationDir = receiver as File
            val repository = capturedC as FrameSyncRepository
            val cloud = capturedD as CloudFrame
            val accountId = capturedB as String
            val local = capturedA as FrameEntity

            // A failed download is logged with the sync id and storage provider, and null is
            // returned so no row is changed.
            val imagePath = repository.downloadArtwork(cloud, destinationDir) ?: run {
                SyncLog.log(
                    "Updated frame image download failed for ${cloud.syncId} " +
                        "(provider=${cloud.storageProvider})"
                )
                return null
            }
            // The target canvas size in pixels comes from the paper size and is stored on the row
            // together with the rescaled slots.
            val spec = FrameCanvasSpec.parse(cloud.paperSize)
            val canvasWidthPx = spec.canvasWidthPx
            val canvasHeightPx = spec.canvasHeightPx
            val targetSpace = PixelSpace(canvasWidthPx, canvasHeightPx)
            // Slot definitions are rescaled from the space resolved from the cloud slot canvas
            // size and paper size into the target pixel space, then encoded as a JSON list;
            // slotsJson stays null when the cloud frame has no slot definitions.
            val slotsJson = cloud.slotDefinitions
                ?.rescaleTo(
                    SlotSpaceResolver.resolve(
                        cloud.slotCanvasWidth,
                        cloud.slotCanvasHeight,
                        cloud.paperSize,
                        FrameCanvasSpec.parse(cloud.paperSize)
                    ),
                    targetSpace,
                )
                ?.let { slots ->
                    repository.json.encodeToString(ListSerializer(PhotoSlot.serializer()), slots)
                }
            // The copy takes the cloud values, clears the thumbnail path and sync error, and marks
            // the row synced and not dirty.
            val updated = local.copy(
                displayName = cloud.displayName,
                artworkPath = imagePath,
                thumbnailPath = null,
                category = cloud.category,
                slotsJson = slotsJson,
                paperSize = cloud.paperSize,
                canvasWidthPx = canvasWidthPx,
                canvasHeightPx = canvasHeightPx,
                outputLayout = cloud.outputLayout,
                updatedAt = FrameSyncRepository.parseEpochMillis(cloud.updatedAt),
                synced = true,
                isDirty = false,
                syncError = null,
            )
            // The account is checked again after the download; if it changed, error throws an
            // IllegalStateException and nothing is written.
            if (repository.currentUserId() != accountId) {
                error("Frame sync account changed")
            }
            // The DAO writes only if the stored row still matches local; the updated entity is
            // returned only when that write happened, otherwise null.
            if (repository.frameDao.updateFrameIfUnchanged(local, updated)) updated else null
        }
        7 -> {
            val folderName = receiver as ProduceStateScope<Pair<Boolean, String?>>
            val loaded = true
            // When capturedD is non-null the lookup is skipped and the name is null; otherwise the
            // name is fetched on the IO dispatcher. Either way the produced pair starts with true.
            val name = if (capturedD as Int? != null) {
                null
            } else {
                withContext(
                    Dispatchers.IO,
                    FetchNameTask(capturedA as FolderService, capturedB as String, null, 17)
                        as suspend CoroutineScope.() -> String?
                )
            }
            folderName.value = Pair(loaded, name)
            Unit
        }
        8 -> {
            val viewModel = capturedE as PaymentViewModel
            val code = capturedF as String
            val uiState = viewModel._uiState

            try {
                val repository = viewModel.repository
                val cloudId = capturedC as String
                val sessionId = viewModel.session.currentId()
                val accessToken = capturedD as String
                val extra = capturedA as String
                val options = capturedB as VoucherOptions
                // The voucher check runs on the IO dispatcher with the session id read from the
                // view model.
                val response = withContext(
                    Dispatchers.IO,
                    ValidateVoucherTask(repository, code, cloudId, sessionId, accessToken, extra, options, null, 2)
                        as suspend CoroutineScope.() -> ValidateVoucherResponse
                )

                // Example: code "abc12" with no orderId gives transactionId "VOUCHER-ABC12" and
                // orderId "ABC12".
                if (response.valid) {
                    viewModel.isSubmitting = false
                    Log.d("PaymentViewModel", "✅ Voucher valid: ${response.voucherId}")
                    uiState.value = PaymentStatusResult(
                        transactionId = response.orderId ?: "VOUCHER-${code.uppercase()}",
                        status        = StatusType.VOUCHER,
                        orderId       = code.uppercase()
                    )
                } else {
                    Log.d("PaymentViewModel", "❌ Voucher invalid: ${response.message}")
                    // An invalid voucher leaves isSubmitting as it is and copies its current value
                    // into isPollingPaused.
                    uiState.value = PaymentError(
                        message          = response.message ?: "",
                        canRetry         = true,
                        errorType        = ErrorType.VOUCHER,
                        isPollingPaused  = viewModel.isSubmitting
                    )
                }

            } catch (e: VoucherException) {
                // A voucher error sets isSubmitting and pauses polling, and is reported with the
                // generic error type.
                viewModel.isSubmitting = true
                Log.e("PaymentViewModel", "❌ Voucher validation error: ${e.message}")
                uiState.value = PaymentError(
                    message         = e.message ?: "voucher failed",
                    canRetry        = true,
                    errorType       = ErrorType.GENERIC,
                    isPollingPaused = true
                )
            } catch (e: Exception) {
                // On the JVM the coroutine cancellation exception is this same class, so
                // rethrowing it keeps a cancelled job from showing up as a network error.
                if (e is CancellationException) {
                    throw e
                }
                viewModel.isSubmitting = true
                Log.e("PaymentViewModel", "❌ Unexpected error: ${e.message}", e)

                uiState.value = PaymentError(
                    message         = e.message ?: "network",
                    canRetry        = true,
                    errorType       = ErrorType.NETWORK,
                    isPollingPaused = true
                )
            }
            Unit
        }
        9 -> {
            val storageClient = capturedF as FrameStorageClient
            val scope = receiver as CoroutineScope
            val cloudId = capturedC as String
            val accessToken = capturedD as String

            // When no download URL is returned, null is returned before any HTTP request is made.
            val url = storageClient.downloadFrame(cloudId, accessToken) as FrameUrlResponse? ?: return null

            try {
                // A null downloadUrl throws at the !! and ends in the generic catch below, which
                // returns null.
                val request = Request.Builder()
                    .url(url.downloadUrl!!)
                    .get()
                    .build()
                val localFile = capturedA as File
                val onProgress = capturedB as (Any?) -> Unit
                // execute blocks the current thread until the response arrives; use closes the
                // response on every exit path.
                storageClient.httpClient.newCall(request).execute().use { httpResponse ->
                    val body = httpResponse.body
                    if (!httpResponse.isSuccessful) {
                        Log.e("PresignedUpload", "R2 GET failed: " + httpResponse.code)
                        // A non-success status logs the code and returns null without writing the
                        // file.
                        return null
                    }
                    val coroutineContext = scope.coroutineContext
                    // The stream is copied into localFile with the reported content length and
                    // progress callback, and the scope's context is handed to the copier through a
                    // ContextCallback.
                    body.byteStream().use { stream ->
                        StreamCopier.copyToFile(
                            stream,
                            localFile,
                            body.contentLength(),
                            ContextCallback(1, coroutineContext),
                            onProgress
                        )
                    }
                    // The file is returned only after the copy has finished.
                    return localFile
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so it is not logged and turned into a null result.
                throw e
            } catch (e: Exception) {
                LogUtil.log("R2 GET exception: ", e.message, "PresignedUpload")
                return null
            }
        }
        10 -> {
            val scope = receiver as CoroutineScope
            val gestureScope = capturedF as GestureScope

            // The target, options, scope and both state holders are bundled into a GestureTask and
            // run inside the gesture scope.
            Gestures.handle(
                gestureScope,
                GestureTask(
                    capturedA as GestureTarget,
                    capturedB as GestureOptions,
                    scope,
                    capturedC as MutableState<*>,
                    capturedD as MutableState<*>,
                    null
                )
            )
            Unit
        }
        else -> {
            val scope = receiver as CoroutineScope
            val controller = capturedF as CameraController
            val surfaceManager = capturedC as SurfaceManager
            val requests = capturedD as List<StreamConfig>

            // check throws an IllegalStateException when the controller has not started, before
            // any surfaces are requested.
            check((controller.state.value as ControllerState).isStarted())

            val surfaces: List<Surface?>
            try {
                // Waits up to 5000 ms for the surfaces. A closed surface reports the lost config
                // to the controller and a timeout only logs; both return false.
                surfaces = surfaceManager.awaitSurfaces(requests, 5000L) as List<Surface?>
            } catch (e: SurfaceClosedException) {
                // Levels 5, 3 and 4 match the Android Log WARN, DEBUG and INFO levels used by the
                // calls they guard.
                if (CameraLog.isLoggable(5, "CXCP")) {
                    Log.w("CXCP", "Failed to get Surfaces: Surfaces closed", e)
                }
                controller.onSurfaceLost(e.config)
                return false
            } catch (e: TimeoutCancellationException) {
                if (CameraLog.isLoggable(5, "CXCP")) {
                    Log.w("CXCP", "Failed to get Surfaces within 5000 ms")
                }
                return false
            }

            // An inactive scope or an empty surface list skips the setup and falls through to the
            // final log and false.
            if (scope.isActive && surfaces.isNotEmpty()) {
                if (!surfaces.contains(null)) {
                    synchronized(surfaceManager.lock) {
                        // Each surface is keyed to the request at its index; indexOf finds the
                        // first equal request, so equal requests share the first one's surface.
                        surfaceManager.surfaceMap = requests.associateBy { request ->
                            checkNotNull(surfaces[requests.indexOf(request)])
                        }
                        // The map is replaced and listeners are notified while holding the
                        // manager's lock, so other code that takes the lock sees both together.
                        surfaceManager.notifySurfacesChanged()
                    }
                    val streamIds = capturedA as Map<StreamConfig, StreamId>
                    val outputConfig = capturedB as OutputConfig
                    // Each stream id is given the surface at its config's index in requests, then
                    // registered with that config and the output config.
                    for (entry in streamIds.entries) {
                        val streamId = entry.value
                        val surface = surfaces[requests.indexOf(entry.key)] as Surface
                        if (CameraLog.isLoggable(3, "CXCP")) {
                            Log.d("CXCP", "Configured $surface for $streamId")
                        }
                        outputConfig.setSurface(streamId, surface)
                        surfaceManager.registry.register(streamId, entry.key, outputConfig)
                    }
                    if (CameraLog.isLoggable(4, "CXCP")) {
                        Log.i("CXCP", "Surface setup complete")
                    }
                    return true
                }
                if (CameraLog.isLoggable(5, "CXCP")) {
                    Log.w("CXCP", "Surface setup failed: Some Surfaces are invalid")
                }
                // The first request whose surface is null is reported as lost; for surfaces [s0,
                // null, s2] that is requests[1].
                controller.onSurfaceLost(requests[surfaces.indexOf(null)])
                return false
            }
            if (CameraLog.isLoggable(4, "CXCP")) {
                Log.i("CXCP", "Failed to get Surfaces: isActive=" + scope.isActive + ", surfaces=" + surfaces)
            }
            false
        }
    }
}

}
