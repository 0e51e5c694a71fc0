/*
 * Flat row pairing a session's id and UUID with its nullable local media paths.
 */
package com.norvilor.photobooth.data.database

data class SessionLocalMediaRow(
    val id: Long,
    val sessionUuid: String,
    val finalGridPath: String?,
    val gifPath: String?,
    val spatialPhotoPath: String?,
    val hasLocalMedia: Boolean,
    val localPreviewPath: String?
)
