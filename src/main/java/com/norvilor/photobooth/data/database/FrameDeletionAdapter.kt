/*
 * Deletes the one frames row whose id matches the entity's id, binding that id as the DELETE
 * statement's only parameter.
 */
package com.norvilor.photobooth.data.database

import androidx.room.EntityDeleteOrUpdateAdapter as EntityDeletionOrUpdateAdapter
import androidx.sqlite.SQLiteStatement as SupportStatement

class FrameDeletionAdapter : EntityDeletionOrUpdateAdapter<FrameEntity>() {
  public override fun createQuery(): String = "DELETE FROM `frames` WHERE `id` = ?"

  public override fun bind(statement: SupportStatement, entity: FrameEntity) {
    statement.bindLong(1, entity.id)
  }
}
