/*
 * Maps one row of the Room "frames" table, holding a frame's image paths, layout, slot and QR
 * definitions, paper size, and sync bookkeeping fields.
 */
package com.norvilor.photobooth.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID
import unnamed.FrameAnnotation

/**
 * With id left at 0, Room assigns the key on insert. syncId and updatedAt take a new UUID and the
 * current time only when a caller omits them, so copy() keeps the existing values.
 */
@Entity(tableName = "frames")
data class FrameEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val displayName: String,
    val imagePath: String,
    val sourceImagePath: String? = null,
    @FrameAnnotation val layoutType: String = "CUSTOM",
    val category: String,
    val ownerId: String? = null,
    val isStarter: Boolean = false,
    val slotDefinitions: String? = null,
    val qrSlotDefinition: String? = null,
    val paperSize: String = "4R",
    val slotCanvasWidth: Int? = null,
    val slotCanvasHeight: Int? = null,
    val outputLayout: String? = null,
    val highResolutionPrint: Boolean = false,
    val sourceType: String = "user",
    val sourceCatalogId: String? = null,
    val sourceCatalogVersion: Int? = null,
    val syncId: String = UUID.randomUUID().toString(),
    val updatedAt: Long = System.currentTimeMillis(),
    val isSynced: Boolean = false,
    val isDeleted: Boolean = false,
    val deletedAt: Long? = null
)
