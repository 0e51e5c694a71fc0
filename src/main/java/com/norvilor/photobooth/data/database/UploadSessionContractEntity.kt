/*
 * Defines the row kept for each upload session in upload_session_contracts, keyed by sessionUuid.
 * Callers must supply mode and createdAt; every other field has a default, for example contract
 * version 2, cloud upload and share QR enabled, and both JPEG qualities set to 98.
 */
package com.norvilor.photobooth.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "upload_session_contracts")
data class UploadSessionContractEntity(
    @PrimaryKey val sessionUuid: String,
    val mode: String,
    val contractVersion: Int = 2,
    val rawEnabled: Boolean = false,
    val expectedRawCount: Int = 0,
    val livePhotoEnabled: Boolean = false,
    val slideshowEnabled: Boolean = false,
    val cloudUploadEnabled: Boolean = true,
    val shareQrEnabled: Boolean = true,
    val remoteCoreStatus: String? = null,
    val abortedAt: Long? = null,
    val createdAt: Long,
    val outputJpegQuality: Int = 98,
    val uploadJpegQuality: Int = 98,
)
