/*
 * Room table row for a print frame: overlay image paths, photo and QR slot layouts stored as
 * strings, canvas dimensions and print size, plus sync and soft-delete bookkeeping.
 */
package com.norvilor.photobooth.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

@Entity(tableName = "photographer_frame")
data class PhotographerFrameEntity(
    @PrimaryKey val id: Int = 0,
    val displayName: String,
    val overlayPath: String,
    val sourceOverlayPath: String? = null,
    val category: String = "",

    val slotDefinition: String,
    val slotDefinitions: String? = null,
    val qrSlotDefinition: String? = null,

    val canvasWidth: Int = 1800,
    val canvasHeight: Int = 1200,

    val printSize: String = "4R",

    val syncId: String = UUID.randomUUID().toString(),
    val updatedAt: Long = System.currentTimeMillis(),
    val isSynced: Boolean = false,
    val isDeleted: Boolean = false,
    val deletedAt: Long? = null,
)
