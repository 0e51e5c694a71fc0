/*
 * Registers a session for the second upload contract. The checks are the active event's sharing
 * options, the event mode and the subscription, and then a rollout cohort is chosen. Sessions
 * outside the cohort go to the legacy upload. Enrolled sessions get an asset list, session
 * metadata and an UploadContract, which are passed to the session uploader. Errors other than
 * cancellation are logged and rethrown.
 */
package unnamed

import android.util.Log
import com.norvilor.photobooth.data.database.AssetType
import com.norvilor.photobooth.data.database.AssetUploadStatus
import com.norvilor.photobooth.data.upload.SessionSyncMeta
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class UploadContractV2Job(
    private val viewModel: AppViewModel,
    private val sessionUuid: String,
    private val rawPaths: List<String>,
    private val livePhotoAllowed: Boolean,
) {
    suspend fun run(scope: CoroutineScope) {
        val uploadManager = viewModel.sessionUploader
        val sessionState = viewModel.sessionState
        val mode = viewModel.sessionRepository.eventMode.first()
        val event = viewModel.eventDao.getActiveEvent()
        // This is true only when the event shares by QR or email, the mode is neither GUEST nor
        // OFFLINE and the subscription is enabled. A null event makes it false.
        val localOnly = (event?.shareQrEnabled == true || event?.shareEmailEnabled == true) &&
            mode !in listOf("GUEST", "OFFLINE") &&
            viewModel.subscriptionStore.isEnabled()
        if (!localOnly) {
            Log.d("AppViewModel", "Upload Contract V2 disabled for local-only session $sessionUuid")
            return
        }
        // This cannot fail, because a null event already returned above; it smart-casts event to
        // non-null for the rest of run.
        requireNotNull(event)

        val settings = viewModel.settingsSource.repository.config.value
        val rollout = settings.uploadV2Rollout
        val sessionKey = viewModel.authManager.currentSessionKey()
        // Cohort: off when the rollout is disabled or its percent (clamped to [0,100]) is 0,
        // all sessions at 100, otherwise decided by the bucket of the session key.
        val cohortPercent = rollout.percent.coerceIn(0, 100)
        // With percent 150, clamped to 100, every session enrolls. With percent 25, a non-blank
        // key enrolls only if its bucket is below 25. A blank key never enrolls below 100.
        val isEnabled = rollout.enabled && cohortPercent != 0 &&
            (cohortPercent >= 100 || (sessionKey.isNotBlank() && rolloutBucket(sessionKey) < cohortPercent))
        // Recording the cohort decision must never break the upload; failures are ignored.
        runCatching {
            com.norvilor.photobooth.utils.CrashLogger.recordEvent(
                message = "upload_v2_cohort",
                contextJson = """{"sessionUuid":"$sessionUuid","enrolled":$isEnabled,"enabled":${rollout.enabled},"percent":${rollout.percent}}""",
            )
        }
        if (!isEnabled) {
            viewModel.enqueueLegacyUpload(sessionUuid, rawPaths, event)
            return
        }

        val rawEnabled = event.outputRawEnabled
        val livePhotoEnabled = event.outputLivePhotoEnabled && livePhotoAllowed
        val slideshowEnabled = event.outputSlideshowEnabled
        // DEFAULT becomes FREE, and any other non-FREE mode later gives saleType PAID.
        val paymentMode = if (event.paymentMode == "DEFAULT") "FREE" else event.paymentMode
        // The layout asset is always first. For example, three raw paths with raw output on add
        // RAW entries with indices 0 to 2, followed by optional live photo and slideshow entries.
        val assets = buildList {
            add(UploadAsset(AssetType.LAYOUT, "", true, 0, AssetUploadStatus.GENERATING, true))
            if (rawEnabled) {
                rawPaths.forEachIndexed { index, _ ->
                    add(UploadAsset(AssetType.RAW, "", false, index, AssetUploadStatus.GENERATING, true))
                }
            }
            if (livePhotoEnabled) add(UploadAsset(AssetType.LIVE_PHOTO, "", false, 0, AssetUploadStatus.GENERATING, true))
            if (slideshowEnabled) add(UploadAsset(AssetType.SLIDESHOW, "", false, 0, AssetUploadStatus.GENERATING, true))
        }
        try {
            val meta = SessionSyncMeta(
                sessionUuid = sessionUuid,
                sessionType = "REGULAR",
                photoCount = rawPaths.size,
                paymentMode = paymentMode,
                sessionPrice = event.sessionPrice,
                saleType = if (paymentMode != "FREE") "PAID" else "FREE",
                eventName = event.eventName,
                eventUuid = event.eventUuid,
                borderName = sessionState.value.frame?.displayName,
            )
            // rawCount is 0 when raw output is off, while photoCount in the metadata still uses
            // rawPaths.size.
            val contract = UploadContract(
                rawCount = if (rawEnabled) rawPaths.size else 0,
                layoutQuality = sessionState.value.jpegQuality,
                rawQuality = sessionState.value.uploadJpegQuality,
                rawEnabled = rawEnabled,
                livePhotoEnabled = livePhotoEnabled,
                slideshowEnabled = slideshowEnabled,
                thumbnailEnabled = event.shareQrEnabled,
            )
            uploadManager.syncSession(meta, assets, contract)
            uploadManager.enqueueSession(sessionUuid)
            Log.d(
                "AppViewModel",
                "Upload Contract V2 registered for $sessionUuid: raw=${if (rawEnabled) rawPaths.size else 0}",
            )
        } catch (error: CancellationException) {
            // Cancellation is rethrown before the general handler, so it is not logged as a
            // failure.
            throw error
        } catch (error: Throwable) {
            Log.e("AppViewModel", "Unable to persist upload queue for $sessionUuid", error)
            throw error
        }
    }
}
