/*
 * Writes a FrameEntity into the frames table as a single row. createQuery supplies an INSERT with
 * 23 placeholders, and bind fills them from the entity's fields in column order. Nullable fields
 * become SQL NULL, booleans become 1 or 0, and Int fields are widened to Long. The two methods
 * only work as a pair, because each placeholder position in the query must match the index passed
 * in bind.
 */
package com.norvilor.photobooth.data.database

import androidx.room.EntityInsertAdapter as EntityInsertionAdapter
import androidx.sqlite.SQLiteStatement as SupportStatement

class FrameInsertionAdapter : EntityInsertionAdapter<FrameEntity>() {
  /**
   * INSERT OR REPLACE means a row that collides with an existing unique key replaces the old row
   * instead of failing. The id passes through nullif, so an id of 0 is written as NULL, while any
   * other id is written as given.
   */
  public override fun createQuery(): String =
      "INSERT OR REPLACE INTO `frames` (`id`,`displayName`,`imagePath`,`sourceImagePath`,`layoutType`,`category`,`ownerId`,`isStarter`,`slotDefinitions`,`qrSlotDefinition`,`paperSize`,`slotCanvasWidth`,`slotCanvasHeight`,`outputLayout`,`highResolutionPrint`,`sourceType`,`sourceCatalogId`,`sourceCatalogVersion`,`syncId`,`updatedAt`,`isSynced`,`isDeleted`,`deletedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  public override fun bind(statement: SupportStatement, entity: FrameEntity) {
    statement.bindLong(1, entity.id)
    statement.bindString(2, entity.displayName)
    statement.bindString(3, entity.imagePath)
    // Each nullable field is read into a local once and then bound either as NULL or as its value;
    // the same pattern repeats through index 23.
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
    // Booleans are stored as integers, true as 1 and false as 0; isStarter, highResolutionPrint,
    // isSynced and isDeleted all follow this.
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
  }
}
