package com.norvilor.photobooth.data.database

/**
 * Counts, sync and cloud state reset; createdAt and updatedAt both take spec.timestamp.
 */
internal fun EventEntity.copyForDuplicate(spec: EventDuplicateSpec) = copy(
    id = 0,
    eventUuid = spec.eventUuid,
    eventName = spec.eventName,
    eventDate = spec.eventDate,
    isSynced = false,
    localFolderPath = spec.localFolderPath,
    folderName = spec.folderName,
    totalSessions = 0,
    totalPhotos = 0,
    // The source may be the active event; the copy starts inactive.
    isActive = false,
    // A duplicated event starts with photographer mode off.
    boothType = "REGULAR",
    // A duplicate is a new event, so it does not inherit the source's cloud claim.
    cloudSyncBaselineJson = null,
    cloudSyncConflictJson = null,
    createdAt = spec.timestamp,
    updatedAt = spec.timestamp
)

/**
 * For example, "wedding" and uuid "abc" give "wedding-abc", so each copy gets its own folder.
 */
internal fun duplicateEventFolderName(baseFolderName: String, eventUuid: String): String =
    "$baseFolderName-$eventUuid"
