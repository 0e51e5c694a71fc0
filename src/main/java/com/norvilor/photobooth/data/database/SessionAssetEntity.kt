/*
 * Describes a Room table row for one media asset of a session, holding its local file, hashes,
 * remote key and upload state. Each row references a session by sessionUuid, and deleting that
 * session cascades to its assets.
 */
package com.norvilor.photobooth.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index makes a second row with the same session, mode, type, ordinal and localPath
 * conflict rather than duplicate.
 */
@Entity(
    tableName = "session_assets",
    foreignKeys = [ForeignKey(
        entity = SessionEntity::class,
        parentColumns = ["sessionUuid"],
        childColumns = ["sessionUuid"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [
        Index(value = ["sessionUuid", "mode", "type", "ordinal", "localPath"], unique = true),
        Index(value = ["uploadStatus", "putCompleted", "retryCount"]),
        Index(value = ["r2Key"]),
        Index(value = ["sha256"])
    ]
)
/**
 * An assetId of 0 lets Room generate the key on insert; putCompleted also gets an SQL default of 0
 * (false).
 */
data class SessionAssetEntity(
    @PrimaryKey(autoGenerate = true) val assetId: Long = 0,
    val sessionUuid: String,
    val mode: String,
    val type: String,
    val ordinal: Int = 0,

    val localPath: String,
    val contentType: String = "application/octet-stream",
    val byteSize: Long = 0,
    val sha256: String? = null,
    val md5: String? = null,

    @ColumnInfo(defaultValue = "0") val putCompleted: Boolean = false,
    val r2Key: String? = null,
    val publicUrl: String? = null,

    val uploadStatus: String = "PENDING",
    val uploadProgress: Int = 0,
    val retryCount: Int = 0,
    val attemptId: String? = null,
    val claimedAt: Long? = null,
    val leaseUntil: Long? = null,

    val isRequired: Boolean = false,
    val errorMessage: String? = null,
    val createdAt: Long,
    val uploadedAt: Long? = null
)
