package com.norvilor.photobooth.data.database

/**
 * Groups one session entity with its list of photo entities.
 */
data class SessionWithPhotos(
    val session: SessionEntity,
    val photos: List<SessionPhotoEntity>
)
