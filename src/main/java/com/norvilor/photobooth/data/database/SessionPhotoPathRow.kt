/*
 * Projection pairing a session id with a single photo file path.
 */
package com.norvilor.photobooth.data.database

data class SessionPhotoPathRow(
    val sessionId: Long,
    val filePath: String
)
