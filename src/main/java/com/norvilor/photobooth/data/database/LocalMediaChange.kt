package com.norvilor.photobooth.data.database

/**
 * A session's new local-media state beside the state it was read with; the write applies only while
 * the row still holds the read state.
 */
data class LocalMediaChange(
    val id: Long,
    val hasLocalMedia: Boolean,
    val localPreviewPath: String?,
    val readHasLocalMedia: Boolean,
    val readLocalPreviewPath: String?
)
