/*
 * Applies an edited event to the local store. It merges the edit values into a copy of the stored
 * EventEntity and writes that copy through RoomTransactions, using a WeddingCoroutine block built
 * from the new entity, the old entity and the tag set. It then hands the copy to the local file
 * repository as a pending event and clears the dashboard's selected event. Most fields come
 * straight from parameters, a few are first resolved against the stored entity, and several are
 * reset to fixed values.
 */
package unnamed

import com.norvilor.photobooth.data.database.AppDatabase
import com.norvilor.photobooth.data.database.EventEntity

/**
 * Parameter names do not always match the fields they fill. For example, isArchived fills
 * isBooked, isSynced fills deviceId, isDirty fills isMultiSession and minPhotos fills
 * printSheetFrames, so check any change here against the copy call below.
 */
internal suspend fun eventSyncCoroutine(
    nameOverride: String?,
    defaultName: String,
    rawTimestamp: String,
    frameSource: EventFrameSelection?,
    syncRepository: DashboardViewModel,
    eventEntity: EventEntity,
    sortIndex: Int,
    boothModeOverride: String?,
    calendarIdOverride: Long?,
    eventTitle: String?,
    startTimeMillis: Long,
    eventDescription: String?,
    isPhotographerMode: Boolean,
    eventLocation: String?,
    eventCapacity: Int,
    organizerName: String?,
    organizerContact: String?,
    venueName: String?,
    venueCalendarId: Long?,
    venueAddress: String?,
    venueCity: String?,
    frameWidth: Float,
    frameHeight: Float,
    frameOffsetX: Float,
    frameOffsetY: Float,
    frameScale: Float,
    frameRotation: Float,
    photoSpacing: Float,
    photoMargin: Float,
    backgroundColor: String?,
    textColor: String?,
    logoWidth: Float,
    logoHeight: Float,
    logoOffsetX: Float,
    logoOffsetY: Float,
    isLogoVisible: Boolean,
    isTextVisible: Boolean,
    fontName: String?,
    fontSize: String?,
    fontStyle: String?,
    lineSpacing: Float,
    lastSyncMillis: Long?,
    priceAmount: Float,
    discountAmount: Float,
    taxRate: Float,
    serviceFee: Float,
    minimumCharge: Float,
    maximumCharge: Float,
    exchangeRate: Float,
    currencyCode: String?,
    isPublic: Boolean,
    isLocked: Boolean,
    calendarSyncKey: String?,
    externalId: String?,
    retryCount: Int?,
    isDeleted: Boolean,
    isArchived: Boolean,
    isSynced: Boolean,
    isDirty: Boolean,
    isReadOnly: Boolean,
    ownerId: String?,
    maxPhotos: Int,
    minPhotos: Int,
    allowRetake: Boolean,
    allowPrint: Boolean,
    allowShare: Boolean,
    templateIndex: Int,
    templateName: String?,
    countdownSeconds: Int,
    flashMode: Int,
    cameraIndex: Int,
    sessionLimit: Int,
    pageIndex: Int,
    tagSet: Set<*>
) {
    // A null override falls back to defaultName. The copy stores defaultName as normalizedName and
    // this result as normalizedTitle, so the two match when no override is given.
    val syncName = nameOverride ?: defaultName
    val timestampLabel = NameNormalizer.normalize(rawTimestamp)
    // The stored JSON is kept both when no frame source is given and when buildFrameSelectionJson
    // returns null, because the elvis applies to the whole let result.
    val frameSelectionSyncJson: String? = frameSource?.let {
        syncRepository.buildFrameSelectionJson(it)
    } ?: eventEntity.frameSelectionSyncJson
    // This reads the stored entity's booth type, not any value passed in. With sortIndex -1, a
    // booth of any other type is saved at 0 and a PHOTOGRAPHER booth at -1; indexes of 0 or more
    // pass unchanged.
    val isPhotographerBooth = eventEntity.boothType == "PHOTOGRAPHER"
    // Only photographer booths keep a negative index
    val resolvedSortIndex = if (!isPhotographerBooth && sortIndex < 0) 0 else sortIndex
    // Only the literal DEFAULT is rewritten, to FREE; null and every other mode reach creationMode
    // as given.
    val boothMode = if (boothModeOverride == "DEFAULT") "FREE" else boothModeOverride
    // A null override keeps the calendar event id already stored on the entity.
    val calendarId = calendarIdOverride ?: eventEntity.deviceCalendarEventId
    // Read once, so minuteGet records the moment of this save.
    val currentTimeMillis = System.currentTimeMillis()
    // On every save, deletedAtTimestamp and copyCount are reset to 0 and isFilterSelectionEnabled
    // to false, whatever the stored entity held.
    val updatedEntity = eventEntity.copy(
        title = eventTitle,
        startTimeMillis = startTimeMillis,
        normalizedName = defaultName,
        normalizedTitle = syncName,
        description = eventDescription,
        isPhotographerMode = isPhotographerMode,
        location = eventLocation,
        capacity = eventCapacity,
        timestampPosition = timestampLabel,
        organizerName = organizerName,
        organizerContact = organizerContact,
        venueName = venueName,
        venueCalendarId = venueCalendarId,
        venueAddress = venueAddress,
        venueCity = venueCity,
        frameWidth = frameWidth,
        frameHeight = frameHeight,
        frameOffsetX = frameOffsetX,
        frameOffsetY = frameOffsetY,
        frameScale = frameScale,
        frameRotation = frameRotation,
        photoSpacing = photoSpacing,
        photoMarginSide = photoMargin,
        frameBackgroundHex = backgroundColor,
        frameTextHex = textColor,
        logoWidth = logoWidth,
        logoHeight = logoHeight,
        logoOffsetX = logoOffsetX,
        logoOffsetY = logoOffsetY,
        isLogoVisible = isLogoVisible,
        isTextVisible = isTextVisible,
        selectedFontName = fontName,
        selectedFontSize = fontSize,
        selectedFontStyle = fontStyle,
        lineSpacing = lineSpacing,
        lastSyncTimestamps = lastSyncMillis,
        price = priceAmount,
        discountValue = discountAmount,
        taxValue = taxRate,
        serviceCharge = serviceFee,
        baseCharge = minimumCharge,
        totalCharge = maximumCharge,
        currencyRate = exchangeRate,
        paymentCurrency = currencyCode,
        isPublic = isPublic,
        isLocked = isLocked,
        logicalDisplayId = calendarSyncKey,
        externalId = externalId,
        retryCount = retryCount,
        isDeleted = isDeleted,
        isBooked = isArchived,
        deviceId = isSynced,
        isMultiSession = isDirty,
        pendingActivate = isReadOnly,
        sortIndex = resolvedSortIndex,
        ownerId = ownerId,
        maxPhotos = maxPhotos,
        printSheetFrames = minPhotos,
        allowRetake = allowRetake,
        allowPrint = allowPrint,
        minuteGet = currentTimeMillis,
        isTemplateSelectionEnabled = allowShare,
        isFilterSelectionEnabled = false,
        frameSelectionSyncJson = frameSelectionSyncJson,
        creationMode = boothMode,
        mainFrameTemplateId = templateIndex,
        deletedAtTimestamp = 0L,
        copyCount = 0L,
        lightThemeMask = templateName,
        boothPasFrameCount = countdownSeconds,
        boothPasThresholdStrokes = flashMode,
        boothPasThresholdCrop = cameraIndex,
        boothPasResetTimerSeconds = sessionLimit,
        boothPasTotalDurationMinutes = pageIndex,
        deviceCalendarEventId = calendarId
    )
    // The database write comes first. pushPendingEvent and the clearing of selectedEventState run
    // only after RoomTransactions.run returns, and neither runs if it throws.
    val database = AppDatabase.getDatabase(syncRepository.context)
    val transactionBlock = WeddingCoroutine(syncRepository, updatedEntity, eventEntity, tagSet, null, 0)
    RoomTransactions.run(transactionBlock, database)
    syncRepository.localFileRepository.pushPendingEvent(updatedEntity)
    // Clearing the selection last means observers see it emptied only once the entity has been
    // written and queued.
    syncRepository.selectedEventState.value = null
}
