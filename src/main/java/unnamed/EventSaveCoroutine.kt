/*
 * Saves a new event: it prepares the event's folder, builds an EventEntity from the constructor
 * values, inserts it, links frame tags to it, may make it the active event, hands the stored row
 * to pendingEvent handling and finally resets the UI state. The constructor only holds values, and
 * saveEvent does all the work in one fixed order. State is shared through repository's flows and
 * its eventDao. Each later step depends on the id returned by the insert.
 */
package unnamed

import com.norvilor.photobooth.data.database.EventEntity
import com.norvilor.photobooth.data.database.EventFrameCrossRef
import java.io.File

/**
 * Every constructor value is copied into the entity or drives a decision in saveEvent, so a new
 * EventEntity column needs both a parameter here and an argument in the constructor call below.
 */
class EventSaveCoroutine(
    private val eventName: String,
    private val eventDate: Long,
    private val repository: DashboardViewModel,
    private val preferredName: String?,
    private val fallbackName: String,
    private val rawSettings: String,
    private val sourceFlow: EventFrameSelection?,
    private val userRole: String,
    private val maxPhotos: Int,
    private val planType: String,
    private val languageTag: String,
    private val isPublic: Boolean,
    private val themeName: String,
    private val sortOrder: Int,
    private val description: String,
    private val coverImageUrl: String,
    private val logoPath: String,
    private val durationMillis: Long?,
    private val startLabel: String,
    private val endLabel: String,
    private val frameX: Float,
    private val frameY: Float,
    private val frameWidth: Float,
    private val frameHeight: Float,
    private val frameRotation: Float,
    private val frameOpacity: Float,
    private val photoOffsetX: Float,
    private val photoOffsetY: Float,
    private val captionText: String,
    private val captionFont: String,
    private val captionSize: Float,
    private val captionSpacing: Float,
    private val captionMarginTop: Float,
    private val captionMarginBottom: Float,
    private val hasLogo: Boolean,
    private val hasWatermark: Boolean,
    private val logoUrl: String,
    private val backgroundUrl: String,
    private val backgroundColor: String,
    private val overlayAlpha: Float,
    private val expiryMillis: Long?,
    private val borderRadius: Float,
    private val borderStroke: Float,
    private val shadowRadius: Float,
    private val shadowOffsetX: Float,
    private val shadowOffsetY: Float,
    private val blurRadius: Float,
    private val brightness: Float,
    private val filterName: String,
    private val isPrinted: Boolean,
    private val isShared: Boolean,
    private val shareLink: String,
    private val qrCodeText: String,
    private val copyCount: Int?,
    private val allowRetake: Boolean,
    private val allowGallery: Boolean,
    private val allowEdit: Boolean,
    private val allowPrint: Boolean,
    private val allowShare: Boolean,
    private val countdownLabel: String,
    private val countdownSeconds: Int,
    private val retakeLimit: Int,
    private val showTimer: Boolean,
    private val playSound: Boolean,
    private val autoUpload: Boolean,
    private val maxDuration: Int,
    private val zoneName: String,
    private val widthPx: Int,
    private val heightPx: Int,
    private val dpi: Int,
    private val quality: Int,
    private val compression: Int,
    private val tagSet: Set<Int>
) {
    // Runs as a suspend function, so callers must be in a coroutine. Any exception from a DAO or
    // repository call stops the remaining steps, including the UI reset.
    suspend fun saveEvent() {
        // The folder name comes from both the date and the name. It is stored as monthFolder,
        // while the resolved path below is stored as eventPath.
        val subfolderName = SessionFiles.buildEventFolderName(eventDate, eventName)
        val folderPath = SessionFiles.getEventFolderPath(subfolderName)
        
        // This is a one-time read of the flow's current value, not a subscription. A null
        // subscription info or a null or blank orgId skips the folder block, but eventPath is
        // still saved.
        val orgId = repository.subscriptionRepository.subscriptionInfoFlow.value?.orgId
        if (!orgId.isNullOrBlank()) {
            val folder = File(folderPath)
            // mkdirs returns false when the folder already exists, and that result is ignored, so
            // writeOwner runs in both cases.
            folder.mkdirs()
            SessionFiles.writeOwner(folder, orgId)
        }
        
        // This timestamp becomes createdAt. It is separate from eventCreatedAt and eventUpdatedAt,
        // which are read from System.currentTimeMillis during the entity build.
        val ts = DebugLog.nowTimestamp()
        // Only null falls back. For example, with preferredName null and fallbackName "Party",
        // storedEventName and originalEventName are both "Party". A blank but non-null
        // preferredName is kept as it is.
        val uniqueName = preferredName ?: fallbackName
        val normalizedRaw = NameNormalizer.normalize(rawSettings)
        // When sourceFlow is null, no JSON is built and frameSelectionJson is saved as null.
        val frameSelectionJson = sourceFlow?.let { repository.buildFrameSelectionJson(it) }
        
        // Some values are derived here. With userRole "GUEST" and maxPhotos -1, photoLimit is 0;
        // with "PHOTOGRAPHER" it stays -1. A planType of "DEFAULT" is saved as "FREE". New rows
        // start with isSynced false and remoteId null.
        val event = EventEntity(
            createdAt = ts,
            eventName = eventName,
            eventDate = eventDate,
            originalEventName = fallbackName,
            storedEventName = uniqueName,
            languageTag = languageTag,
            isPublic = isPublic,
            themeName = themeName,
            sortOrder = sortOrder,
            description = description,
            coverImageUrl = coverImageUrl,
            logoPath = logoPath,
            durationMillis = durationMillis,
            startLabel = startLabel,
            endLabel = endLabel,
            frameX = frameX,
            frameY = frameY,
            frameWidth = frameWidth,
            frameHeight = frameHeight,
            frameRotation = frameRotation,
            frameOpacity = frameOpacity,
            photoOffsetX = photoOffsetX,
            photoOffsetY = photoOffsetY,
            captionText = captionText,
            captionFont = captionFont,
            captionSize = captionSize,
            captionSpacing = captionSpacing,
            captionMarginTop = captionMarginTop,
            captionMarginBottom = captionMarginBottom,
            hasLogo = hasLogo,
            hasWatermark = hasWatermark,
            logoUrl = logoUrl,
            backgroundUrl = backgroundUrl,
            backgroundColor = backgroundColor,
            overlayAlpha = overlayAlpha,
            expiryMillis = expiryMillis,
            borderRadius = borderRadius,
            borderStroke = borderStroke,
            shadowRadius = shadowRadius,
            shadowOffsetX = shadowOffsetX,
            shadowOffsetY = shadowOffsetY,
            blurRadius = blurRadius,
            brightness = brightness,
            filterName = filterName,
            isPrinted = isPrinted,
            isShared = isShared,
            shareLink = shareLink,
            qrCodeText = qrCodeText,
            copyCount = copyCount,
            allowRetake = allowRetake,
            allowGallery = allowGallery,
            allowEdit = allowEdit,
            allowPrint = allowPrint,
            allowShare = allowShare,
            // Only photographers may keep a negative (unlimited) photo limit
            photoLimit = if (userRole != "PHOTOGRAPHER" && maxPhotos < 0) 0 else maxPhotos,
            countdownLabel = countdownLabel,
            countdownSeconds = countdownSeconds,
            retakeLimit = retakeLimit,
            showTimer = showTimer,
            playSound = playSound,
            eventPath = folderPath,
            monthFolder = subfolderName,
            eventCreatedAt = System.currentTimeMillis(),
            eventUpdatedAt = System.currentTimeMillis(),
            isSynced = false,
            customSettingsUrl = normalizedRaw,
            autoUpload = autoUpload,
            frameSelectionJson = frameSelectionJson,
            planType = if (planType == "DEFAULT") "FREE" else planType,
            maxDuration = maxDuration,
            zoneName = zoneName,
            outputWidth = widthPx,
            outputHeight = heightPx,
            outputDpi = dpi,
            jpegQuality = quality,
            pngCompression = compression,
            remoteId = null,
            userRole = userRole,
        )
        // The insert has to come first, because the returned id keys the cross-refs, the
        // activation and the read-back below.
        val eventId = repository.eventDao.insert(event)
        // An empty tag set makes no DAO call. Otherwise each tag id becomes one EventFrameCrossRef
        // row for this event, and since tagSet is a Set, no id repeats.
        if (tagSet.isNotEmpty()) {
            repository.eventDao.insertEventFrameRefs(tagSet.map { it.toInt() }.map { frameId -> 
                EventFrameCrossRef(eventId = eventId, frameTagId = frameId) 
            })
        }
        // The new event becomes active only when no event is active right now. An already active
        // event is left in place.
        if (repository.uiStateFlow.value.activeEvent == null) {
            repository.eventDao.switchActiveEvent(eventId)
        }
        // The row is read back under eventId, so pushPendingEvent receives what was stored rather
        // than the in-memory event.
        val entity = repository.eventDao.getEventById(eventId)
        if (entity != null) {
            // If the read-back returns null, the pending push is skipped without any error.
            repository.localFileRepository.pushPendingEvent(entity)
        }
        // This reset runs only after all the earlier steps have completed without throwing.
        repository.resetUiState()
    }
}
