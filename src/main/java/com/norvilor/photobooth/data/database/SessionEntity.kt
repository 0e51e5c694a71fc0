/*
 * Each session row keeps its media paths, print and upload progress and the event's name, price
 * and paper choices as plain columns. The eventId index serves the foreign key. The composite
 * index lets a query that filters on hasLocalMedia and eventId and ranges or sorts on timestamp
 * use a single index.
 */
package com.norvilor.photobooth.data.database

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Room row for table sessions: one photo booth session with its composite, upload state and the
 * event price snapshot taken when it was saved. Deleting the event deletes its sessions.
 */
@Entity(
    tableName = "sessions",
    foreignKeys = [ForeignKey(
        entity = EventEntity::class,
        parentColumns = ["id"],
        childColumns = ["eventId"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index(value = ["eventId"]), Index(value = ["hasLocalMedia", "eventId", "timestamp"])]
)
/**
 * id 0 lets Room assign the key on insert. Status and mode columns are plain strings that start as
 * IN_PROGRESS, PENDING and FREE. eventId may be null, and SQLite does not check a null foreign
 * key, so a session can exist without an event.
 */
data class SessionEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val sessionUuid: String,
    val timestamp: Long,
    val totalPhotos: Int,
    val finalGridPath: String? = null,
    val gifPath: String? = null,
    val isPrinted: Boolean = false,
    val spatialPhotoPath: String? = null,
    val sessionStatus: String = SessionLifecycleStatus.IN_PROGRESS,
    val isCompleted: Boolean = false,
    val eventId: Long? = null,
    val eventName: String? = null,
    val frameName: String? = null,
    val paperSize: String? = null,
    val sourcePaperSize: String? = null,
    val outputLayout: String? = null,
    val sessionPrice: Long = 0,
    val paymentMode: String = "FREE",
    val uploadStatus: String = "PENDING",
    val cloudUrl: String? = null,
    val uploadRetryCount: Int = 0,
    val lastUploadAttempt: Long? = null,
    val thumbUrl: String? = null,
    val hasLocalMedia: Boolean = false,
    val localPreviewPath: String? = null
)
