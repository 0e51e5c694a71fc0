package com.norvilor.photobooth.data.database

/**
 * Cross-reference table untuk many-to-many
 * Event bisa punya banyak Frame, Frame bisa dipakai di banyak Event
 */
data class EventFrameCrossRef(
    val eventId: Long,

    val frameId: Int
)
