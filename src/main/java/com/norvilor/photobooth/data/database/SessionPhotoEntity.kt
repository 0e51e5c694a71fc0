/*
 * Links one photo file path to a session by sessionId, optionally marked as the final result.
 */
package com.norvilor.photobooth.data.database

data class SessionPhotoEntity(
    val id: Long = 0,
    val sessionId: Long,
    val filePath: String,
    val isFinalResult: Boolean = false
)
