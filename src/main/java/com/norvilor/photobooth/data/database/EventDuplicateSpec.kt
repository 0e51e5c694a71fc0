/*
 * Holds the values copyForDuplicate writes onto a copied event; timestamp fills both createdAt and
 * updatedAt.
 */
package com.norvilor.photobooth.data.database

data class EventDuplicateSpec(
    val eventUuid: String,
    val eventName: String,
    val eventDate: Long,
    val folderName: String,
    val localFolderPath: String,
    val timestamp: Long
)
