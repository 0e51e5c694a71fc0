package com.norvilor.photobooth.data.database

/**
 * PIN, privacy, counts, sync and cloud flags reset; both update timestamps take spec.timestamp.
 */
internal fun EventEntity.copyForDuplicate(spec: EventDuplicateSpec) = copy(
    id = 0,
    eventUuid = spec.eventUuid,
    name = spec.eventName,
    dateMillis = spec.eventDate,
    isSynced = false,
    privatePin = null,
    isPrivateEvent = false,
    localFolderPath = spec.localFolderPath,
    folderName = spec.folderName,
    sessionCount = 0,
    photoCount = 0,
    autoProcessAfterCountdown = false,
    // A duplicated event starts with photographer mode off.
    isPhotographerMode = false,
    // A duplicate is a new event, so it does not inherit the source's cloud claim.
    cloudClaimedByJid = null,
    cloudClaimedAt = null,
    forceCloudSyncOnOpen = false,
    cloudUpdatedAt = spec.timestamp,
    lastClientUpdatedAt = spec.timestamp
)

/**
 * For example, "wedding" and uuid "abc" give "wedding-abc", so each copy gets its own folder.
 */
internal fun duplicateEventFolderName(baseFolderName: String, eventUuid: String): String =
    "$baseFolderName-$eventUuid"
