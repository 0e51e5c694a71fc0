/*
 * Stores, updates, deletes and reads rows of the photographer_frames table for
 * PhotographerFrameEntity values, through the RoomDatabase passed in. Writes go through two
 * adapters or plain SQL statements, each run inside a transaction by performSuspending. Reads
 * either run once as read-only suspending calls or are wrapped by createFlow, so they run again
 * whenever photographer_frames changes. Every row read turns the sixteen columns back into an
 * entity in the same order that the adapters bind them. Soft deletion sets isDeleted and
 * deletedAt; the list queries and the count hide those rows, while the lookup by id, the unsynced
 * query and the artwork-path query still return them.
 */
package com.norvilor.photobooth.data.database

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Implements PhotographerFrameDao on top of one RoomDatabase. It holds no state besides that
 * database and its two adapters, so one instance can serve every call as long as the database
 * stays open.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class PhotographerFrameDao_Impl(
  __db: RoomDatabase,
) : PhotographerFrameDao {
  /**
   * The database that every method gets its connection from, through performSuspending or
   * createFlow; the constructor sets it once and nothing changes it afterwards.
   */
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  /**
   * Builds the INSERT used by insertFrame. The column list in createQuery and the positions in
   * bind must stay in step, because parameter N receives the Nth listed column.
   */
  private val __insertAdapterOfPhotographerFrameEntity: EntityInsertAdapter<PhotographerFrameEntity> = object : EntityInsertAdapter<PhotographerFrameEntity>() {
    // nullif(?, 0) stores an id of 0 as NULL, so an unsaved entity with id 0 gets a new key from
    // SQLite when id is the integer primary key, while any other id is written as given. OR
    // REPLACE removes a row that conflicts on a unique key and writes this one in its place.
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `photographer_frames` (`id`,`displayName`,`overlayPath`,`sourceOverlayPath`,`category`,`slotDefinition`,`slotDefinitions`,`qrSlotDefinition`,`canvasWidth`,`canvasHeight`,`printSize`,`syncId`,`updatedAt`,`isSynced`,`isDeleted`,`deletedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Binds the sixteen columns in the order of createQuery. Non-null fields are bound straight;
    // the nullable ones are checked first, because bindText and bindLong take non-null values.
    protected override fun bind(statement: SQLiteStatement, entity: PhotographerFrameEntity) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindText(2, entity.displayName)
      statement.bindText(3, entity.overlayPath)
      // A null sourceOverlayPath is stored as SQL NULL, which getArtworkReferencePaths relies on
      // to leave it out.
      val _tmpSourceOverlayPath: String? = entity.sourceOverlayPath
      if (_tmpSourceOverlayPath == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpSourceOverlayPath)
      }
      statement.bindText(5, entity.category)
      statement.bindText(6, entity.slotDefinition)
      val _tmpSlotDefinitions: String? = entity.slotDefinitions
      if (_tmpSlotDefinitions == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, _tmpSlotDefinitions)
      }
      val _tmpQrSlotDefinition: String? = entity.qrSlotDefinition
      if (_tmpQrSlotDefinition == null) {
        statement.bindNull(8)
      } else {
        statement.bindText(8, _tmpQrSlotDefinition)
      }
      // Int values are widened to Long because SQLiteStatement binds integers only as Long.
      statement.bindLong(9, entity.canvasWidth.toLong())
      statement.bindLong(10, entity.canvasHeight.toLong())
      statement.bindText(11, entity.printSize)
      statement.bindText(12, entity.syncId)
      statement.bindLong(13, entity.updatedAt)
      // Booleans are stored as 0 or 1. The read code treats any non-zero value as true, and the
      // queries filter on isSynced = 0 and isDeleted = 0.
      val _tmp: Int = if (entity.isSynced) 1 else 0
      statement.bindLong(14, _tmp.toLong())
      val _tmp_1: Int = if (entity.isDeleted) 1 else 0
      statement.bindLong(15, _tmp_1.toLong())
      // A null deletedAt becomes SQL NULL, so a live frame has no deletion time.
      val _tmpDeletedAt: Long? = entity.deletedAt
      if (_tmpDeletedAt == null) {
        statement.bindNull(16)
      } else {
        statement.bindLong(16, _tmpDeletedAt)
      }
    }
  }

  /**
   * Builds the UPDATE used by updateFrame, finding the row by the entity's id and overwriting all
   * sixteen columns with the entity's values.
   */
  private val __updateAdapterOfPhotographerFrameEntity: EntityDeleteOrUpdateAdapter<PhotographerFrameEntity> = object : EntityDeleteOrUpdateAdapter<PhotographerFrameEntity>() {
    // OR ABORT makes a constraint violation fail the statement instead of replacing rows. id is
    // both set and matched, so one entity value fills both parameter 1 and parameter 17, and the
    // key is never changed.
    protected override fun createQuery(): String = "UPDATE OR ABORT `photographer_frames` SET `id` = ?,`displayName` = ?,`overlayPath` = ?,`sourceOverlayPath` = ?,`category` = ?,`slotDefinition` = ?,`slotDefinitions` = ?,`qrSlotDefinition` = ?,`canvasWidth` = ?,`canvasHeight` = ?,`printSize` = ?,`syncId` = ?,`updatedAt` = ?,`isSynced` = ?,`isDeleted` = ?,`deletedAt` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: PhotographerFrameEntity) {
      // Parameters 1 to 16 follow the same order as the insert adapter's bind, so a change to one
      // binder has to be made in the other too.
      statement.bindLong(1, entity.id.toLong())
      statement.bindText(2, entity.displayName)
      statement.bindText(3, entity.overlayPath)
      val _tmpSourceOverlayPath: String? = entity.sourceOverlayPath
      if (_tmpSourceOverlayPath == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpSourceOverlayPath)
      }
      statement.bindText(5, entity.category)
      statement.bindText(6, entity.slotDefinition)
      val _tmpSlotDefinitions: String? = entity.slotDefinitions
      if (_tmpSlotDefinitions == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, _tmpSlotDefinitions)
      }
      val _tmpQrSlotDefinition: String? = entity.qrSlotDefinition
      if (_tmpQrSlotDefinition == null) {
        statement.bindNull(8)
      } else {
        statement.bindText(8, _tmpQrSlotDefinition)
      }
      statement.bindLong(9, entity.canvasWidth.toLong())
      statement.bindLong(10, entity.canvasHeight.toLong())
      statement.bindText(11, entity.printSize)
      statement.bindText(12, entity.syncId)
      statement.bindLong(13, entity.updatedAt)
      val _tmp: Int = if (entity.isSynced) 1 else 0
      statement.bindLong(14, _tmp.toLong())
      val _tmp_1: Int = if (entity.isDeleted) 1 else 0
      statement.bindLong(15, _tmp_1.toLong())
      val _tmpDeletedAt: Long? = entity.deletedAt
      if (_tmpDeletedAt == null) {
        statement.bindNull(16)
      } else {
        statement.bindLong(16, _tmpDeletedAt)
      }
      // Parameter 17 feeds the WHERE clause. If no row has this id, the update changes nothing and
      // raises no error.
      statement.bindLong(17, entity.id.toLong())
    }
  }

  /**
   * Runs as a write (not read-only) inside a transaction. It returns the row id that
   * insertAndReturnId reports for the inserted or replacing row, so a caller that passed id 0 can
   * learn the id the row received.
   */
  public override suspend fun insertFrame(frame: PhotographerFrameEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfPhotographerFrameEntity.insertAndReturnId(_connection, frame)
    // The id is returned unchanged; for an integer primary key it equals that key.
    _result
  }

  /**
   * Runs the update in a write transaction. handle reports how many rows changed, but this method
   * drops that count, so a caller cannot tell that an id matched nothing.
   */
  public override suspend fun updateFrame(frame: PhotographerFrameEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfPhotographerFrameEntity.handle(_connection, frame)
  }

  /**
   * Removes every row, soft-deleted ones included, in one write transaction. Any flow from this
   * class then re-runs and emits an empty list or a count of 0.
   */
  public override suspend fun deleteAllFrames(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM photographer_frames"
    // use closes the statement after step, even if step throws.
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Returns a Flow of all frames that are not soft-deleted, newest updatedAt first. Rows with
   * equal updatedAt come back in no set order.
   */
  public override fun getAllFrames(): Flow<List<PhotographerFrameEntity>> {
    val _sql: String = "SELECT * FROM photographer_frames WHERE isDeleted = 0 ORDER BY updatedAt DESC"
    // The false argument means the query runs outside a transaction. Listing photographer_frames
    // makes the flow run the block again after any write to that table, including the writes in
    // this class.
    return createFlow(__db, false, arrayOf("photographer_frames")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are looked up by name, so the code does not depend on the column order that
        // SELECT * returns. It throws if the table has no such column.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfOverlayPath: Int = getColumnIndexOrThrow(_stmt, "overlayPath")
        val _columnIndexOfSourceOverlayPath: Int = getColumnIndexOrThrow(_stmt, "sourceOverlayPath")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfSlotDefinition: Int = getColumnIndexOrThrow(_stmt, "slotDefinition")
        val _columnIndexOfSlotDefinitions: Int = getColumnIndexOrThrow(_stmt, "slotDefinitions")
        val _columnIndexOfQrSlotDefinition: Int = getColumnIndexOrThrow(_stmt, "qrSlotDefinition")
        val _columnIndexOfCanvasWidth: Int = getColumnIndexOrThrow(_stmt, "canvasWidth")
        val _columnIndexOfCanvasHeight: Int = getColumnIndexOrThrow(_stmt, "canvasHeight")
        val _columnIndexOfPrintSize: Int = getColumnIndexOrThrow(_stmt, "printSize")
        val _columnIndexOfSyncId: Int = getColumnIndexOrThrow(_stmt, "syncId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        // Starts empty, so a table with no live rows emits an empty list, not null.
        val _result: MutableList<PhotographerFrameEntity> = mutableListOf()
        // step moves to the next row and returns false once the rows run out, which ends the loop.
        while (_stmt.step()) {
          val _item: PhotographerFrameEntity
          val _tmpId: Int
          // The stored integer is read as Long and narrowed with toInt, so a value outside the Int
          // range would come back wrapped.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpOverlayPath: String
          _tmpOverlayPath = _stmt.getText(_columnIndexOfOverlayPath)
          // The nullable columns are checked with isNull before reading, so SQL NULL becomes a
          // Kotlin null, not text.
          val _tmpSourceOverlayPath: String?
          if (_stmt.isNull(_columnIndexOfSourceOverlayPath)) {
            _tmpSourceOverlayPath = null
          } else {
            _tmpSourceOverlayPath = _stmt.getText(_columnIndexOfSourceOverlayPath)
          }
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          val _tmpSlotDefinition: String
          _tmpSlotDefinition = _stmt.getText(_columnIndexOfSlotDefinition)
          val _tmpSlotDefinitions: String?
          if (_stmt.isNull(_columnIndexOfSlotDefinitions)) {
            _tmpSlotDefinitions = null
          } else {
            _tmpSlotDefinitions = _stmt.getText(_columnIndexOfSlotDefinitions)
          }
          val _tmpQrSlotDefinition: String?
          if (_stmt.isNull(_columnIndexOfQrSlotDefinition)) {
            _tmpQrSlotDefinition = null
          } else {
            _tmpQrSlotDefinition = _stmt.getText(_columnIndexOfQrSlotDefinition)
          }
          val _tmpCanvasWidth: Int
          _tmpCanvasWidth = _stmt.getLong(_columnIndexOfCanvasWidth).toInt()
          val _tmpCanvasHeight: Int
          _tmpCanvasHeight = _stmt.getLong(_columnIndexOfCanvasHeight).toInt()
          val _tmpPrintSize: String
          _tmpPrintSize = _stmt.getText(_columnIndexOfPrintSize)
          val _tmpSyncId: String
          _tmpSyncId = _stmt.getText(_columnIndexOfSyncId)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpIsSynced: Boolean
          val _tmp: Int
          // The 0 or 1 written by the adapters is read back as Long, and any non-zero value counts
          // as true.
          _tmp = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _tmpIsSynced = _tmp != 0
          val _tmpIsDeleted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp_1 != 0
          val _tmpDeletedAt: Long?
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null
          } else {
            _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt)
          }
          // The constructor takes its sixteen values by position, in the same column order the
          // adapters bind them.
          _item = PhotographerFrameEntity(_tmpId,_tmpDisplayName,_tmpOverlayPath,_tmpSourceOverlayPath,_tmpCategory,_tmpSlotDefinition,_tmpSlotDefinitions,_tmpQrSlotDefinition,_tmpCanvasWidth,_tmpCanvasHeight,_tmpPrintSize,_tmpSyncId,_tmpUpdatedAt,_tmpIsSynced,_tmpIsDeleted,_tmpDeletedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Like getAllFrames, but only for rows whose category exactly matches the argument. The
   * comparison uses the column's collation, so case matters under SQLite's default.
   */
  public override fun getFramesByCategory(category: String): Flow<List<PhotographerFrameEntity>> {
    val _sql: String = "SELECT * FROM photographer_frames WHERE category = ? AND isDeleted = 0 ORDER BY updatedAt DESC"
    // The flow depends only on the table, so a change to any frame re-runs this query, even one in
    // another category.
    return createFlow(__db, false, arrayOf("photographer_frames")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The category goes in as a bound parameter, never spliced into the SQL, so quotes in it
        // cannot alter the statement.
        _stmt.bindText(_argIndex, category)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfOverlayPath: Int = getColumnIndexOrThrow(_stmt, "overlayPath")
        val _columnIndexOfSourceOverlayPath: Int = getColumnIndexOrThrow(_stmt, "sourceOverlayPath")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfSlotDefinition: Int = getColumnIndexOrThrow(_stmt, "slotDefinition")
        val _columnIndexOfSlotDefinitions: Int = getColumnIndexOrThrow(_stmt, "slotDefinitions")
        val _columnIndexOfQrSlotDefinition: Int = getColumnIndexOrThrow(_stmt, "qrSlotDefinition")
        val _columnIndexOfCanvasWidth: Int = getColumnIndexOrThrow(_stmt, "canvasWidth")
        val _columnIndexOfCanvasHeight: Int = getColumnIndexOrThrow(_stmt, "canvasHeight")
        val _columnIndexOfPrintSize: Int = getColumnIndexOrThrow(_stmt, "printSize")
        val _columnIndexOfSyncId: Int = getColumnIndexOrThrow(_stmt, "syncId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _result: MutableList<PhotographerFrameEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PhotographerFrameEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpOverlayPath: String
          _tmpOverlayPath = _stmt.getText(_columnIndexOfOverlayPath)
          val _tmpSourceOverlayPath: String?
          if (_stmt.isNull(_columnIndexOfSourceOverlayPath)) {
            _tmpSourceOverlayPath = null
          } else {
            _tmpSourceOverlayPath = _stmt.getText(_columnIndexOfSourceOverlayPath)
          }
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          val _tmpSlotDefinition: String
          _tmpSlotDefinition = _stmt.getText(_columnIndexOfSlotDefinition)
          val _tmpSlotDefinitions: String?
          if (_stmt.isNull(_columnIndexOfSlotDefinitions)) {
            _tmpSlotDefinitions = null
          } else {
            _tmpSlotDefinitions = _stmt.getText(_columnIndexOfSlotDefinitions)
          }
          val _tmpQrSlotDefinition: String?
          if (_stmt.isNull(_columnIndexOfQrSlotDefinition)) {
            _tmpQrSlotDefinition = null
          } else {
            _tmpQrSlotDefinition = _stmt.getText(_columnIndexOfQrSlotDefinition)
          }
          val _tmpCanvasWidth: Int
          _tmpCanvasWidth = _stmt.getLong(_columnIndexOfCanvasWidth).toInt()
          val _tmpCanvasHeight: Int
          _tmpCanvasHeight = _stmt.getLong(_columnIndexOfCanvasHeight).toInt()
          val _tmpPrintSize: String
          _tmpPrintSize = _stmt.getText(_columnIndexOfPrintSize)
          val _tmpSyncId: String
          _tmpSyncId = _stmt.getText(_columnIndexOfSyncId)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpIsSynced: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _tmpIsSynced = _tmp != 0
          val _tmpIsDeleted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp_1 != 0
          val _tmpDeletedAt: Long?
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null
          } else {
            _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt)
          }
          _item = PhotographerFrameEntity(_tmpId,_tmpDisplayName,_tmpOverlayPath,_tmpSourceOverlayPath,_tmpCategory,_tmpSlotDefinition,_tmpSlotDefinitions,_tmpQrSlotDefinition,_tmpCanvasWidth,_tmpCanvasHeight,_tmpPrintSize,_tmpSyncId,_tmpUpdatedAt,_tmpIsSynced,_tmpIsDeleted,_tmpDeletedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same query as getAllFrames, but read once as a suspending call that returns the current list
   * without observing later changes.
   */
  public override suspend fun getAllFramesSync(): List<PhotographerFrameEntity> {
    val _sql: String = "SELECT * FROM photographer_frames WHERE isDeleted = 0 ORDER BY updatedAt DESC"
    // true marks the work read-only and false means no transaction, the reverse of the write
    // methods.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfOverlayPath: Int = getColumnIndexOrThrow(_stmt, "overlayPath")
        val _columnIndexOfSourceOverlayPath: Int = getColumnIndexOrThrow(_stmt, "sourceOverlayPath")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfSlotDefinition: Int = getColumnIndexOrThrow(_stmt, "slotDefinition")
        val _columnIndexOfSlotDefinitions: Int = getColumnIndexOrThrow(_stmt, "slotDefinitions")
        val _columnIndexOfQrSlotDefinition: Int = getColumnIndexOrThrow(_stmt, "qrSlotDefinition")
        val _columnIndexOfCanvasWidth: Int = getColumnIndexOrThrow(_stmt, "canvasWidth")
        val _columnIndexOfCanvasHeight: Int = getColumnIndexOrThrow(_stmt, "canvasHeight")
        val _columnIndexOfPrintSize: Int = getColumnIndexOrThrow(_stmt, "printSize")
        val _columnIndexOfSyncId: Int = getColumnIndexOrThrow(_stmt, "syncId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _result: MutableList<PhotographerFrameEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PhotographerFrameEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpOverlayPath: String
          _tmpOverlayPath = _stmt.getText(_columnIndexOfOverlayPath)
          val _tmpSourceOverlayPath: String?
          if (_stmt.isNull(_columnIndexOfSourceOverlayPath)) {
            _tmpSourceOverlayPath = null
          } else {
            _tmpSourceOverlayPath = _stmt.getText(_columnIndexOfSourceOverlayPath)
          }
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          val _tmpSlotDefinition: String
          _tmpSlotDefinition = _stmt.getText(_columnIndexOfSlotDefinition)
          val _tmpSlotDefinitions: String?
          if (_stmt.isNull(_columnIndexOfSlotDefinitions)) {
            _tmpSlotDefinitions = null
          } else {
            _tmpSlotDefinitions = _stmt.getText(_columnIndexOfSlotDefinitions)
          }
          val _tmpQrSlotDefinition: String?
          if (_stmt.isNull(_columnIndexOfQrSlotDefinition)) {
            _tmpQrSlotDefinition = null
          } else {
            _tmpQrSlotDefinition = _stmt.getText(_columnIndexOfQrSlotDefinition)
          }
          val _tmpCanvasWidth: Int
          _tmpCanvasWidth = _stmt.getLong(_columnIndexOfCanvasWidth).toInt()
          val _tmpCanvasHeight: Int
          _tmpCanvasHeight = _stmt.getLong(_columnIndexOfCanvasHeight).toInt()
          val _tmpPrintSize: String
          _tmpPrintSize = _stmt.getText(_columnIndexOfPrintSize)
          val _tmpSyncId: String
          _tmpSyncId = _stmt.getText(_columnIndexOfSyncId)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpIsSynced: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _tmpIsSynced = _tmp != 0
          val _tmpIsDeleted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp_1 != 0
          val _tmpDeletedAt: Long?
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null
          } else {
            _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt)
          }
          _item = PhotographerFrameEntity(_tmpId,_tmpDisplayName,_tmpOverlayPath,_tmpSourceOverlayPath,_tmpCategory,_tmpSlotDefinition,_tmpSlotDefinitions,_tmpQrSlotDefinition,_tmpCanvasWidth,_tmpCanvasHeight,_tmpPrintSize,_tmpSyncId,_tmpUpdatedAt,_tmpIsSynced,_tmpIsDeleted,_tmpDeletedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Gathers every artwork path the table refers to: each overlayPath plus each non-null
   * sourceOverlayPath. There is no isDeleted filter, so soft-deleted frames still count as
   * references.
   */
  public override suspend fun getArtworkReferencePaths(): List<String> {
    // UNION drops duplicates across both columns. For example, rows (overlay a, source b),
    // (overlay a, source null) and (overlay c, source a) yield a, b and c once each. With no ORDER
    // BY, the order of the list is not fixed.
    val _sql: String = "SELECT overlayPath FROM photographer_frames UNION SELECT sourceOverlayPath FROM photographer_frames WHERE sourceOverlayPath IS NOT NULL"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          // The UNION result has one unnamed column, so it is read at index 0 and not by name.
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row with isSynced = 0, soft-deleted ones included, so a deletion that has not
   * been synced is returned like any other change. The order is not specified.
   */
  public override suspend fun getUnsyncedFrames(): List<PhotographerFrameEntity> {
    val _sql: String = "SELECT * FROM photographer_frames WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfOverlayPath: Int = getColumnIndexOrThrow(_stmt, "overlayPath")
        val _columnIndexOfSourceOverlayPath: Int = getColumnIndexOrThrow(_stmt, "sourceOverlayPath")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfSlotDefinition: Int = getColumnIndexOrThrow(_stmt, "slotDefinition")
        val _columnIndexOfSlotDefinitions: Int = getColumnIndexOrThrow(_stmt, "slotDefinitions")
        val _columnIndexOfQrSlotDefinition: Int = getColumnIndexOrThrow(_stmt, "qrSlotDefinition")
        val _columnIndexOfCanvasWidth: Int = getColumnIndexOrThrow(_stmt, "canvasWidth")
        val _columnIndexOfCanvasHeight: Int = getColumnIndexOrThrow(_stmt, "canvasHeight")
        val _columnIndexOfPrintSize: Int = getColumnIndexOrThrow(_stmt, "printSize")
        val _columnIndexOfSyncId: Int = getColumnIndexOrThrow(_stmt, "syncId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _result: MutableList<PhotographerFrameEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PhotographerFrameEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpOverlayPath: String
          _tmpOverlayPath = _stmt.getText(_columnIndexOfOverlayPath)
          val _tmpSourceOverlayPath: String?
          if (_stmt.isNull(_columnIndexOfSourceOverlayPath)) {
            _tmpSourceOverlayPath = null
          } else {
            _tmpSourceOverlayPath = _stmt.getText(_columnIndexOfSourceOverlayPath)
          }
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          val _tmpSlotDefinition: String
          _tmpSlotDefinition = _stmt.getText(_columnIndexOfSlotDefinition)
          val _tmpSlotDefinitions: String?
          if (_stmt.isNull(_columnIndexOfSlotDefinitions)) {
            _tmpSlotDefinitions = null
          } else {
            _tmpSlotDefinitions = _stmt.getText(_columnIndexOfSlotDefinitions)
          }
          val _tmpQrSlotDefinition: String?
          if (_stmt.isNull(_columnIndexOfQrSlotDefinition)) {
            _tmpQrSlotDefinition = null
          } else {
            _tmpQrSlotDefinition = _stmt.getText(_columnIndexOfQrSlotDefinition)
          }
          val _tmpCanvasWidth: Int
          _tmpCanvasWidth = _stmt.getLong(_columnIndexOfCanvasWidth).toInt()
          val _tmpCanvasHeight: Int
          _tmpCanvasHeight = _stmt.getLong(_columnIndexOfCanvasHeight).toInt()
          val _tmpPrintSize: String
          _tmpPrintSize = _stmt.getText(_columnIndexOfPrintSize)
          val _tmpSyncId: String
          _tmpSyncId = _stmt.getText(_columnIndexOfSyncId)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpIsSynced: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _tmpIsSynced = _tmp != 0
          val _tmpIsDeleted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp_1 != 0
          val _tmpDeletedAt: Long?
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null
          } else {
            _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt)
          }
          _item = PhotographerFrameEntity(_tmpId,_tmpDisplayName,_tmpOverlayPath,_tmpSourceOverlayPath,_tmpCategory,_tmpSlotDefinition,_tmpSlotDefinitions,_tmpQrSlotDefinition,_tmpCanvasWidth,_tmpCanvasHeight,_tmpPrintSize,_tmpSyncId,_tmpUpdatedAt,_tmpIsSynced,_tmpIsDeleted,_tmpDeletedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one frame by id whatever its isDeleted value. It returns null when no row matches.
   */
  public override suspend fun getFrameById(frameId: Int): PhotographerFrameEntity? {
    val _sql: String = "SELECT * FROM photographer_frames WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The Int id is widened to Long for the bind, in the same way the adapters write it.
        _stmt.bindLong(_argIndex, frameId.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfOverlayPath: Int = getColumnIndexOrThrow(_stmt, "overlayPath")
        val _columnIndexOfSourceOverlayPath: Int = getColumnIndexOrThrow(_stmt, "sourceOverlayPath")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfSlotDefinition: Int = getColumnIndexOrThrow(_stmt, "slotDefinition")
        val _columnIndexOfSlotDefinitions: Int = getColumnIndexOrThrow(_stmt, "slotDefinitions")
        val _columnIndexOfQrSlotDefinition: Int = getColumnIndexOrThrow(_stmt, "qrSlotDefinition")
        val _columnIndexOfCanvasWidth: Int = getColumnIndexOrThrow(_stmt, "canvasWidth")
        val _columnIndexOfCanvasHeight: Int = getColumnIndexOrThrow(_stmt, "canvasHeight")
        val _columnIndexOfPrintSize: Int = getColumnIndexOrThrow(_stmt, "printSize")
        val _columnIndexOfSyncId: Int = getColumnIndexOrThrow(_stmt, "syncId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _result: PhotographerFrameEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpOverlayPath: String
          _tmpOverlayPath = _stmt.getText(_columnIndexOfOverlayPath)
          val _tmpSourceOverlayPath: String?
          if (_stmt.isNull(_columnIndexOfSourceOverlayPath)) {
            _tmpSourceOverlayPath = null
          } else {
            _tmpSourceOverlayPath = _stmt.getText(_columnIndexOfSourceOverlayPath)
          }
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          val _tmpSlotDefinition: String
          _tmpSlotDefinition = _stmt.getText(_columnIndexOfSlotDefinition)
          val _tmpSlotDefinitions: String?
          if (_stmt.isNull(_columnIndexOfSlotDefinitions)) {
            _tmpSlotDefinitions = null
          } else {
            _tmpSlotDefinitions = _stmt.getText(_columnIndexOfSlotDefinitions)
          }
          val _tmpQrSlotDefinition: String?
          if (_stmt.isNull(_columnIndexOfQrSlotDefinition)) {
            _tmpQrSlotDefinition = null
          } else {
            _tmpQrSlotDefinition = _stmt.getText(_columnIndexOfQrSlotDefinition)
          }
          val _tmpCanvasWidth: Int
          _tmpCanvasWidth = _stmt.getLong(_columnIndexOfCanvasWidth).toInt()
          val _tmpCanvasHeight: Int
          _tmpCanvasHeight = _stmt.getLong(_columnIndexOfCanvasHeight).toInt()
          val _tmpPrintSize: String
          _tmpPrintSize = _stmt.getText(_columnIndexOfPrintSize)
          val _tmpSyncId: String
          _tmpSyncId = _stmt.getText(_columnIndexOfSyncId)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpIsSynced: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _tmpIsSynced = _tmp != 0
          val _tmpIsDeleted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp_1 != 0
          val _tmpDeletedAt: Long?
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null
          } else {
            _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt)
          }
          _result = PhotographerFrameEntity(_tmpId,_tmpDisplayName,_tmpOverlayPath,_tmpSourceOverlayPath,_tmpCategory,_tmpSlotDefinition,_tmpSlotDefinitions,_tmpQrSlotDefinition,_tmpCanvasWidth,_tmpCanvasHeight,_tmpPrintSize,_tmpSyncId,_tmpUpdatedAt,_tmpIsSynced,_tmpIsDeleted,_tmpDeletedAt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the number of frames not soft-deleted, and emits it again after any write to the table.
   */
  public override fun getFrameCount(): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM photographer_frames WHERE isDeleted = 0"
    return createFlow(__db, false, arrayOf("photographer_frames")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // COUNT(*) always yields exactly one row, so the 0 fallback only covers a statement that
        // returns nothing.
        if (_stmt.step()) {
          val _tmp: Int
          // The count is read as Long and narrowed to Int.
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
   * Sets isSynced to 1 for one frame and leaves updatedAt and every other column as they were. An
   * unknown id updates nothing and raises no error.
   */
  public override suspend fun markSynced(frameId: Int): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE photographer_frames SET isSynced = 1 WHERE id = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, frameId.toLong())
      _stmt.step()
    }
  }

  /**
   * Hides a frame instead of removing it. isDeleted becomes 1, and deletedAt and updatedAt both
   * take the given time, so the frame drops out of getAllFrames, getFramesByCategory and
   * getFrameCount. isSynced is left unchanged.
   */
  public override suspend fun softDeleteFrame(frameId: Int, deletedAt: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = """
        |
        |        UPDATE photographer_frames 
        |        SET isDeleted = 1, deletedAt = ?, updatedAt = ? 
        |        WHERE id = ?
        |    
        """.trimMargin()
    // use closes the prepared statement after the single step.
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // The one deletedAt argument fills both the deletedAt and updatedAt placeholders. For
      // example, softDeleteFrame(7, 1000) sets deletedAt = 1000 and updatedAt = 1000 on row 7.
      _stmt.bindLong(_argIndex, deletedAt)
      _argIndex = 2
      _stmt.bindLong(_argIndex, deletedAt)
      _argIndex = 3
      // Parameter 3 is the WHERE id, so an id that matches no row leaves the table unchanged.
      _stmt.bindLong(_argIndex, frameId.toLong())
      _stmt.step()
    }
  }

  /**
   * Removes the row for good, whether or not it was soft-deleted first. After this,
   * getUnsyncedFrames and getFrameById no longer return it.
   */
  public override suspend fun hardDeleteFrame(frameId: Int): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM photographer_frames WHERE id = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, frameId.toLong())
      _stmt.step()
    }
  }

  /**
   * Reports which type converter classes this DAO needs. The list is empty, since every column
   * maps directly to text, integer or NULL in the code above.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
