package com.norvilor.photobooth.data.database

/** Lightweight projection of an event's id and its preview path. */
data class EventThumbnailRow(
    val eventId: Long,
    val previewPath: String
)
