/*
 * Implements PhotographerSessionDao against the photographer_sessions table of a RoomDatabase.
 * Each DAO call becomes SQLite statements, and result rows are mapped back into
 * PhotographerSessionEntity, GroupThumbnailRow or PhotographerGroupRow values. Writes and one-shot
 * reads go through performSuspending: writes run inside a transaction, and reads are read-only
 * with no transaction. Observing calls return Flows from createFlow, which re-run their query
 * whenever a listed table is invalidated. Whole-entity inserts and updates use two adapters built
 * once in the constructor and reused, while every other query prepares its own statement per call
 * and closes it in a finally block.
 */
package com.norvilor.photobooth.data.database

import kotlinx.coroutines.flow.Flow
import androidx.room.EntityInsertAdapter as InsertAdapter
import kotlin.reflect.KClass
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement as SupportStatement
import androidx.room.EntityDeleteOrUpdateAdapter as UpdateAdapter
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending

/**
 * The only state held is the database handle and the two adapters, all fixed at construction.
 * Every query method prepares, steps and closes its own statement inside the connection block it
 * is handed, so no statement outlives a call. Some counting queries join the events table, so the
 * database passed in must own both events and photographer_sessions.
 */
@Suppress("ANNOTATION_TARGETS_NON_EXISTENT_ACCESSOR", "DEPRECATION")
internal class PhotographerSessionDao_Impl(
  __db: RoomDatabase,
) : PhotographerSessionDao {
  /**
   * Every method passes this handle to performSuspending or createFlow, and all connections and
   * transactions come from it. The adapters do not hold it; they receive a connection on each
   * call.
   */
  private val __db: RoomDatabase

  /**
   * insertSession uses this adapter to write a whole entity with INSERT OR REPLACE and read back
   * the resulting row id.
   */
  private val __insertAdapterOfPhotographerSessionEntity: InsertAdapter<PhotographerSessionEntity>

  /**
   * updateSession uses this adapter to overwrite every column of the row whose id equals the
   * entity's id.
   */
  private val __updateAdapterOfPhotographerSessionEntity: UpdateAdapter<PhotographerSessionEntity>
  init {
    this.__db = __db
    // Conflict handling is REPLACE. If a row with the same primary key, or any unique column the
    // table defines, already exists, SQLite deletes it and inserts the new row instead of failing.
    // So inserting an entity with id 7 again overwrites row 7.
    this.__insertAdapterOfPhotographerSessionEntity = object :
        InsertAdapter<PhotographerSessionEntity>() {
      // an id of 0 is stored as NULL so that SQLite assigns a new row id
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `photographer_sessions` (`id`,`sessionUuid`,`eventId`,`eventName`,`groupName`,`frameId`,`rawPhotoPath`,`compositePath`,`printPath`,`timestamp`,`isPrinted`,`isCompleted`,`sessionPrice`,`paymentMode`,`uploadStatus`,`cloudUrl`,`uploadRetryCount`,`lastUploadAttempt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds 18 values in the exact order the INSERT names its columns. A shifted index would put
      // values into the wrong columns without an error, because SQLite accepts most value types in
      // most columns.
      public override fun bind(statement: SupportStatement, entity: PhotographerSessionEntity) {
        // A non-zero id is stored as given. Together with REPLACE, this lets a caller overwrite a
        // known row: an entity with id 5 replaces row 5 if it exists.
        statement.bindLong(1, entity.id)
        statement.bindString(2, entity.sessionUuid)
        // Each nullable property is checked and bound as SQL NULL when absent, because the typed
        // bind calls take only non-null Kotlin values. The same pattern repeats for every optional
        // column below.
        val _tmpEventId: Long? = entity.eventId
        if (_tmpEventId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpEventId)
        }
        val _tmpEventName: String? = entity.eventName
        if (_tmpEventName == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpEventName)
        }
        val _tmpGroupName: String? = entity.groupName
        if (_tmpGroupName == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpGroupName)
        }
        // frameId is an Int on the entity but SQLite integers are 64-bit, so it is widened with
        // toLong here and narrowed back with toInt when rows are read.
        val _tmpFrameId: Int? = entity.frameId
        if (_tmpFrameId == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpFrameId.toLong())
        }
        val _tmpRawPhotoPath: String? = entity.rawPhotoPath
        if (_tmpRawPhotoPath == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmpRawPhotoPath)
        }
        val _tmpCompositePath: String? = entity.compositePath
        if (_tmpCompositePath == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmpCompositePath)
        }
        val _tmpPrintPath: String? = entity.printPath
        if (_tmpPrintPath == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmpPrintPath)
        }
        // timestamp is bound as given. The queries below compare it with >= and sort on it, so its
        // unit must match whatever callers pass as startOfDay or startTimestamp.
        statement.bindLong(10, entity.timestamp)
        // Booleans are stored as 1 or 0 because SQLite has no boolean type. The count queries test
        // isCompleted = 1, so true must keep mapping to exactly 1.
        val _tmp: Int = if (entity.isPrinted) 1 else 0
        statement.bindLong(11, _tmp.toLong())
        val _tmp_1: Int = if (entity.isCompleted) 1 else 0
        statement.bindLong(12, _tmp_1.toLong())
        // sessionPrice, paymentMode and uploadStatus are non-null on the entity, so they are bound
        // directly with no null branch.
        statement.bindLong(13, entity.sessionPrice)
        statement.bindString(14, entity.paymentMode)
        // getPendingUploadSessions matches the uploadStatus text literally against 'PENDING' and
        // 'FAILED'. The exact spelling written here therefore decides whether a session is later
        // picked up for upload.
        statement.bindString(15, entity.uploadStatus)
        val _tmpCloudUrl: String? = entity.cloudUrl
        if (_tmpCloudUrl == null) {
          statement.bindNull(16)
        } else {
          statement.bindString(16, _tmpCloudUrl)
        }
        // uploadRetryCount is an Int widened to Long. updateUploadStatus increments the stored
        // value in SQL instead of going through this adapter.
        statement.bindLong(17, entity.uploadRetryCount.toLong())
        val _tmpLastUploadAttempt: Long? = entity.lastUploadAttempt
        if (_tmpLastUploadAttempt == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmpLastUploadAttempt)
        }
      }
    }
    // With ABORT, a constraint violation backs out this statement's changes and the call throws.
    // Matching zero rows is not a violation, so an update that finds no row completes normally.
    this.__updateAdapterOfPhotographerSessionEntity = object :
        UpdateAdapter<PhotographerSessionEntity>() {
      public override fun createQuery(): String =
          "UPDATE OR ABORT `photographer_sessions` SET `id` = ?,`sessionUuid` = ?,`eventId` = ?,`eventName` = ?,`groupName` = ?,`frameId` = ?,`rawPhotoPath` = ?,`compositePath` = ?,`printPath` = ?,`timestamp` = ?,`isPrinted` = ?,`isCompleted` = ?,`sessionPrice` = ?,`paymentMode` = ?,`uploadStatus` = ?,`cloudUrl` = ?,`uploadRetryCount` = ?,`lastUploadAttempt` = ? WHERE `id` = ?"

      // Binds the same 18 values in the same order as the insert adapter, then binds the id a
      // second time for the WHERE clause, making 19 slots in all.
      public override fun bind(statement: SupportStatement, entity: PhotographerSessionEntity) {
        // Slot 1 rewrites id with the same value used in slot 19. For an entity with id 12 the
        // statement runs SET id = 12 ... WHERE id = 12, so the row keeps its key.
        statement.bindLong(1, entity.id)
        statement.bindString(2, entity.sessionUuid)
        val _tmpEventId: Long? = entity.eventId
        if (_tmpEventId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpEventId)
        }
        val _tmpEventName: String? = entity.eventName
        if (_tmpEventName == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpEventName)
        }
        val _tmpGroupName: String? = entity.groupName
        if (_tmpGroupName == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpGroupName)
        }
        val _tmpFrameId: Int? = entity.frameId
        if (_tmpFrameId == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpFrameId.toLong())
        }
        val _tmpRawPhotoPath: String? = entity.rawPhotoPath
        if (_tmpRawPhotoPath == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmpRawPhotoPath)
        }
        val _tmpCompositePath: String? = entity.compositePath
        if (_tmpCompositePath == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmpCompositePath)
        }
        val _tmpPrintPath: String? = entity.printPath
        if (_tmpPrintPath == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmpPrintPath)
        }
        statement.bindLong(10, entity.timestamp)
        val _tmp: Int = if (entity.isPrinted) 1 else 0
        statement.bindLong(11, _tmp.toLong())
        val _tmp_1: Int = if (entity.isCompleted) 1 else 0
        statement.bindLong(12, _tmp_1.toLong())
        statement.bindLong(13, entity.sessionPrice)
        statement.bindString(14, entity.paymentMode)
        statement.bindString(15, entity.uploadStatus)
        val _tmpCloudUrl: String? = entity.cloudUrl
        if (_tmpCloudUrl == null) {
          statement.bindNull(16)
        } else {
          statement.bindString(16, _tmpCloudUrl)
        }
        statement.bindLong(17, entity.uploadRetryCount.toLong())
        val _tmpLastUploadAttempt: Long? = entity.lastUploadAttempt
        if (_tmpLastUploadAttempt == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmpLastUploadAttempt)
        }
        // There is no nullif here, so an id of 0 is bound literally. An entity that was never
        // inserted matches a row only if some row really has id 0.
        statement.bindLong(19, entity.id)
      }
    }
  }

  /**
   * Runs as a write inside a transaction (isReadOnly false, inTransaction true). The returned
   * value is the SQLite row id of the written row: a freshly allocated id when the entity's id was
   * 0, or the given id when a non-zero id was stored or replaced.
   */
  public override suspend fun insertSession(session: PhotographerSessionEntity): Long =
      performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfPhotographerSessionEntity.insertAndReturnId(_connection,
        session)
    _result
  }

  /**
   * Sets isCompleted to 1 on every row whose sessionUuid equals uuid; an unknown uuid changes
   * nothing and raises no error. Most read queries below return only completed rows, so this call
   * is what makes a session appear in counts, recent lists and groups.
   */
  public override suspend fun markSessionCompleted(uuid: String) {
    val _sql: String = "UPDATE photographer_sessions SET isCompleted = 1 WHERE sessionUuid = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SupportStatement = _connection.prepare(_sql)
      // step() executes the UPDATE. Its boolean result is ignored because an UPDATE produces no
      // result rows.
      try {
        var _argIndex: Int = 1
        _stmt.bindString(_argIndex, uuid)
        _stmt.step()
      } finally {
        // Closing in finally releases the prepared statement even when binding or stepping throws.
        // Every statement-based method below follows the same pattern.
        _stmt.close()
      }
    }
  }

  /**
   * Runs read-only and outside a transaction (true, false), the opposite of the write methods'
   * false, true. step() is called only once, so if several rows share the uuid only the first row
   * SQLite returns is mapped. No match yields null.
   */
  public override suspend fun getSessionByUuid(uuid: String): PhotographerSessionEntity? {
    val _sql: String = "SELECT * FROM photographer_sessions WHERE sessionUuid = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SupportStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindString(_argIndex, uuid)
        // Column positions are looked up by name once, before stepping. This keeps the mapping
        // correct whatever column order SELECT * returns. A missing column throws here rather than
        // yielding misplaced data.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSessionUuid: Int = getColumnIndexOrThrow(_stmt, "sessionUuid")
        val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "eventId")
        val _columnIndexOfEventName: Int = getColumnIndexOrThrow(_stmt, "eventName")
        val _columnIndexOfGroupName: Int = getColumnIndexOrThrow(_stmt, "groupName")
        val _columnIndexOfFrameId: Int = getColumnIndexOrThrow(_stmt, "frameId")
        val _columnIndexOfRawPhotoPath: Int = getColumnIndexOrThrow(_stmt, "rawPhotoPath")
        val _columnIndexOfCompositePath: Int = getColumnIndexOrThrow(_stmt, "compositePath")
        val _columnIndexOfPrintPath: Int = getColumnIndexOrThrow(_stmt, "printPath")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfIsPrinted: Int = getColumnIndexOrThrow(_stmt, "isPrinted")
        val _columnIndexOfIsCompleted: Int = getColumnIndexOrThrow(_stmt, "isCompleted")
        val _columnIndexOfSessionPrice: Int = getColumnIndexOrThrow(_stmt, "sessionPrice")
        val _columnIndexOfPaymentMode: Int = getColumnIndexOrThrow(_stmt, "paymentMode")
        val _columnIndexOfUploadStatus: Int = getColumnIndexOrThrow(_stmt, "uploadStatus")
        val _columnIndexOfCloudUrl: Int = getColumnIndexOrThrow(_stmt, "cloudUrl")
        val _columnIndexOfUploadRetryCount: Int = getColumnIndexOrThrow(_stmt, "uploadRetryCount")
        val _columnIndexOfLastUploadAttempt: Int = getColumnIndexOrThrow(_stmt, "lastUploadAttempt")
        val _result: PhotographerSessionEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpSessionUuid: String
          _tmpSessionUuid = _stmt.getText(_columnIndexOfSessionUuid)
          val _tmpEventId: Long?
          if (_stmt.isNull(_columnIndexOfEventId)) {
            _tmpEventId = null
          } else {
            _tmpEventId = _stmt.getLong(_columnIndexOfEventId)
          }
          val _tmpEventName: String?
          if (_stmt.isNull(_columnIndexOfEventName)) {
            _tmpEventName = null
          } else {
            _tmpEventName = _stmt.getText(_columnIndexOfEventName)
          }
          val _tmpGroupName: String?
          if (_stmt.isNull(_columnIndexOfGroupName)) {
            _tmpGroupName = null
          } else {
            _tmpGroupName = _stmt.getText(_columnIndexOfGroupName)
          }
          val _tmpFrameId: Int?
          if (_stmt.isNull(_columnIndexOfFrameId)) {
            _tmpFrameId = null
          } else {
            // Narrowed back to Int with toInt, the reverse of the toLong widening done in the
            // adapters.
            _tmpFrameId = _stmt.getLong(_columnIndexOfFrameId).toInt()
          }
          val _tmpRawPhotoPath: String?
          if (_stmt.isNull(_columnIndexOfRawPhotoPath)) {
            _tmpRawPhotoPath = null
          } else {
            _tmpRawPhotoPath = _stmt.getText(_columnIndexOfRawPhotoPath)
          }
          val _tmpCompositePath: String?
          if (_stmt.isNull(_columnIndexOfCompositePath)) {
            _tmpCompositePath = null
          } else {
            _tmpCompositePath = _stmt.getText(_columnIndexOfCompositePath)
          }
          val _tmpPrintPath: String?
          if (_stmt.isNull(_columnIndexOfPrintPath)) {
            _tmpPrintPath = null
          } else {
            _tmpPrintPath = _stmt.getText(_columnIndexOfPrintPath)
          }
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpIsPrinted: Boolean
          val _tmp: Int
          // Any non-zero integer reads as true. A stored 1, which the adapters and markPrinted
          // write, gives true, and 0 gives false.
          _tmp = _stmt.getLong(_columnIndexOfIsPrinted).toInt()
          _tmpIsPrinted = _tmp != 0
          val _tmpIsCompleted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsCompleted).toInt()
          _tmpIsCompleted = _tmp_1 != 0
          val _tmpSessionPrice: Long
          _tmpSessionPrice = _stmt.getLong(_columnIndexOfSessionPrice)
          val _tmpPaymentMode: String
          _tmpPaymentMode = _stmt.getText(_columnIndexOfPaymentMode)
          val _tmpUploadStatus: String
          _tmpUploadStatus = _stmt.getText(_columnIndexOfUploadStatus)
          val _tmpCloudUrl: String?
          if (_stmt.isNull(_columnIndexOfCloudUrl)) {
            _tmpCloudUrl = null
          } else {
            _tmpCloudUrl = _stmt.getText(_columnIndexOfCloudUrl)
          }
          val _tmpUploadRetryCount: Int
          // uploadRetryCount comes back as an Int. Apart from whole-entity writes,
          // updateUploadStatus is the only method here that changes it, adding one per call.
          _tmpUploadRetryCount = _stmt.getLong(_columnIndexOfUploadRetryCount).toInt()
          val _tmpLastUploadAttempt: Long?
          if (_stmt.isNull(_columnIndexOfLastUploadAttempt)) {
            _tmpLastUploadAttempt = null
          } else {
            _tmpLastUploadAttempt = _stmt.getLong(_columnIndexOfLastUploadAttempt)
          }
          // Arguments are positional and must follow the entity constructor's parameter order: id,
          // uuid, event fields, the three paths, timestamp, the two flags, price, payment mode,
          // then the upload fields.
          _result = PhotographerSessionEntity(_tmpId, _tmpSessionUuid, _tmpEventId, _tmpEventName,
              _tmpGroupName, _tmpFrameId, _tmpRawPhotoPath, _tmpCompositePath, _tmpPrintPath,
              _tmpTimestamp, _tmpIsPrinted, _tmpIsCompleted, _tmpSessionPrice, _tmpPaymentMode,
              _tmpUploadStatus, _tmpCloudUrl, _tmpUploadRetryCount, _tmpLastUploadAttempt)
        } else {
          // No row has this uuid.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the number of completed sessions whose timestamp is at or after startOfDay. It
   * re-queries whenever photographer_sessions or events changes, so archiving or unarchiving an
   * event also refreshes the count.
   */
  public override fun observeSessionsToday(startOfDay: Long): Flow<Int> {
    // The LEFT JOIN keeps sessions that have no event. The last condition keeps a session when it
    // has no eventId or its event is not archived. If eventId matches no events row,
    // events.isArchived is NULL, and NULL = 0 is not true, so that session is left out. Example:
    // sessions with eventId NULL, with eventId 3 (event 3 isArchived 0) and with eventId 4 (event
    // 4 isArchived 1) give a count of 2.
    val _sql: String =
        "\n        SELECT COUNT(*) FROM photographer_sessions\n        LEFT JOIN events ON photographer_sessions.eventId = events.id\n        WHERE photographer_sessions.timestamp >= ?\n        AND photographer_sessions.isCompleted = 1\n        AND (photographer_sessions.eventId IS NULL OR events.isArchived = 0)\n    "
    // createFlow runs the block when collected and again after writes touching either named table,
    // emitting each new result. The false argument keeps the read outside a transaction.
    return createFlow(__db, false, arrayOf("photographer_sessions", "events")) { _connection ->
      val _stmt: SupportStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, startOfDay)
        val _result: Int
        // COUNT(*) without GROUP BY yields exactly one row, so the 0 branch only covers a step
        // that returns no row at all.
        if (_stmt.step()) {
          val _tmp: Int
          // The 64-bit count is narrowed to Int for the Flow value.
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
   * Runs the same SQL, filters and watched tables as observeSessionsToday. It emits the count of
   * completed, non-archived session rows since startOfDay, one per session row.
   */
  public override fun observePhotosToday(startOfDay: Long): Flow<Int> {
    val _sql: String =
        "\n        SELECT COUNT(*) FROM photographer_sessions\n        LEFT JOIN events ON photographer_sessions.eventId = events.id\n        WHERE photographer_sessions.timestamp >= ?\n        AND photographer_sessions.isCompleted = 1\n        AND (photographer_sessions.eventId IS NULL OR events.isArchived = 0)\n    "
    return createFlow(__db, false, arrayOf("photographer_sessions", "events")) { _connection ->
      val _stmt: SupportStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, startOfDay)
        val _result: Int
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
   * All-time counterpart of observeSessionsToday: no timestamp bound, but the same completed and
   * not-archived filters and the same two watched tables.
   */
  public override fun observeTotalSessions(): Flow<Int> {
    val _sql: String =
        "\n        SELECT COUNT(*) FROM photographer_sessions\n        LEFT JOIN events ON photographer_sessions.eventId = events.id\n        WHERE photographer_sessions.isCompleted = 1\n        AND (photographer_sessions.eventId IS NULL OR events.isArchived = 0)\n    "
    return createFlow(__db, false, arrayOf("photographer_sessions", "events")) { _connection ->
      val _stmt: SupportStatement = _connection.prepare(_sql)
      try {
        val _result: Int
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
   * Runs the same SQL and watches the same tables as observeTotalSessions, so it emits the same
   * count of completed, non-archived session rows.
   */
  public override fun observeTotalPhotos(): Flow<Int> {
    val _sql: String =
        "\n        SELECT COUNT(*) FROM photographer_sessions\n        LEFT JOIN events ON photographer_sessions.eventId = events.id\n        WHERE photographer_sessions.isCompleted = 1\n        AND (photographer_sessions.eventId IS NULL OR events.isArchived = 0)\n    "
    return createFlow(__db, false, arrayOf("photographer_sessions", "events")) { _connection ->
      val _stmt: SupportStatement = _connection.prepare(_sql)
      try {
        val _result: Int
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
   * Removes every row in one statement inside a transaction. Every Flow in this class watches
   * photographer_sessions, so afterwards they all re-run and emit zero counts or empty lists. Rows
   * in events are not touched.
   */
  public override suspend fun deleteAllSessions() {
    val _sql: String = "DELETE FROM photographer_sessions"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SupportStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits up to limit completed sessions, newest timestamp first, across all events. Because this
   * query does not join events, sessions of archived events are included. SQLite treats a negative
   * LIMIT as no limit and 0 as no rows.
   */
  public override fun getRecentSessions(limit: Int): Flow<List<PhotographerSessionEntity>> {
    val _sql: String =
        "\n        SELECT * FROM photographer_sessions \n        WHERE isCompleted = 1 \n        ORDER BY timestamp DESC \n        LIMIT ?\n    "
    // Only photographer_sessions is listed because this query reads no other table. As a result,
    // archiving an event does not make this Flow emit again.
    return createFlow(__db, false, arrayOf("photographer_sessions")) { _connection ->
      val _stmt: SupportStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSessionUuid: Int = getColumnIndexOrThrow(_stmt, "sessionUuid")
        val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "eventId")
        val _columnIndexOfEventName: Int = getColumnIndexOrThrow(_stmt, "eventName")
        val _columnIndexOfGroupName: Int = getColumnIndexOrThrow(_stmt, "groupName")
        val _columnIndexOfFrameId: Int = getColumnIndexOrThrow(_stmt, "frameId")
        val _columnIndexOfRawPhotoPath: Int = getColumnIndexOrThrow(_stmt, "rawPhotoPath")
        val _columnIndexOfCompositePath: Int = getColumnIndexOrThrow(_stmt, "compositePath")
        val _columnIndexOfPrintPath: Int = getColumnIndexOrThrow(_stmt, "printPath")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfIsPrinted: Int = getColumnIndexOrThrow(_stmt, "isPrinted")
        val _columnIndexOfIsCompleted: Int = getColumnIndexOrThrow(_stmt, "isCompleted")
        val _columnIndexOfSessionPrice: Int = getColumnIndexOrThrow(_stmt, "sessionPrice")
        val _columnIndexOfPaymentMode: Int = getColumnIndexOrThrow(_stmt, "paymentMode")
        val _columnIndexOfUploadStatus: Int = getColumnIndexOrThrow(_stmt, "uploadStatus")
        val _columnIndexOfCloudUrl: Int = getColumnIndexOrThrow(_stmt, "cloudUrl")
        val _columnIndexOfUploadRetryCount: Int = getColumnIndexOrThrow(_stmt, "uploadRetryCount")
        val _columnIndexOfLastUploadAttempt: Int = getColumnIndexOrThrow(_stmt, "lastUploadAttempt")
        // Rows are appended in the order SQLite returns them, which the ORDER BY fixes as newest
        // first.
        val _result: MutableList<PhotographerSessionEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PhotographerSessionEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpSessionUuid: String
          _tmpSessionUuid = _stmt.getText(_columnIndexOfSessionUuid)
          val _tmpEventId: Long?
          if (_stmt.isNull(_columnIndexOfEventId)) {
            _tmpEventId = null
          } else {
            _tmpEventId = _stmt.getLong(_columnIndexOfEventId)
          }
          val _tmpEventName: String?
          if (_stmt.isNull(_columnIndexOfEventName)) {
            _tmpEventName = null
          } else {
            _tmpEventName = _stmt.getText(_columnIndexOfEventName)
          }
          val _tmpGroupName: String?
          if (_stmt.isNull(_columnIndexOfGroupName)) {
            _tmpGroupName = null
          } else {
            _tmpGroupName = _stmt.getText(_columnIndexOfGroupName)
          }
          val _tmpFrameId: Int?
          if (_stmt.isNull(_columnIndexOfFrameId)) {
            _tmpFrameId = null
          } else {
            _tmpFrameId = _stmt.getLong(_columnIndexOfFrameId).toInt()
          }
          val _tmpRawPhotoPath: String?
          if (_stmt.isNull(_columnIndexOfRawPhotoPath)) {
            _tmpRawPhotoPath = null
          } else {
            _tmpRawPhotoPath = _stmt.getText(_columnIndexOfRawPhotoPath)
          }
          val _tmpCompositePath: String?
          if (_stmt.isNull(_columnIndexOfCompositePath)) {
            _tmpCompositePath = null
          } else {
            _tmpCompositePath = _stmt.getText(_columnIndexOfCompositePath)
          }
          val _tmpPrintPath: String?
          if (_stmt.isNull(_columnIndexOfPrintPath)) {
            _tmpPrintPath = null
          } else {
            _tmpPrintPath = _stmt.getText(_columnIndexOfPrintPath)
          }
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpIsPrinted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsPrinted).toInt()
          _tmpIsPrinted = _tmp != 0
          val _tmpIsCompleted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsCompleted).toInt()
          _tmpIsCompleted = _tmp_1 != 0
          val _tmpSessionPrice: Long
          _tmpSessionPrice = _stmt.getLong(_columnIndexOfSessionPrice)
          val _tmpPaymentMode: String
          _tmpPaymentMode = _stmt.getText(_columnIndexOfPaymentMode)
          val _tmpUploadStatus: String
          _tmpUploadStatus = _stmt.getText(_columnIndexOfUploadStatus)
          val _tmpCloudUrl: String?
          if (_stmt.isNull(_columnIndexOfCloudUrl)) {
            _tmpCloudUrl = null
          } else {
            _tmpCloudUrl = _stmt.getText(_columnIndexOfCloudUrl)
          }
          val _tmpUploadRetryCount: Int
          _tmpUploadRetryCount = _stmt.getLong(_columnIndexOfUploadRetryCount).toInt()
          val _tmpLastUploadAttempt: Long?
          if (_stmt.isNull(_columnIndexOfLastUploadAttempt)) {
            _tmpLastUploadAttempt = null
          } else {
            _tmpLastUploadAttempt = _stmt.getLong(_columnIndexOfLastUploadAttempt)
          }
          _item = PhotographerSessionEntity(_tmpId, _tmpSessionUuid, _tmpEventId, _tmpEventName,
              _tmpGroupName, _tmpFrameId, _tmpRawPhotoPath, _tmpCompositePath, _tmpPrintPath,
              _tmpTimestamp, _tmpIsPrinted, _tmpIsCompleted, _tmpSessionPrice, _tmpPaymentMode,
              _tmpUploadStatus, _tmpCloudUrl, _tmpUploadRetryCount, _tmpLastUploadAttempt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits, for each label, the composite image paths of up to perGroup of its newest completed
   * sessions. The label is groupName, or eventName when groupName is NULL, or '' when both are
   * NULL. A groupName of '' is not NULL, so such a session gets the label '' rather than falling
   * back to eventName.
   */
  public override fun observeGroupThumbnails(perGroup: Int): Flow<List<GroupThumbnailRow>> {
    // The inner query numbers each label's rows 1, 2, 3 and so on, starting from the newest
    // timestamp, and the outer WHERE keeps rn <= perGroup. Example with perGroup 2: label A has
    // sessions at times 10, 30 and 20, numbered 3, 1 and 2, so the paths for 30 and 20 are
    // returned. Sessions without a usable compositePath are filtered out before numbering, so they
    // never take a slot. The outer query has no ORDER BY, so this SQL does not fix the order of
    // the output rows.
    val _sql: String =
        "\n        SELECT label, compositePath FROM (\n            SELECT COALESCE(groupName, eventName, '') AS label,\n                   compositePath,\n                   ROW_NUMBER() OVER (\n                       PARTITION BY COALESCE(groupName, eventName, '')\n                       ORDER BY timestamp DESC\n                   ) AS rn\n            FROM photographer_sessions\n            WHERE isCompleted = 1\n              AND compositePath IS NOT NULL\n              AND compositePath != ''\n        )\n        WHERE rn <= ?\n    "
    return createFlow(__db, false, arrayOf("photographer_sessions")) { _connection ->
      val _stmt: SupportStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, perGroup.toLong())
        // Fixed positions are valid because the outer SELECT names exactly two columns, label then
        // compositePath.
        val _columnIndexOfLabel: Int = 0
        val _columnIndexOfCompositePath: Int = 1
        val _result: MutableList<GroupThumbnailRow> = mutableListOf()
        while (_stmt.step()) {
          val _item: GroupThumbnailRow
          val _tmpLabel: String
          _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          val _tmpCompositePath: String
          // compositePath can be read as non-null because the IS NOT NULL and != '' filters hold
          // for every returned row.
          _tmpCompositePath = _stmt.getText(_columnIndexOfCompositePath)
          _item = GroupThumbnailRow(_tmpLabel, _tmpCompositePath)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One-shot read of up to limit completed sessions whose uploadStatus is exactly PENDING or
   * FAILED. Results are ordered by ascending timestamp, so the longest-waiting sessions come
   * first. uploadRetryCount and lastUploadAttempt are not checked, so a FAILED session stays
   * eligible however many attempts it has had.
   */
  public override suspend fun getPendingUploadSessions(limit: Int): List<PhotographerSessionEntity> {
    val _sql: String =
        "\n        SELECT * FROM photographer_sessions \n        WHERE uploadStatus IN ('PENDING', 'FAILED') \n        AND isCompleted = 1 \n        ORDER BY timestamp ASC \n        LIMIT ?\n    "
    // The read is read-only and outside a transaction, so the list is a snapshot taken at the call
    // and does not change as uploads proceed.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SupportStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSessionUuid: Int = getColumnIndexOrThrow(_stmt, "sessionUuid")
        val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "eventId")
        val _columnIndexOfEventName: Int = getColumnIndexOrThrow(_stmt, "eventName")
        val _columnIndexOfGroupName: Int = getColumnIndexOrThrow(_stmt, "groupName")
        val _columnIndexOfFrameId: Int = getColumnIndexOrThrow(_stmt, "frameId")
        val _columnIndexOfRawPhotoPath: Int = getColumnIndexOrThrow(_stmt, "rawPhotoPath")
        val _columnIndexOfCompositePath: Int = getColumnIndexOrThrow(_stmt, "compositePath")
        val _columnIndexOfPrintPath: Int = getColumnIndexOrThrow(_stmt, "printPath")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfIsPrinted: Int = getColumnIndexOrThrow(_stmt, "isPrinted")
        val _columnIndexOfIsCompleted: Int = getColumnIndexOrThrow(_stmt, "isCompleted")
        val _columnIndexOfSessionPrice: Int = getColumnIndexOrThrow(_stmt, "sessionPrice")
        val _columnIndexOfPaymentMode: Int = getColumnIndexOrThrow(_stmt, "paymentMode")
        val _columnIndexOfUploadStatus: Int = getColumnIndexOrThrow(_stmt, "uploadStatus")
        val _columnIndexOfCloudUrl: Int = getColumnIndexOrThrow(_stmt, "cloudUrl")
        val _columnIndexOfUploadRetryCount: Int = getColumnIndexOrThrow(_stmt, "uploadRetryCount")
        val _columnIndexOfLastUploadAttempt: Int = getColumnIndexOrThrow(_stmt, "lastUploadAttempt")
        val _result: MutableList<PhotographerSessionEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PhotographerSessionEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpSessionUuid: String
          _tmpSessionUuid = _stmt.getText(_columnIndexOfSessionUuid)
          val _tmpEventId: Long?
          if (_stmt.isNull(_columnIndexOfEventId)) {
            _tmpEventId = null
          } else {
            _tmpEventId = _stmt.getLong(_columnIndexOfEventId)
          }
          val _tmpEventName: String?
          if (_stmt.isNull(_columnIndexOfEventName)) {
            _tmpEventName = null
          } else {
            _tmpEventName = _stmt.getText(_columnIndexOfEventName)
          }
          val _tmpGroupName: String?
          if (_stmt.isNull(_columnIndexOfGroupName)) {
            _tmpGroupName = null
          } else {
            _tmpGroupName = _stmt.getText(_columnIndexOfGroupName)
          }
          val _tmpFrameId: Int?
          if (_stmt.isNull(_columnIndexOfFrameId)) {
            _tmpFrameId = null
          } else {
            _tmpFrameId = _stmt.getLong(_columnIndexOfFrameId).toInt()
          }
          val _tmpRawPhotoPath: String?
          if (_stmt.isNull(_columnIndexOfRawPhotoPath)) {
            _tmpRawPhotoPath = null
          } else {
            _tmpRawPhotoPath = _stmt.getText(_columnIndexOfRawPhotoPath)
          }
          val _tmpCompositePath: String?
          if (_stmt.isNull(_columnIndexOfCompositePath)) {
            _tmpCompositePath = null
          } else {
            _tmpCompositePath = _stmt.getText(_columnIndexOfCompositePath)
          }
          val _tmpPrintPath: String?
          if (_stmt.isNull(_columnIndexOfPrintPath)) {
            _tmpPrintPath = null
          } else {
            _tmpPrintPath = _stmt.getText(_columnIndexOfPrintPath)
          }
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpIsPrinted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsPrinted).toInt()
          _tmpIsPrinted = _tmp != 0
          val _tmpIsCompleted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsCompleted).toInt()
          _tmpIsCompleted = _tmp_1 != 0
          val _tmpSessionPrice: Long
          _tmpSessionPrice = _stmt.getLong(_columnIndexOfSessionPrice)
          val _tmpPaymentMode: String
          _tmpPaymentMode = _stmt.getText(_columnIndexOfPaymentMode)
          val _tmpUploadStatus: String
          _tmpUploadStatus = _stmt.getText(_columnIndexOfUploadStatus)
          val _tmpCloudUrl: String?
          if (_stmt.isNull(_columnIndexOfCloudUrl)) {
            _tmpCloudUrl = null
          } else {
            _tmpCloudUrl = _stmt.getText(_columnIndexOfCloudUrl)
          }
          val _tmpUploadRetryCount: Int
          _tmpUploadRetryCount = _stmt.getLong(_columnIndexOfUploadRetryCount).toInt()
          val _tmpLastUploadAttempt: Long?
          if (_stmt.isNull(_columnIndexOfLastUploadAttempt)) {
            _tmpLastUploadAttempt = null
          } else {
            _tmpLastUploadAttempt = _stmt.getLong(_columnIndexOfLastUploadAttempt)
          }
          _item = PhotographerSessionEntity(_tmpId, _tmpSessionUuid, _tmpEventId, _tmpEventName,
              _tmpGroupName, _tmpFrameId, _tmpRawPhotoPath, _tmpCompositePath, _tmpPrintPath,
              _tmpTimestamp, _tmpIsPrinted, _tmpIsCompleted, _tmpSessionPrice, _tmpPaymentMode,
              _tmpUploadStatus, _tmpCloudUrl, _tmpUploadRetryCount, _tmpLastUploadAttempt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every distinct non-empty raw or composite path across all sessions, completed or not.
   * UNION removes duplicates, so a file used as both a raw and a composite path, or shared by two
   * sessions, appears only once. Example: raw 'a', composite 'b' and another session's raw 'a'
   * give two entries, 'a' and 'b', in an order the SQL does not fix. printPath is not part of the
   * result.
   */
  public override suspend fun allMediaPaths(): List<String> {
    val _sql: String =
        "\n        SELECT rawPhotoPath FROM photographer_sessions\n        WHERE rawPhotoPath IS NOT NULL AND rawPhotoPath != ''\n        UNION\n        SELECT compositePath FROM photographer_sessions\n        WHERE compositePath IS NOT NULL AND compositePath != ''\n    "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SupportStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          // The result has a single column at position 0. Both halves of the UNION feed it.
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
   * One-shot form of getSessionsByGroup with the same label match and newest-first ordering but no
   * LIMIT. The label is compared against the same COALESCE(groupName, eventName, '') that
   * observeGroupThumbnails and getInstantGroups output, so a label taken from their rows selects
   * exactly that group. '' selects sessions with neither name, and also sessions whose groupName
   * is ''.
   */
  public override suspend fun getSessionsByGroupOnce(label: String): List<PhotographerSessionEntity> {
    val _sql: String =
        "\n        SELECT * FROM photographer_sessions\n        WHERE COALESCE(groupName, eventName, '') = ? AND isCompleted = 1\n        ORDER BY timestamp DESC\n    "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SupportStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindString(_argIndex, label)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSessionUuid: Int = getColumnIndexOrThrow(_stmt, "sessionUuid")
        val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "eventId")
        val _columnIndexOfEventName: Int = getColumnIndexOrThrow(_stmt, "eventName")
        val _columnIndexOfGroupName: Int = getColumnIndexOrThrow(_stmt, "groupName")
        val _columnIndexOfFrameId: Int = getColumnIndexOrThrow(_stmt, "frameId")
        val _columnIndexOfRawPhotoPath: Int = getColumnIndexOrThrow(_stmt, "rawPhotoPath")
        val _columnIndexOfCompositePath: Int = getColumnIndexOrThrow(_stmt, "compositePath")
        val _columnIndexOfPrintPath: Int = getColumnIndexOrThrow(_stmt, "printPath")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfIsPrinted: Int = getColumnIndexOrThrow(_stmt, "isPrinted")
        val _columnIndexOfIsCompleted: Int = getColumnIndexOrThrow(_stmt, "isCompleted")
        val _columnIndexOfSessionPrice: Int = getColumnIndexOrThrow(_stmt, "sessionPrice")
        val _columnIndexOfPaymentMode: Int = getColumnIndexOrThrow(_stmt, "paymentMode")
        val _columnIndexOfUploadStatus: Int = getColumnIndexOrThrow(_stmt, "uploadStatus")
        val _columnIndexOfCloudUrl: Int = getColumnIndexOrThrow(_stmt, "cloudUrl")
        val _columnIndexOfUploadRetryCount: Int = getColumnIndexOrThrow(_stmt, "uploadRetryCount")
        val _columnIndexOfLastUploadAttempt: Int = getColumnIndexOrThrow(_stmt, "lastUploadAttempt")
        val _result: MutableList<PhotographerSessionEntity> = mutableListOf()
        // Each step() moves to the next row and returns false after the last one, so a label with
        // no completed sessions gives an empty list.
        while (_stmt.step()) {
          val _item: PhotographerSessionEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpSessionUuid: String
          _tmpSessionUuid = _stmt.getText(_columnIndexOfSessionUuid)
          val _tmpEventId: Long?
          if (_stmt.isNull(_columnIndexOfEventId)) {
            _tmpEventId = null
          } else {
            _tmpEventId = _stmt.getLong(_columnIndexOfEventId)
          }
          val _tmpEventName: String?
          if (_stmt.isNull(_columnIndexOfEventName)) {
            _tmpEventName = null
          } else {
            _tmpEventName = _stmt.getText(_columnIndexOfEventName)
          }
          val _tmpGroupName: String?
          if (_stmt.isNull(_columnIndexOfGroupName)) {
            _tmpGroupName = null
          } else {
            _tmpGroupName = _stmt.getText(_columnIndexOfGroupName)
          }
          val _tmpFrameId: Int?
          if (_stmt.isNull(_columnIndexOfFrameId)) {
            _tmpFrameId = null
          } else {
            _tmpFrameId = _stmt.getLong(_columnIndexOfFrameId).toInt()
          }
          val _tmpRawPhotoPath: String?
          if (_stmt.isNull(_columnIndexOfRawPhotoPath)) {
            _tmpRawPhotoPath = null
          } else {
            _tmpRawPhotoPath = _stmt.getText(_columnIndexOfRawPhotoPath)
          }
          val _tmpCompositePath: String?
          if (_stmt.isNull(_columnIndexOfCompositePath)) {
            _tmpCompositePath = null
          } else {
            _tmpCompositePath = _stmt.getText(_columnIndexOfCompositePath)
          }
          val _tmpPrintPath: String?
          if (_stmt.isNull(_columnIndexOfPrintPath)) {
            _tmpPrintPath = null
          } else {
            _tmpPrintPath = _stmt.getText(_columnIndexOfPrintPath)
          }
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpIsPrinted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsPrinted).toInt()
          _tmpIsPrinted = _tmp != 0
          val _tmpIsCompleted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsCompleted).toInt()
          _tmpIsCompleted = _tmp_1 != 0
          val _tmpSessionPrice: Long
          _tmpSessionPrice = _stmt.getLong(_columnIndexOfSessionPrice)
          val _tmpPaymentMode: String
          _tmpPaymentMode = _stmt.getText(_columnIndexOfPaymentMode)
          val _tmpUploadStatus: String
          _tmpUploadStatus = _stmt.getText(_columnIndexOfUploadStatus)
          val _tmpCloudUrl: String?
          if (_stmt.isNull(_columnIndexOfCloudUrl)) {
            _tmpCloudUrl = null
          } else {
            _tmpCloudUrl = _stmt.getText(_columnIndexOfCloudUrl)
          }
          val _tmpUploadRetryCount: Int
          _tmpUploadRetryCount = _stmt.getLong(_columnIndexOfUploadRetryCount).toInt()
          val _tmpLastUploadAttempt: Long?
          if (_stmt.isNull(_columnIndexOfLastUploadAttempt)) {
            _tmpLastUploadAttempt = null
          } else {
            _tmpLastUploadAttempt = _stmt.getLong(_columnIndexOfLastUploadAttempt)
          }
          _item = PhotographerSessionEntity(_tmpId, _tmpSessionUuid, _tmpEventId, _tmpEventName,
              _tmpGroupName, _tmpFrameId, _tmpRawPhotoPath, _tmpCompositePath, _tmpPrintPath,
              _tmpTimestamp, _tmpIsPrinted, _tmpIsCompleted, _tmpSessionPrice, _tmpPaymentMode,
              _tmpUploadStatus, _tmpCloudUrl, _tmpUploadRetryCount, _tmpLastUploadAttempt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes the whole entity through the update adapter inside a transaction. The affected-row
   * count from handle is dropped, so updating a session whose id is not in the table completes
   * silently.
   */
  public override suspend fun updateSession(session: PhotographerSessionEntity) {
    return performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfPhotographerSessionEntity.handle(_connection, session)
    }
  }

  /**
   * Emits all sessions of one event, newest first, including sessions not yet marked completed,
   * unlike getRecentSessionsForEvent. Sessions with a NULL eventId never match, because a
   * comparison with NULL is never true.
   */
  public override fun getSessionsByEvent(eventId: Long): Flow<List<PhotographerSessionEntity>> {
    val _sql: String =
        "\n        SELECT * FROM photographer_sessions \n        WHERE eventId = ? \n        ORDER BY timestamp DESC\n    "
    return createFlow(__db, false, arrayOf("photographer_sessions")) { _connection ->
      val _stmt: SupportStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, eventId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSessionUuid: Int = getColumnIndexOrThrow(_stmt, "sessionUuid")
        val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "eventId")
        val _columnIndexOfEventName: Int = getColumnIndexOrThrow(_stmt, "eventName")
        val _columnIndexOfGroupName: Int = getColumnIndexOrThrow(_stmt, "groupName")
        val _columnIndexOfFrameId: Int = getColumnIndexOrThrow(_stmt, "frameId")
        val _columnIndexOfRawPhotoPath: Int = getColumnIndexOrThrow(_stmt, "rawPhotoPath")
        val _columnIndexOfCompositePath: Int = getColumnIndexOrThrow(_stmt, "compositePath")
        val _columnIndexOfPrintPath: Int = getColumnIndexOrThrow(_stmt, "printPath")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfIsPrinted: Int = getColumnIndexOrThrow(_stmt, "isPrinted")
        val _columnIndexOfIsCompleted: Int = getColumnIndexOrThrow(_stmt, "isCompleted")
        val _columnIndexOfSessionPrice: Int = getColumnIndexOrThrow(_stmt, "sessionPrice")
        val _columnIndexOfPaymentMode: Int = getColumnIndexOrThrow(_stmt, "paymentMode")
        val _columnIndexOfUploadStatus: Int = getColumnIndexOrThrow(_stmt, "uploadStatus")
        val _columnIndexOfCloudUrl: Int = getColumnIndexOrThrow(_stmt, "cloudUrl")
        val _columnIndexOfUploadRetryCount: Int = getColumnIndexOrThrow(_stmt, "uploadRetryCount")
        val _columnIndexOfLastUploadAttempt: Int = getColumnIndexOrThrow(_stmt, "lastUploadAttempt")
        val _result: MutableList<PhotographerSessionEntity> = mutableListOf()
        // An event with no sessions produces an empty list, not null.
        while (_stmt.step()) {
          val _item: PhotographerSessionEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpSessionUuid: String
          _tmpSessionUuid = _stmt.getText(_columnIndexOfSessionUuid)
          val _tmpEventId: Long?
          if (_stmt.isNull(_columnIndexOfEventId)) {
            _tmpEventId = null
          } else {
            _tmpEventId = _stmt.getLong(_columnIndexOfEventId)
          }
          val _tmpEventName: String?
          if (_stmt.isNull(_columnIndexOfEventName)) {
            _tmpEventName = null
          } else {
            _tmpEventName = _stmt.getText(_columnIndexOfEventName)
          }
          val _tmpGroupName: String?
          if (_stmt.isNull(_columnIndexOfGroupName)) {
            _tmpGroupName = null
          } else {
            _tmpGroupName = _stmt.getText(_columnIndexOfGroupName)
          }
          val _tmpFrameId: Int?
          if (_stmt.isNull(_columnIndexOfFrameId)) {
            _tmpFrameId = null
          } else {
            _tmpFrameId = _stmt.getLong(_columnIndexOfFrameId).toInt()
          }
          val _tmpRawPhotoPath: String?
          if (_stmt.isNull(_columnIndexOfRawPhotoPath)) {
            _tmpRawPhotoPath = null
          } else {
            _tmpRawPhotoPath = _stmt.getText(_columnIndexOfRawPhotoPath)
          }
          val _tmpCompositePath: String?
          if (_stmt.isNull(_columnIndexOfCompositePath)) {
            _tmpCompositePath = null
          } else {
            _tmpCompositePath = _stmt.getText(_columnIndexOfCompositePath)
          }
          val _tmpPrintPath: String?
          if (_stmt.isNull(_columnIndexOfPrintPath)) {
            _tmpPrintPath = null
          } else {
            _tmpPrintPath = _stmt.getText(_columnIndexOfPrintPath)
          }
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpIsPrinted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsPrinted).toInt()
          _tmpIsPrinted = _tmp != 0
          val _tmpIsCompleted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsCompleted).toInt()
          _tmpIsCompleted = _tmp_1 != 0
          val _tmpSessionPrice: Long
          _tmpSessionPrice = _stmt.getLong(_columnIndexOfSessionPrice)
          val _tmpPaymentMode: String
          _tmpPaymentMode = _stmt.getText(_columnIndexOfPaymentMode)
          val _tmpUploadStatus: String
          _tmpUploadStatus = _stmt.getText(_columnIndexOfUploadStatus)
          val _tmpCloudUrl: String?
          if (_stmt.isNull(_columnIndexOfCloudUrl)) {
            _tmpCloudUrl = null
          } else {
            _tmpCloudUrl = _stmt.getText(_columnIndexOfCloudUrl)
          }
          val _tmpUploadRetryCount: Int
          _tmpUploadRetryCount = _stmt.getLong(_columnIndexOfUploadRetryCount).toInt()
          val _tmpLastUploadAttempt: Long?
          if (_stmt.isNull(_columnIndexOfLastUploadAttempt)) {
            _tmpLastUploadAttempt = null
          } else {
            _tmpLastUploadAttempt = _stmt.getLong(_columnIndexOfLastUploadAttempt)
          }
          _item = PhotographerSessionEntity(_tmpId, _tmpSessionUuid, _tmpEventId, _tmpEventName,
              _tmpGroupName, _tmpFrameId, _tmpRawPhotoPath, _tmpCompositePath, _tmpPrintPath,
              _tmpTimestamp, _tmpIsPrinted, _tmpIsCompleted, _tmpSessionPrice, _tmpPaymentMode,
              _tmpUploadStatus, _tmpCloudUrl, _tmpUploadRetryCount, _tmpLastUploadAttempt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Flow of the number of completed sessions for eventId. It watches and reads only
   * photographer_sessions, so whether the event is archived has no effect.
   */
  public override fun getCompletedSessionCount(eventId: Long): Flow<Int> {
    val _sql: String =
        "\n        SELECT COUNT(*) FROM photographer_sessions \n        WHERE eventId = ? AND isCompleted = 1\n    "
    return createFlow(__db, false, arrayOf("photographer_sessions")) { _connection ->
      val _stmt: SupportStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, eventId)
        val _result: Int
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
   * One-shot count using the same SQL as getCompletedSessionCount and
   * getCompletedSessionCountByEvent. Each completed session row of the event adds one.
   */
  public override suspend fun getTotalPhotosByEvent(eventId: Long): Int {
    val _sql: String =
        "\n        SELECT COUNT(*) FROM photographer_sessions\n        WHERE eventId = ? AND isCompleted = 1\n    "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SupportStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, eventId)
        val _result: Int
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
   * Suspending, one-time read of the same count that getCompletedSessionCount emits as a Flow.
   */
  public override suspend fun getCompletedSessionCountByEvent(eventId: Long): Int {
    val _sql: String =
        "\n        SELECT COUNT(*) FROM photographer_sessions\n        WHERE eventId = ? AND isCompleted = 1\n    "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SupportStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, eventId)
        val _result: Int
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
   * Emits up to limit completed sessions of one event, newest first. Its two placeholders are
   * bound in order: eventId, then limit.
   */
  public override fun getRecentSessionsForEvent(eventId: Long, limit: Int):
      Flow<List<PhotographerSessionEntity>> {
    val _sql: String =
        "\n        SELECT * FROM photographer_sessions\n        WHERE eventId = ? AND isCompleted = 1\n        ORDER BY timestamp DESC\n        LIMIT ?\n    "
    return createFlow(__db, false, arrayOf("photographer_sessions")) { _connection ->
      val _stmt: SupportStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, eventId)
        // Placeholders are numbered from 1 in the order they appear in the SQL, so the LIMIT value
        // goes into slot 2.
        _argIndex = 2
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSessionUuid: Int = getColumnIndexOrThrow(_stmt, "sessionUuid")
        val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "eventId")
        val _columnIndexOfEventName: Int = getColumnIndexOrThrow(_stmt, "eventName")
        val _columnIndexOfGroupName: Int = getColumnIndexOrThrow(_stmt, "groupName")
        val _columnIndexOfFrameId: Int = getColumnIndexOrThrow(_stmt, "frameId")
        val _columnIndexOfRawPhotoPath: Int = getColumnIndexOrThrow(_stmt, "rawPhotoPath")
        val _columnIndexOfCompositePath: Int = getColumnIndexOrThrow(_stmt, "compositePath")
        val _columnIndexOfPrintPath: Int = getColumnIndexOrThrow(_stmt, "printPath")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfIsPrinted: Int = getColumnIndexOrThrow(_stmt, "isPrinted")
        val _columnIndexOfIsCompleted: Int = getColumnIndexOrThrow(_stmt, "isCompleted")
        val _columnIndexOfSessionPrice: Int = getColumnIndexOrThrow(_stmt, "sessionPrice")
        val _columnIndexOfPaymentMode: Int = getColumnIndexOrThrow(_stmt, "paymentMode")
        val _columnIndexOfUploadStatus: Int = getColumnIndexOrThrow(_stmt, "uploadStatus")
        val _columnIndexOfCloudUrl: Int = getColumnIndexOrThrow(_stmt, "cloudUrl")
        val _columnIndexOfUploadRetryCount: Int = getColumnIndexOrThrow(_stmt, "uploadRetryCount")
        val _columnIndexOfLastUploadAttempt: Int = getColumnIndexOrThrow(_stmt, "lastUploadAttempt")
        val _result: MutableList<PhotographerSessionEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PhotographerSessionEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpSessionUuid: String
          _tmpSessionUuid = _stmt.getText(_columnIndexOfSessionUuid)
          val _tmpEventId: Long?
          if (_stmt.isNull(_columnIndexOfEventId)) {
            _tmpEventId = null
          } else {
            _tmpEventId = _stmt.getLong(_columnIndexOfEventId)
          }
          val _tmpEventName: String?
          if (_stmt.isNull(_columnIndexOfEventName)) {
            _tmpEventName = null
          } else {
            _tmpEventName = _stmt.getText(_columnIndexOfEventName)
          }
          val _tmpGroupName: String?
          if (_stmt.isNull(_columnIndexOfGroupName)) {
            _tmpGroupName = null
          } else {
            _tmpGroupName = _stmt.getText(_columnIndexOfGroupName)
          }
          val _tmpFrameId: Int?
          if (_stmt.isNull(_columnIndexOfFrameId)) {
            _tmpFrameId = null
          } else {
            _tmpFrameId = _stmt.getLong(_columnIndexOfFrameId).toInt()
          }
          val _tmpRawPhotoPath: String?
          if (_stmt.isNull(_columnIndexOfRawPhotoPath)) {
            _tmpRawPhotoPath = null
          } else {
            _tmpRawPhotoPath = _stmt.getText(_columnIndexOfRawPhotoPath)
          }
          val _tmpCompositePath: String?
          if (_stmt.isNull(_columnIndexOfCompositePath)) {
            _tmpCompositePath = null
          } else {
            _tmpCompositePath = _stmt.getText(_columnIndexOfCompositePath)
          }
          val _tmpPrintPath: String?
          if (_stmt.isNull(_columnIndexOfPrintPath)) {
            _tmpPrintPath = null
          } else {
            _tmpPrintPath = _stmt.getText(_columnIndexOfPrintPath)
          }
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpIsPrinted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsPrinted).toInt()
          _tmpIsPrinted = _tmp != 0
          val _tmpIsCompleted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsCompleted).toInt()
          _tmpIsCompleted = _tmp_1 != 0
          val _tmpSessionPrice: Long
          _tmpSessionPrice = _stmt.getLong(_columnIndexOfSessionPrice)
          val _tmpPaymentMode: String
          _tmpPaymentMode = _stmt.getText(_columnIndexOfPaymentMode)
          val _tmpUploadStatus: String
          _tmpUploadStatus = _stmt.getText(_columnIndexOfUploadStatus)
          val _tmpCloudUrl: String?
          if (_stmt.isNull(_columnIndexOfCloudUrl)) {
            _tmpCloudUrl = null
          } else {
            _tmpCloudUrl = _stmt.getText(_columnIndexOfCloudUrl)
          }
          val _tmpUploadRetryCount: Int
          _tmpUploadRetryCount = _stmt.getLong(_columnIndexOfUploadRetryCount).toInt()
          val _tmpLastUploadAttempt: Long?
          if (_stmt.isNull(_columnIndexOfLastUploadAttempt)) {
            _tmpLastUploadAttempt = null
          } else {
            _tmpLastUploadAttempt = _stmt.getLong(_columnIndexOfLastUploadAttempt)
          }
          _item = PhotographerSessionEntity(_tmpId, _tmpSessionUuid, _tmpEventId, _tmpEventName,
              _tmpGroupName, _tmpFrameId, _tmpRawPhotoPath, _tmpCompositePath, _tmpPrintPath,
              _tmpTimestamp, _tmpIsPrinted, _tmpIsCompleted, _tmpSessionPrice, _tmpPaymentMode,
              _tmpUploadStatus, _tmpCloudUrl, _tmpUploadRetryCount, _tmpLastUploadAttempt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Flow form of getSessionsByGroupOnce, capped at 200 rows and newest first. A label with 250
   * completed sessions emits only its 200 newest. It re-runs after any change to
   * photographer_sessions.
   */
  public override fun getSessionsByGroup(label: String): Flow<List<PhotographerSessionEntity>> {
    val _sql: String =
        "\n        SELECT * FROM photographer_sessions\n        WHERE COALESCE(groupName, eventName, '') = ? AND isCompleted = 1\n        ORDER BY timestamp DESC\n        LIMIT 200\n    "
    return createFlow(__db, false, arrayOf("photographer_sessions")) { _connection ->
      val _stmt: SupportStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindString(_argIndex, label)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSessionUuid: Int = getColumnIndexOrThrow(_stmt, "sessionUuid")
        val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "eventId")
        val _columnIndexOfEventName: Int = getColumnIndexOrThrow(_stmt, "eventName")
        val _columnIndexOfGroupName: Int = getColumnIndexOrThrow(_stmt, "groupName")
        val _columnIndexOfFrameId: Int = getColumnIndexOrThrow(_stmt, "frameId")
        val _columnIndexOfRawPhotoPath: Int = getColumnIndexOrThrow(_stmt, "rawPhotoPath")
        val _columnIndexOfCompositePath: Int = getColumnIndexOrThrow(_stmt, "compositePath")
        val _columnIndexOfPrintPath: Int = getColumnIndexOrThrow(_stmt, "printPath")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfIsPrinted: Int = getColumnIndexOrThrow(_stmt, "isPrinted")
        val _columnIndexOfIsCompleted: Int = getColumnIndexOrThrow(_stmt, "isCompleted")
        val _columnIndexOfSessionPrice: Int = getColumnIndexOrThrow(_stmt, "sessionPrice")
        val _columnIndexOfPaymentMode: Int = getColumnIndexOrThrow(_stmt, "paymentMode")
        val _columnIndexOfUploadStatus: Int = getColumnIndexOrThrow(_stmt, "uploadStatus")
        val _columnIndexOfCloudUrl: Int = getColumnIndexOrThrow(_stmt, "cloudUrl")
        val _columnIndexOfUploadRetryCount: Int = getColumnIndexOrThrow(_stmt, "uploadRetryCount")
        val _columnIndexOfLastUploadAttempt: Int = getColumnIndexOrThrow(_stmt, "lastUploadAttempt")
        val _result: MutableList<PhotographerSessionEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PhotographerSessionEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpSessionUuid: String
          _tmpSessionUuid = _stmt.getText(_columnIndexOfSessionUuid)
          val _tmpEventId: Long?
          if (_stmt.isNull(_columnIndexOfEventId)) {
            _tmpEventId = null
          } else {
            _tmpEventId = _stmt.getLong(_columnIndexOfEventId)
          }
          val _tmpEventName: String?
          if (_stmt.isNull(_columnIndexOfEventName)) {
            _tmpEventName = null
          } else {
            _tmpEventName = _stmt.getText(_columnIndexOfEventName)
          }
          val _tmpGroupName: String?
          if (_stmt.isNull(_columnIndexOfGroupName)) {
            _tmpGroupName = null
          } else {
            _tmpGroupName = _stmt.getText(_columnIndexOfGroupName)
          }
          val _tmpFrameId: Int?
          if (_stmt.isNull(_columnIndexOfFrameId)) {
            _tmpFrameId = null
          } else {
            _tmpFrameId = _stmt.getLong(_columnIndexOfFrameId).toInt()
          }
          val _tmpRawPhotoPath: String?
          if (_stmt.isNull(_columnIndexOfRawPhotoPath)) {
            _tmpRawPhotoPath = null
          } else {
            _tmpRawPhotoPath = _stmt.getText(_columnIndexOfRawPhotoPath)
          }
          val _tmpCompositePath: String?
          if (_stmt.isNull(_columnIndexOfCompositePath)) {
            _tmpCompositePath = null
          } else {
            _tmpCompositePath = _stmt.getText(_columnIndexOfCompositePath)
          }
          val _tmpPrintPath: String?
          if (_stmt.isNull(_columnIndexOfPrintPath)) {
            _tmpPrintPath = null
          } else {
            _tmpPrintPath = _stmt.getText(_columnIndexOfPrintPath)
          }
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpIsPrinted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsPrinted).toInt()
          _tmpIsPrinted = _tmp != 0
          val _tmpIsCompleted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsCompleted).toInt()
          _tmpIsCompleted = _tmp_1 != 0
          val _tmpSessionPrice: Long
          _tmpSessionPrice = _stmt.getLong(_columnIndexOfSessionPrice)
          val _tmpPaymentMode: String
          _tmpPaymentMode = _stmt.getText(_columnIndexOfPaymentMode)
          val _tmpUploadStatus: String
          _tmpUploadStatus = _stmt.getText(_columnIndexOfUploadStatus)
          val _tmpCloudUrl: String?
          if (_stmt.isNull(_columnIndexOfCloudUrl)) {
            _tmpCloudUrl = null
          } else {
            _tmpCloudUrl = _stmt.getText(_columnIndexOfCloudUrl)
          }
          val _tmpUploadRetryCount: Int
          _tmpUploadRetryCount = _stmt.getLong(_columnIndexOfUploadRetryCount).toInt()
          val _tmpLastUploadAttempt: Long?
          if (_stmt.isNull(_columnIndexOfLastUploadAttempt)) {
            _tmpLastUploadAttempt = null
          } else {
            _tmpLastUploadAttempt = _stmt.getLong(_columnIndexOfLastUploadAttempt)
          }
          _item = PhotographerSessionEntity(_tmpId, _tmpSessionUuid, _tmpEventId, _tmpEventName,
              _tmpGroupName, _tmpFrameId, _tmpRawPhotoPath, _tmpCompositePath, _tmpPrintPath,
              _tmpTimestamp, _tmpIsPrinted, _tmpIsCompleted, _tmpSessionPrice, _tmpPaymentMode,
              _tmpUploadStatus, _tmpCloudUrl, _tmpUploadRetryCount, _tmpLastUploadAttempt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits one row per label with the number of completed sessions sharing it and their newest
   * timestamp, most recently active label first. Example: sessions labelled A at times 5 and 9 and
   * B at time 7 give (A, 2, 9) then (B, 1, 7). Labels use the same COALESCE as the group and
   * thumbnail queries, so a row's label can be passed straight to getSessionsByGroup.
   */
  public override fun getInstantGroups(): Flow<List<PhotographerGroupRow>> {
    // GROUP BY uses the label alias, so sessions with a NULL groupName and the same eventName
    // merge into that event name's group. The events table is not joined, so labels of archived
    // events still appear.
    val _sql: String =
        "\n        SELECT COALESCE(groupName, eventName, '') AS label,\n               COUNT(*) AS sessionCount,\n               MAX(timestamp) AS lastTimestamp\n        FROM photographer_sessions\n        WHERE isCompleted = 1\n        GROUP BY label\n        ORDER BY lastTimestamp DESC\n    "
    return createFlow(__db, false, arrayOf("photographer_sessions")) { _connection ->
      val _stmt: SupportStatement = _connection.prepare(_sql)
      try {
        // Fixed positions match the three columns named in the SELECT, in order.
        val _columnIndexOfLabel: Int = 0
        val _columnIndexOfSessionCount: Int = 1
        val _columnIndexOfLastTimestamp: Int = 2
        val _result: MutableList<PhotographerGroupRow> = mutableListOf()
        while (_stmt.step()) {
          val _item: PhotographerGroupRow
          val _tmpLabel: String
          _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          val _tmpSessionCount: Int
          _tmpSessionCount = _stmt.getLong(_columnIndexOfSessionCount).toInt()
          val _tmpLastTimestamp: Long
          // Reads the MAX(timestamp) value. A label only appears in the result if it has at least
          // one completed row.
          _tmpLastTimestamp = _stmt.getLong(_columnIndexOfLastTimestamp)
          _item = PhotographerGroupRow(_tmpLabel, _tmpSessionCount, _tmpLastTimestamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets all three path columns in one write for every row with the uuid. A null argument writes
   * SQL NULL, so passing only a new compositePath with nulls for the others also clears the raw
   * and print paths. An unknown uuid changes nothing.
   */
  public override suspend fun updatePhotoPaths(
    uuid: String,
    rawPath: String?,
    compositePath: String?,
    printPath: String?,
  ) {
    val _sql: String =
        "\n        UPDATE photographer_sessions \n        SET rawPhotoPath = ?, compositePath = ?, printPath = ? \n        WHERE sessionUuid = ?\n    "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SupportStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Each nullable path is bound with bindNull or bindString, as in the adapters.
        if (rawPath == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindString(_argIndex, rawPath)
        }
        _argIndex = 2
        if (compositePath == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindString(_argIndex, compositePath)
        }
        _argIndex = 3
        if (printPath == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindString(_argIndex, printPath)
        }
        // The uuid goes into slot 4 because its placeholder sits in the WHERE clause after the
        // three SET values.
        _argIndex = 4
        _stmt.bindString(_argIndex, uuid)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets isPrinted to 1 on rows with this uuid. Within this class, only updateSession or
   * insertSession can set it back to false.
   */
  public override suspend fun markPrinted(uuid: String) {
    val _sql: String = "UPDATE photographer_sessions SET isPrinted = 1 WHERE sessionUuid = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SupportStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindString(_argIndex, uuid)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts every completed session, including those of archived events and those with no event,
   * since it does not join events. observeTotalSessions, by contrast, excludes archived events.
   */
  public override fun getTotalCompletedSessions(): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM photographer_sessions WHERE isCompleted = 1"
    return createFlow(__db, false, arrayOf("photographer_sessions")) { _connection ->
      val _stmt: SupportStatement = _connection.prepare(_sql)
      try {
        val _result: Int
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
   * Emits completed sessions whose timestamp is at or after startTimestamp, newest first, with no
   * row cap and no archived-event check. Example: with startTimestamp 1000, sessions at 999, 1000
   * and 1500 yield the ones at 1500 and then 1000.
   */
  public override fun getSessionsSince(startTimestamp: Long):
      Flow<List<PhotographerSessionEntity>> {
    val _sql: String =
        "\n        SELECT * FROM photographer_sessions\n        WHERE timestamp >= ? AND isCompleted = 1\n        ORDER BY timestamp DESC\n    "
    return createFlow(__db, false, arrayOf("photographer_sessions")) { _connection ->
      val _stmt: SupportStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, startTimestamp)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSessionUuid: Int = getColumnIndexOrThrow(_stmt, "sessionUuid")
        val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "eventId")
        val _columnIndexOfEventName: Int = getColumnIndexOrThrow(_stmt, "eventName")
        val _columnIndexOfGroupName: Int = getColumnIndexOrThrow(_stmt, "groupName")
        val _columnIndexOfFrameId: Int = getColumnIndexOrThrow(_stmt, "frameId")
        val _columnIndexOfRawPhotoPath: Int = getColumnIndexOrThrow(_stmt, "rawPhotoPath")
        val _columnIndexOfCompositePath: Int = getColumnIndexOrThrow(_stmt, "compositePath")
        val _columnIndexOfPrintPath: Int = getColumnIndexOrThrow(_stmt, "printPath")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfIsPrinted: Int = getColumnIndexOrThrow(_stmt, "isPrinted")
        val _columnIndexOfIsCompleted: Int = getColumnIndexOrThrow(_stmt, "isCompleted")
        val _columnIndexOfSessionPrice: Int = getColumnIndexOrThrow(_stmt, "sessionPrice")
        val _columnIndexOfPaymentMode: Int = getColumnIndexOrThrow(_stmt, "paymentMode")
        val _columnIndexOfUploadStatus: Int = getColumnIndexOrThrow(_stmt, "uploadStatus")
        val _columnIndexOfCloudUrl: Int = getColumnIndexOrThrow(_stmt, "cloudUrl")
        val _columnIndexOfUploadRetryCount: Int = getColumnIndexOrThrow(_stmt, "uploadRetryCount")
        val _columnIndexOfLastUploadAttempt: Int = getColumnIndexOrThrow(_stmt, "lastUploadAttempt")
        val _result: MutableList<PhotographerSessionEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PhotographerSessionEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpSessionUuid: String
          _tmpSessionUuid = _stmt.getText(_columnIndexOfSessionUuid)
          val _tmpEventId: Long?
          if (_stmt.isNull(_columnIndexOfEventId)) {
            _tmpEventId = null
          } else {
            _tmpEventId = _stmt.getLong(_columnIndexOfEventId)
          }
          val _tmpEventName: String?
          if (_stmt.isNull(_columnIndexOfEventName)) {
            _tmpEventName = null
          } else {
            _tmpEventName = _stmt.getText(_columnIndexOfEventName)
          }
          val _tmpGroupName: String?
          if (_stmt.isNull(_columnIndexOfGroupName)) {
            _tmpGroupName = null
          } else {
            _tmpGroupName = _stmt.getText(_columnIndexOfGroupName)
          }
          val _tmpFrameId: Int?
          if (_stmt.isNull(_columnIndexOfFrameId)) {
            _tmpFrameId = null
          } else {
            _tmpFrameId = _stmt.getLong(_columnIndexOfFrameId).toInt()
          }
          val _tmpRawPhotoPath: String?
          if (_stmt.isNull(_columnIndexOfRawPhotoPath)) {
            _tmpRawPhotoPath = null
          } else {
            _tmpRawPhotoPath = _stmt.getText(_columnIndexOfRawPhotoPath)
          }
          val _tmpCompositePath: String?
          if (_stmt.isNull(_columnIndexOfCompositePath)) {
            _tmpCompositePath = null
          } else {
            _tmpCompositePath = _stmt.getText(_columnIndexOfCompositePath)
          }
          val _tmpPrintPath: String?
          if (_stmt.isNull(_columnIndexOfPrintPath)) {
            _tmpPrintPath = null
          } else {
            _tmpPrintPath = _stmt.getText(_columnIndexOfPrintPath)
          }
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpIsPrinted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsPrinted).toInt()
          _tmpIsPrinted = _tmp != 0
          val _tmpIsCompleted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsCompleted).toInt()
          _tmpIsCompleted = _tmp_1 != 0
          val _tmpSessionPrice: Long
          _tmpSessionPrice = _stmt.getLong(_columnIndexOfSessionPrice)
          val _tmpPaymentMode: String
          _tmpPaymentMode = _stmt.getText(_columnIndexOfPaymentMode)
          val _tmpUploadStatus: String
          _tmpUploadStatus = _stmt.getText(_columnIndexOfUploadStatus)
          val _tmpCloudUrl: String?
          if (_stmt.isNull(_columnIndexOfCloudUrl)) {
            _tmpCloudUrl = null
          } else {
            _tmpCloudUrl = _stmt.getText(_columnIndexOfCloudUrl)
          }
          val _tmpUploadRetryCount: Int
          _tmpUploadRetryCount = _stmt.getLong(_columnIndexOfUploadRetryCount).toInt()
          val _tmpLastUploadAttempt: Long?
          if (_stmt.isNull(_columnIndexOfLastUploadAttempt)) {
            _tmpLastUploadAttempt = null
          } else {
            _tmpLastUploadAttempt = _stmt.getLong(_columnIndexOfLastUploadAttempt)
          }
          _item = PhotographerSessionEntity(_tmpId, _tmpSessionUuid, _tmpEventId, _tmpEventName,
              _tmpGroupName, _tmpFrameId, _tmpRawPhotoPath, _tmpCompositePath, _tmpPrintPath,
              _tmpTimestamp, _tmpIsPrinted, _tmpIsCompleted, _tmpSessionPrice, _tmpPaymentMode,
              _tmpUploadStatus, _tmpCloudUrl, _tmpUploadRetryCount, _tmpLastUploadAttempt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Records one upload attempt for the uuid. It stores status and cloudUrl, sets lastUploadAttempt
   * to timestamp, and adds 1 to uploadRetryCount in SQL, so the increment starts from the
   * currently stored value. The count rises on every call whatever status is passed: a session at
   * 2 becomes 3 even when the status reports success. A null cloudUrl overwrites any earlier URL
   * with NULL.
   */
  public override suspend fun updateUploadStatus(
    uuid: String,
    status: String,
    cloudUrl: String?,
    timestamp: Long,
  ) {
    // Placeholders in order are status, cloudUrl, lastUploadAttempt and uuid. uploadRetryCount has
    // no placeholder because it is computed from its own column.
    val _sql: String =
        "\n        UPDATE photographer_sessions \n        SET uploadStatus = ?, cloudUrl = ?, \n            uploadRetryCount = uploadRetryCount + 1, \n            lastUploadAttempt = ? \n        WHERE sessionUuid = ?\n    "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SupportStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindString(_argIndex, status)
        _argIndex = 2
        if (cloudUrl == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindString(_argIndex, cloudUrl)
        }
        _argIndex = 3
        _stmt.bindLong(_argIndex, timestamp)
        _argIndex = 4
        _stmt.bindString(_argIndex, uuid)
        // step() runs the UPDATE. If no row has the uuid, nothing changes and no error is raised,
        // so a missing session is not reported to the caller.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reports the type converter classes this DAO depends on. The list is empty because every column
   * maps to a Long, Int, Boolean or String that is converted inline.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<Any>> = emptyList()
  }
}
