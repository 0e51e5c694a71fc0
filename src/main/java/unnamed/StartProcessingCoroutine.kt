/*
 * Resolves one session's output settings and hands the captured files to processLocalPrimaryBatch.
 * Settings come from a persisted upload session with contract version 2 or higher, falling back to
 * the active event, app settings and caller overrides. run writes the resolved flags into the view
 * model's state and replaces any earlier upload-event collector with one filtered to this session.
 * Only after that does it process the batch on the Default dispatcher. run returns only when the
 * batch finishes, while the collector keeps running in viewModelScope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.norvilor.photobooth.data.database.FilterEntity
import com.norvilor.photobooth.data.database.FrameEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

internal class StartProcessingCoroutine(
    val viewModel: ResultViewModel,
    val filter: FilterEntity?,
    val frame: FrameEntity?,
    val outputQualityOverride: Int?,
    val uploadQualityOverride: Int?,
    val sessionId: String,
    val filePaths: List<String>,
    val pendingItems: List<DesignItem>,
    val completedItems: List<DesignItem>,
    val failedItems: List<DesignItem>,
    val livePhotoAllowed: Boolean,
    val autoStart: Boolean
) {

    suspend fun run() {
        val viewModel = viewModel
        val sessionId = sessionId
        val autoStart = autoStart

        // 0. Resolve the event configuration.
        // Fetch active event to make deterministic decisions about gallery and upload
        val activeEvent = viewModel.eventDao.getActiveEvent()
        // With no active event, saving to the gallery counts as enabled.
        val eventSaveToGallery = activeEvent?.saveToGalleryEnabled ?: true

        // The gallery target is skipped only when the active event turns saving to the gallery off.
        viewModel._galleryTarget = if (eventSaveToGallery) {
            // Fallback order is a non-blank folderName, then the last segment of localFolderPath,
            // then eventName, then "Sessions". For example, a blank folderName and a
            // localFolderPath of "/sdcard/Wedding" give "Wedding".
            val folderName = activeEvent?.folderName?.takeIf { it.isNotBlank() }
                ?: activeEvent?.localFolderPath?.let { java.io.File(it).name }?.takeIf { it.isNotBlank() }
                ?: activeEvent?.eventName
                ?: "Sessions"
            // The subfolder is the parent directory name of the first file. With no files or no
            // parent, it is the first 8 characters of sessionId, so "abc123456789" gives
            // "abc12345".
            FolderInfo(
                folderName,
                filePaths.firstOrNull()?.let { File(it).parentFile?.name } ?: sessionId.take(8)
            )
        } else {
            null
        }

        // Prefer the persisted V2 contract for decisions in this session.
        // Event config is only a backfill for old v1 sessions.
        val v2Session = viewModel.uploadSessionDao.get(sessionId)
            ?.takeIf { it.contractVersion >= 2 }

        // Only the first emission of the quality pair is used.
        val (defaultOutputQ, defaultUploadQ) = viewModel.appSettings.currentQualities.first()
        // The contract value wins, then the override, then the default, and the result is clamped
        // to 70..100. An override of 50 becomes 70, and 120 becomes 100.
        viewModel.progressLimit = (v2Session?.outputJpegQuality ?: outputQualityOverride ?: defaultOutputQ).coerceIn(70, 100)
        viewModel.progressCount = (v2Session?.uploadJpegQuality ?: uploadQualityOverride ?: defaultUploadQ).coerceIn(70, 100)

        val slideshowEnabled = v2Session?.slideshowEnabled
            ?: (activeEvent?.outputSlideshowEnabled == true)
        // livePhotoAllowed only gates the event fallback; a contract value is used as stored.
        val livePhotoEnabled = v2Session?.livePhotoEnabled
            ?: (activeEvent?.outputLivePhotoEnabled == true && livePhotoAllowed)

        val explicitKioskMode = viewModel.appSettings.kioskMode.first()
        val isGuestMode = explicitKioskMode == "GUEST" || explicitKioskMode == "OFFLINE"

        // If reading the setting throws, raw upload defaults to enabled.
        val rawUploadEnabled = v2Session?.rawEnabled
            ?: try { 
                viewModel.appSettings.rawEnabled.first() 
            } catch (e: Exception) { 
                true 
            }

        val operatorRequestedCloud = v2Session?.cloudUploadEnabled
            ?: viewModel.settingsRepository.isCloudEnabled()

        val eventRequestedCloud = v2Session?.cloudUploadEnabled
            ?: ((activeEvent?.shareQrEnabled == true) || (activeEvent?.shareEmailEnabled == true))

        val needsCloudUpload = v2Session?.cloudUploadEnabled
            ?: ((eventRequestedCloud && !isGuestMode && operatorRequestedCloud))

        // Without a contract, a QR code needs both cloud upload and the event's QR sharing flag.
        val shouldGenerateQr = v2Session?.shareQrEnabled
            ?: (needsCloudUpload && (activeEvent?.shareQrEnabled == true))

        // Only set the QR visibility if it has not been decided yet.
        viewModel._shouldShowQr.compareAndSet(null, shouldGenerateQr)

        // The contract's live photo and slideshow flags; null without a V2 contract.
        viewModel._frameDownloadState.value = v2Session?.livePhotoEnabled
        viewModel._slideshowPublicGalleryState.value = v2Session?.slideshowEnabled
        
        // The event wants cloud sharing but uploading is not allowed.
        val isVideoBlockedByTier = !operatorRequestedCloud && eventRequestedCloud

        if (isVideoBlockedByTier) {
            android.util.Log.w("ResultVM", "⛔ Cloud Upload BLOCKED — server entitlements deny upload_cloud")
        }

        android.util.Log.d("ResultVM", "🚀 StartProcessing: Session=$sessionId, V2=${v2Session != null}, Offline=$isGuestMode, ShareQR=$eventRequestedCloud, CanUpload=$operatorRequestedCloud, NeedsUpload=$needsCloudUpload, LivePhoto=$livePhotoEnabled, RawUpload=$rawUploadEnabled")

        // 1. Setup Phase: update the processing state for this session
        viewModel._uiState.update {
            // The blocked flag reaches the UI only for sessions without a V2 contract.
            it.copy(
                isProcessing = true,
                shouldShowQr = needsCloudUpload,
                isAwaitingUpload = needsCloudUpload,
                isUploadComplete = false,
                isCloudUploadEnabled = needsCloudUpload,
                isVideoBlockedByTier = v2Session == null && isVideoBlockedByTier
            )
        }
        
        // Cancels the collector from an earlier run so only one listens at a time.
        viewModel.uploadQueue?.cancel()
        viewModel.uploadQueue = viewModel.viewModelScope.launch {
            // Events for other sessions are dropped; collectLatest cancels an unfinished state
            // update when a newer event arrives.
            UploadQueue.events.collectLatest { event ->
                if (event.sessionId != sessionId) return@collectLatest

                viewModel._uiState.update { state ->
                    when (event.type) {
                        UploadQueue.EventType.PROGRESS -> state.copy(
                            pendingUploads = event.pendingCount,
                            failedUploads  = event.failureCount
                        )
                        UploadQueue.EventType.UPLOAD_SUCCESS -> {
                            state.copy(
                                pendingUploads = event.pendingCount,
                                failedUploads  = event.failureCount,
                                isSynced = false
                            )
                        }
                        // A completed sync clears the pending count but keeps the failure count.
                        UploadQueue.EventType.SYNC_COMPLETE -> state.copy(pendingUploads = 0)
                        // Failures are counted locally rather than taken from the event, so each
                        // FAILED event adds one to the existing count.
                        UploadQueue.EventType.FAILED -> state.copy(
                            pendingUploads = state.pendingUploads,
                            failedUploads  = (state.failedUploads + 1).coerceAtLeast(1),
                            lastError = event.error
                        )
                    }
                }
            }
        }

        // 2. Process the captured files off the main thread.
        withContext(Dispatchers.Default) {
            // withContext suspends run until the batch completes. The resolved cloud decision is
            // passed on as useCloudinary.
            processLocalPrimaryBatch(
                filePaths = filePaths,
                viewModel = viewModel,
                finalSessionId = sessionId,
                frame = frame,
                useCloudinary = needsCloudUpload,
                filter = filter,
                pendingItems = pendingItems,
                completedItems = completedItems,
                failedItems = failedItems,
                autoStart = autoStart,
                generateLivePhoto = livePhotoEnabled,
                generateSlideShow = slideshowEnabled,
                rawEnabled = rawUploadEnabled
            )
        }
    }
}
