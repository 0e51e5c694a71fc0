/*
 * Stores and reads layout templates in the layout_templates table. Three adapters hold the INSERT,
 * UPDATE and DELETE SQL and bind an entity's fields by position. The suspend write methods run
 * those adapters on a writable connection inside a transaction. The three list queries are Room
 * flows that run again whenever layout_templates changes, and the two one-shot lookups use a
 * read-only connection outside a transaction. Every read resolves column indexes by name, builds
 * LayoutTemplateEntity rows and closes its statement in a finally block. The entity field
 * slotConfigJson lives in column slotDefinitions and isActive lives in column isBuiltIn, so every
 * bind and read has to cross those two names.
 */
package com.norvilor.photobooth.data.database

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Room-style implementation of [LayoutTemplateDao] over the layout_templates table.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class LayoutTemplateDao_Impl(
  __db: RoomDatabase,
) : LayoutTemplateDao {
  /**
   * The database each call draws its connection from. The adapter objects below have no fields of
   * their own and are reused for every call.
   */
  private val __db: RoomDatabase = __db

  /**
   * Writes all seven columns. Bind position n must be the n-th name in the column list of
   * createQuery, so adding a column means changing the list, every later index and the readers'
   * constructor order together.
   */
  private val __insertAdapterOfLayoutTemplateEntity: EntityInsertAdapter<LayoutTemplateEntity> = object : EntityInsertAdapter<LayoutTemplateEntity>() {
    // nullif(?, 0) sends NULL when id is 0, so SQLite assigns the next rowid. A template carrying
    // id 5 instead replaces row 5 as a whole under OR REPLACE, and its createdAt is replaced as
    // well.
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `layout_templates` (`id`,`name`,`description`,`slotDefinitions`,`slotCount`,`isBuiltIn`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: LayoutTemplateEntity) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindText(2, entity.name)
      statement.bindText(3, entity.description)
      // slotConfigJson is stored as plain text in column slotDefinitions. Nothing here parses or
      // checks it.
      statement.bindText(4, entity.slotConfigJson)
      statement.bindLong(5, entity.slotCount.toLong())
      // isActive goes to column isBuiltIn as 1 or 0, which is the column the built-in and custom
      // queries filter on.
      val _tmp: Int = if (entity.isActive) 1 else 0
      statement.bindLong(6, _tmp.toLong())
      statement.bindLong(7, entity.createdAt)
    }
  }

  /**
   * Deletes by primary key alone, so every other field of the passed entity is ignored. An id with
   * no matching row deletes nothing.
   */
  private val __deleteAdapterOfLayoutTemplateEntity: EntityDeleteOrUpdateAdapter<LayoutTemplateEntity> = object : EntityDeleteOrUpdateAdapter<LayoutTemplateEntity>() {
    protected override fun createQuery(): String = "DELETE FROM `layout_templates` WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: LayoutTemplateEntity) {
      // Only the id is bound, matching the single placeholder in the DELETE.
      statement.bindLong(1, entity.id.toLong())
    }
  }

  private val __updateAdapterOfLayoutTemplateEntity: EntityDeleteOrUpdateAdapter<LayoutTemplateEntity> = object : EntityDeleteOrUpdateAdapter<LayoutTemplateEntity>() {
    // The SET list writes id back as well. OR ABORT makes a constraint failure stop this statement
    // instead of replacing other rows. An id that matches no row changes nothing.
    protected override fun createQuery(): String = "UPDATE OR ABORT `layout_templates` SET `id` = ?,`name` = ?,`description` = ?,`slotDefinitions` = ?,`slotCount` = ?,`isBuiltIn` = ?,`createdAt` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: LayoutTemplateEntity) {
      // Position 1 is the new value of id in SET. Binding the entity's own id keeps the key
      // unchanged.
      statement.bindLong(1, entity.id.toLong())
      statement.bindText(2, entity.name)
      statement.bindText(3, entity.description)
      statement.bindText(4, entity.slotConfigJson)
      statement.bindLong(5, entity.slotCount.toLong())
      val _tmp: Int = if (entity.isActive) 1 else 0
      statement.bindLong(6, _tmp.toLong())
      statement.bindLong(7, entity.createdAt)
      // Position 8 is the WHERE id, the row being updated, and is separate from the SET id at
      // position 1.
      statement.bindLong(8, entity.id.toLong())
    }
  }

  /**
   * One insert through the shared adapter. The generated id is not returned, so a caller that
   * needs it has to read the row back.
   */
  public override suspend fun insertTemplate(template: LayoutTemplateEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfLayoutTemplateEntity.insert(_connection, template)
  }

  /**
   * Each template in the list runs through one prepared statement inside the same transaction. If
   * one insert throws, the transaction is rolled back with the rest of the batch.
   */
  public override suspend fun insertTemplates(templates: List<LayoutTemplateEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfLayoutTemplateEntity.insert(_connection, templates)
  }

  /**
   * handle produces a changed-row count, but this method returns Unit, so the caller does not get
   * that count.
   */
  public override suspend fun updateTemplate(template: LayoutTemplateEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfLayoutTemplateEntity.handle(_connection, template)
  }

  /**
   * Deletes the row with the entity's id. As with update, the changed-row count is not passed
   * back.
   */
  public override suspend fun deleteTemplate(template: LayoutTemplateEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfLayoutTemplateEntity.handle(_connection, template)
  }

  public override fun getAllTemplates(): Flow<List<LayoutTemplateEntity>> {
    // Built-in templates come first, because isBuiltIn 1 sorts before 0 under DESC. Within each
    // group the oldest createdAt comes first. For example, a built-in created at 200 and customs
    // at 100 and 300 are listed as 200, 100, 300.
    val _sql: String = "SELECT * FROM layout_templates ORDER BY isBuiltIn DESC, createdAt ASC"
    // The false means the query runs outside a transaction. The table array decides what triggers
    // a rerun: any insert, update or delete on layout_templates.
    return createFlow(__db, false, arrayOf("layout_templates")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column indexes are resolved once by name before stepping. A result that lacks one of
        // these columns throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfSlotConfigJson: Int = getColumnIndexOrThrow(_stmt, "slotDefinitions")
        val _columnIndexOfSlotCount: Int = getColumnIndexOrThrow(_stmt, "slotCount")
        // The value read from column isBuiltIn is stored in the entity's isActive field.
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isBuiltIn")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _result: MutableList<LayoutTemplateEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: LayoutTemplateEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpSlotConfigJson: String
          _tmpSlotConfigJson = _stmt.getText(_columnIndexOfSlotConfigJson)
          val _tmpSlotCount: Int
          _tmpSlotCount = _stmt.getLong(_columnIndexOfSlotCount).toInt()
          val _tmpIsActive: Boolean
          val _tmp: Int
          // A non-zero stored value reads as true; only 0 reads as false.
          _tmp = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmp != 0
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          // The constructor arguments are positional and follow the order in which
          // LayoutTemplateEntity declares its fields.
          _item = LayoutTemplateEntity(_tmpId,_tmpName,_tmpDescription,_tmpSlotConfigJson,_tmpSlotCount,_tmpIsActive,_tmpCreatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a getter or the constructor throws
        // partway through the rows.
        _stmt.close()
      }
    }
  }

  public override fun getBuiltInTemplates(): Flow<List<LayoutTemplateEntity>> {
    // Returns built-ins only, in ascending id order. With generated ids this is the order in which
    // the rows were inserted.
    val _sql: String = "SELECT * FROM layout_templates WHERE isBuiltIn = 1 ORDER BY id ASC"
    return createFlow(__db, false, arrayOf("layout_templates")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfSlotConfigJson: Int = getColumnIndexOrThrow(_stmt, "slotDefinitions")
        val _columnIndexOfSlotCount: Int = getColumnIndexOrThrow(_stmt, "slotCount")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isBuiltIn")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _result: MutableList<LayoutTemplateEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: LayoutTemplateEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpSlotConfigJson: String
          _tmpSlotConfigJson = _stmt.getText(_columnIndexOfSlotConfigJson)
          val _tmpSlotCount: Int
          _tmpSlotCount = _stmt.getLong(_columnIndexOfSlotCount).toInt()
          val _tmpIsActive: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmp != 0
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          _item = LayoutTemplateEntity(_tmpId,_tmpName,_tmpDescription,_tmpSlotConfigJson,_tmpSlotCount,_tmpIsActive,_tmpCreatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getCustomTemplates(): Flow<List<LayoutTemplateEntity>> {
    // Returns custom templates only (isBuiltIn 0), newest createdAt first, which is the reverse of
    // their order inside getAllTemplates.
    val _sql: String = "SELECT * FROM layout_templates WHERE isBuiltIn = 0 ORDER BY createdAt DESC"
    return createFlow(__db, false, arrayOf("layout_templates")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfSlotConfigJson: Int = getColumnIndexOrThrow(_stmt, "slotDefinitions")
        val _columnIndexOfSlotCount: Int = getColumnIndexOrThrow(_stmt, "slotCount")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isBuiltIn")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _result: MutableList<LayoutTemplateEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: LayoutTemplateEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpSlotConfigJson: String
          _tmpSlotConfigJson = _stmt.getText(_columnIndexOfSlotConfigJson)
          val _tmpSlotCount: Int
          _tmpSlotCount = _stmt.getLong(_columnIndexOfSlotCount).toInt()
          val _tmpIsActive: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmp != 0
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          _item = LayoutTemplateEntity(_tmpId,_tmpName,_tmpDescription,_tmpSlotConfigJson,_tmpSlotCount,_tmpIsActive,_tmpCreatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The arguments true and false ask for a read-only connection with no transaction. Because id is
   * the primary key, at most one row can match.
   */
  public override suspend fun getTemplateById(id: Int): LayoutTemplateEntity? {
    val _sql: String = "SELECT * FROM layout_templates WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The one placeholder is bound from position 1.
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfSlotConfigJson: Int = getColumnIndexOrThrow(_stmt, "slotDefinitions")
        val _columnIndexOfSlotCount: Int = getColumnIndexOrThrow(_stmt, "slotCount")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isBuiltIn")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _result: LayoutTemplateEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpSlotConfigJson: String
          _tmpSlotConfigJson = _stmt.getText(_columnIndexOfSlotConfigJson)
          val _tmpSlotCount: Int
          _tmpSlotCount = _stmt.getLong(_columnIndexOfSlotCount).toInt()
          val _tmpIsActive: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmp != 0
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          _result = LayoutTemplateEntity(_tmpId,_tmpName,_tmpDescription,_tmpSlotConfigJson,_tmpSlotCount,_tmpIsActive,_tmpCreatedAt)
        } else {
          // An id with no row gives null instead of throwing.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getTemplateCount(): Int {
    // Counts every template, built-in and custom alike.
    val _sql: String = "SELECT COUNT(*) FROM layout_templates"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // COUNT always yields exactly one row, so the 0 branch only covers a statement that
        // returns no row.
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * No type converters are needed, because every column maps straight to an Int, String, Boolean
   * or Long.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
