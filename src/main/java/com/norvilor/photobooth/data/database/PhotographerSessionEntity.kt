/*
 * Describes one row of the Room table photographer_sessions, holding a session's identifiers,
 * image file paths, print and completion flags, price, payment mode and cloud upload state.
 */
package com.norvilor.photobooth.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The default id of 0 lets Room assign the key on insert, and upload fields start at PENDING with
 * no retries.
 */
@Entity(tableName = "photographer_sessions")
data class PhotographerSessionEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val sessionUuid: String,
    val eventId: Long? = null,
    val eventName: String? = null,
    val groupName: String? = null,
    val frameId: Int? = null,
    val rawPhotoPath: String? = null,
    val compositePath: String? = null,
    val printPath: String? = null,
    val timestamp: Long,
    val isPrinted: Boolean = false,
    val isCompleted: Boolean = false,
    val sessionPrice: Long = 0,
    val paymentMode: String = "FREE",
    val uploadStatus: String = "PENDING",
    val cloudUrl: String? = null,
    val uploadRetryCount: Int = 0,
    val lastUploadAttempt: Long? = null
)
