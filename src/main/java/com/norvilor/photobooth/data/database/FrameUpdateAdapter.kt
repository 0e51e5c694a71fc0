/*
 * Updates the frames row whose id equals the entity's id, rewriting all 23 columns from the
 * entity. createQuery lists the columns in the same order as the insertion adapter's query. bind
 * fills placeholders 1 to 23 exactly as that adapter does, then adds a 24th for the WHERE clause.
 * Nullable fields become NULL, booleans become 1 or 0, and Int fields are widened to Long.
 */
package com.norvilor.photobooth.data.database

import androidx.room.EntityDeleteOrUpdateAdapter as EntityDeletionOrUpdateAdapter
import androidx.sqlite.SQLiteStatement as SupportStatement

class FrameUpdateAdapter : EntityDeletionOrUpdateAdapter<FrameEntity>() {
  /**
   * UPDATE OR ABORT makes a constraint violation abort this statement and undo its changes, rather
   * than replace a row. The id is bound with the same value to both the SET part and the WHERE
   * part, so the key itself never changes. An id with no matching row updates nothing.
   */
  public override fun createQuery(): String =
      "UPDATE OR ABORT `frames` SET `id` = ?,`displayName` = ?,`imagePath` = ?,`sourceImagePath` = ?,`layoutType` = ?,`category` = ?,`ownerId` = ?,`isStarter` = ?,`slotDefinitions` = ?,`qrSlotDefinition` = ?,`paperSize` = ?,`slotCanvasWidth` = ?,`slotCanvasHeight` = ?,`outputLayout` = ?,`highResolutionPrint` = ?,`sourceType` = ?,`sourceCatalogId` = ?,`sourceCatalogVersion` = ?,`syncId` = ?,`updatedAt` = ?,`isSynced` = ?,`isDeleted` = ?,`deletedAt` = ? WHERE `id` = ?"

  public override fun bind(statement: SupportStatement, entity: FrameEntity) {
    // Placeholder indices must stay in step with the column order in createQuery. Adding a column
    // means shifting every later index, including the trailing WHERE id at 24.
    statement.bindLong(1, entity.id)
    statement.bindString(2, entity.displayName)
    statement.bindString(3, entity.imagePath)
    val sourceImagePath: String? = entity.sourceImagePath
    if (sourceImagePath == null) {
      statement.bindNull(4)
    } else {
      statement.bindString(4, sourceImagePath)
    }
    statement.bindString(5, entity.layoutType)
    statement.bindString(6, entity.category)
    val ownerId: String? = entity.ownerId
    if (ownerId == null) {
      statement.bindNull(7)
    } else {
      statement.bindString(7, ownerId)
    }
    val starterFlag: Int = if (entity.isStarter) 1 else 0
    statement.bindLong(8, starterFlag.toLong())
    val slotDefinitions: String? = entity.slotDefinitions
    if (slotDefinitions == null) {
      statement.bindNull(9)
    } else {
      statement.bindString(9, slotDefinitions)
    }
    val qrSlotDefinition: String? = entity.qrSlotDefinition
    if (qrSlotDefinition == null) {
      statement.bindNull(10)
    } else {
      statement.bindString(10, qrSlotDefinition)
    }
    statement.bindString(11, entity.paperSize)
    val slotCanvasWidth: Int? = entity.slotCanvasWidth
    if (slotCanvasWidth == null) {
      statement.bindNull(12)
    } else {
      statement.bindLong(12, slotCanvasWidth.toLong())
    }
    val slotCanvasHeight: Int? = entity.slotCanvasHeight
    if (slotCanvasHeight == null) {
      statement.bindNull(13)
    } else {
      statement.bindLong(13, slotCanvasHeight.toLong())
    }
    val outputLayout: String? = entity.outputLayout
    if (outputLayout == null) {
      statement.bindNull(14)
    } else {
      statement.bindString(14, outputLayout)
    }
    val highResolutionPrintFlag: Int = if (entity.highResolutionPrint) 1 else 0
    statement.bindLong(15, highResolutionPrintFlag.toLong())
    statement.bindString(16, entity.sourceType)
    val sourceCatalogId: String? = entity.sourceCatalogId
    if (sourceCatalogId == null) {
      statement.bindNull(17)
    } else {
      statement.bindString(17, sourceCatalogId)
    }
    // A null catalog version is stored as NULL, not 0, so a missing version can still be told
    // apart from version 0.
    val sourceCatalogVersion: Int? = entity.sourceCatalogVersion
    if (sourceCatalogVersion == null) {
      statement.bindNull(18)
    } else {
      statement.bindLong(18, sourceCatalogVersion.toLong())
    }
    statement.bindString(19, entity.syncId)
    statement.bindLong(20, entity.updatedAt)
    val syncedFlag: Int = if (entity.isSynced) 1 else 0
    statement.bindLong(21, syncedFlag.toLong())
    val deletedFlag: Int = if (entity.isDeleted) 1 else 0
    statement.bindLong(22, deletedFlag.toLong())
    val deletedAt: Long? = entity.deletedAt
    if (deletedAt == null) {
      statement.bindNull(23)
    } else {
      statement.bindLong(23, deletedAt)
    }
    // The id is bound again for the WHERE clause.
    statement.bindLong(24, entity.id)
  }
}
